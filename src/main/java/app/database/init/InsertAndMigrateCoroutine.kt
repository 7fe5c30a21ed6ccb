/*
 * Runs the data insert step and then the 2-to-3 migration in order on an IO coroutine. The work
 * sits between DataSync.begin and a single DataSync.end call that reports whether it succeeded.
 */
package app.database.init

import android.app.Application
import com.rennero.cairometro.feature_data.di.DataBaseModule
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun insertAndMigrateCoroutine(application: Application, MyDatabase: Lazy<MyDatabase>) {
    DataBaseModule.dataInsertAndUpdate(application, MyDatabase, false)
    DataBaseModule.migrateFrom2To3(MyDatabase)
}

/** Runs insertAndMigrateCoroutine in the background (the Room callback and migrations can't suspend). */
fun launchInsertAndMigrateCoroutine(application: Application, database: Lazy<MyDatabase>): Job {
    // This runs on the caller's thread before the launch, so begin always comes before its
    // matching end.
    DataSync.begin()
    return CoroutineScope(Dispatchers.IO).launch {
        try {
            insertAndMigrateCoroutine(application, database)
            DataSync.end(true)
        } catch (e: Throwable) {
            // Because Throwable is caught, cancellation also ends with false, and rethrowing still
            // fails the returned Job.
            DataSync.end(false)
            throw e
        }
    }
}
