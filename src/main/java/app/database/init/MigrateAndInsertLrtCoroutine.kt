package app.database.init

import android.app.Application
import androidx.core.content.ContextCompat
import app.di.MetroType
import app.metro.MetroStation
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Adds the LRT line, id 4, colour from R.color.custom, and hours 6:00 to 22:30.
 */
suspend fun migrateAndInsertLrtCoroutine(application: Application, MyDatabase: Lazy<MyDatabase>) {
    // The migration runs first, so the station below is inserted into the migrated schema.
    DataBaseModule.migrateFrom2To3(MyDatabase)
    // After migrating, insert the LRT line through the database's DAO
    MyDatabase.get().lineDao.insertLine(
        MetroStation(
            4, "LRT", "قطار العاصمه", 5f, ContextCompat.getColor(application, R.color.custom), MetroType.LRT,
            "6:00", "22:30", 0f
        )
    )
}

/** Runs migrateAndInsertLrtCoroutine in the background (the Room callback and migrations can't suspend). */
fun launchMigrateAndInsertLrtCoroutine(application: Application, database: Lazy<MyDatabase>): Job =
    CoroutineScope(Dispatchers.IO).launch { migrateAndInsertLrtCoroutine(application, database) }
