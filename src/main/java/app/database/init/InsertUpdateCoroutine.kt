/*
 * Runs only the data insert-and-update step on its own IO coroutine, passing true where the
 * insert-and-migrate path passes false. It runs no migration and reports nothing to DataSync.
 */
package app.database.init

import android.app.Application
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Suspends until dataInsertAndUpdate returns, and any exception it throws fails the launched Job.
 */
suspend fun insertUpdateCoroutine(application: Application, MyDatabase: Lazy<MyDatabase>) {
    DataBaseModule.dataInsertAndUpdate(application, MyDatabase, true)
}

/** Runs insertUpdateCoroutine in the background (the Room callback and migrations can't suspend). */
fun launchInsertUpdateCoroutine(application: Application, database: Lazy<MyDatabase>): Job =
    CoroutineScope(Dispatchers.IO).launch { insertUpdateCoroutine(application, database) }
