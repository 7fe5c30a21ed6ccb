package app.database.init

import android.app.Application
import androidx.core.content.ContextCompat
import app.di.MetroType
import app.metro.MetroStation
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import javax.inject.Provider

/**
 * Adds one fixed LRT station entry with id 4, colour from R.color.custom, and hours 6:00 to 22:30.
 */
suspend fun migrateAndInsertLrtCoroutine(application: Application, MyDatabase: Provider<MyDatabase>) {
    // The migration runs first, so the station below is inserted into the migrated schema.
    DataBaseModule.migrateFrom2To3(MyDatabase)
    // After migrating, insert the LRT line through the database's DAO
    MyDatabase.get().stationDao().insertStation(
        MetroStation(
            4, "LRT", "قطار العاصمه", 5f, ContextCompat.getColor(application, R.color.custom), MetroType.LRT,
            "6:00", "22:30", 0f
        )
    )
}
