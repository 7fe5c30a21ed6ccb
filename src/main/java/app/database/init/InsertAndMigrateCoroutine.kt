package app.database.init

import android.app.Application
import com.rennero.cairometro.feature_data.di.DataBaseModule
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import javax.inject.Provider

/**
 * Inserts data with the flag false, then migrates from version 2 to 3; the insert runs before the
 * migration.
 */
suspend fun insertAndMigrateCoroutine(application: Application, MyDatabase: Provider<MyDatabase>) {
    DataBaseModule.dataInsertAndUpdate(application, MyDatabase, false)
    DataBaseModule.migrateFrom2To3(MyDatabase)
}
