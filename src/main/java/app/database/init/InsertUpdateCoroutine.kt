package app.database.init

import android.app.Application
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import javax.inject.Provider

/**
 * Same insert-and-update as the first-run path, but with the flag true, and no migration follows.
 */
suspend fun insertUpdateCoroutine(application: Application, MyDatabase: Provider<MyDatabase>) {
    DataBaseModule.dataInsertAndUpdate(application, MyDatabase, true)
}
