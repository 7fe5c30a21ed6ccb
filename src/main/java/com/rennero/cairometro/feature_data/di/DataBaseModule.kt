/*
 * Fills a Room database with fixed metro data and supplies that database, six repositories and a
 * Firestore instance to Hilt's application-wide component. provideDatabase builds the database
 * with an open callback and two migrations. Each of them holds a Lazy handle to the very database
 * being built, so it can reach that database once construction is done. dataInsertAndUpdate writes
 * prices, lines, stations, line-station links, interchanges and subscriptions in that order,
 * sending station rows through insertStations and link rows through insertLineStations.
 * migrateFrom2To3 adds further price rows and logs failures instead of throwing them, and each
 * repository provider wraps one DAO of the singleton database.
 */
package com.rennero.cairometro.feature_data.di

import com.rennero.cairometro.R
import android.app.Application
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.data.local.Station
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import impl.DataRepositoryImpl
import impl.MetroSubscriptionRepositoryImpl
import impl.MetroTrackRepositoryImpl
import impl.PathTrackRepositoryImpl
import impl.RoadRepositoryImpl
import impl.UserStationInfoRepositoryImpl
import javax.inject.Singleton
import app.metro.LineInterchange
import app.metro.LineStation
import app.metro.MetroStation
import app.metro.MetroSubscription
import app.metro.StationPrice
import repository.DataRepository
import repository.MetroSubscriptionRepository
import repository.MetroTrackRepository
import repository.PathTrackRepository
import repository.RoadRepository
import repository.UserStationInfoRepository
import app.database.init.DatabaseOpenCallback as DataCallback
import app.database.init.DatabaseMigration as DataMigration
import ticket.TicketUserType
import app.di.MetroSubscriptionType
import app.di.MetroType
import app.di.SubscriptionType
import app.di.UserSubscriptionType

/**
 * The seed lists name a station's values by their own names; this hands them to [Station] in its
 * column order.
 */
private fun Station(
    stationId: Int,
    arabicStationName: String,
    englishStationName: String,
    locationLatitude: Double,
    locationLongitude: Double,
    buttonTop: Boolean,
    buttonBottom: Boolean = false,
    isLine1Station: Boolean = false,
    isLine3Station: Boolean = false
) = Station(stationId, englishStationName, arabicStationName, locationLatitude, locationLongitude,
    buttonTop, buttonBottom, isLine1Station, isLine3Station)

/**
 * Declared as an object, so Dagger calls its provider methods without creating a module instance,
 * and dataInsertAndUpdate and migrateFrom2To3 can be called directly on DataBaseModule. Installing
 * it in SingletonComponent makes its bindings available application-wide. Only provideDatabase is
 * scoped, so the database is built once. Each repository provider runs again on every injection
 * that asks for it, and each time wraps a DAO of that one database.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    /**
     * Seeds or refreshes every fixed table: prices, lines, stations, line-station links,
     * interchanges and subscriptions. When isWriteTransaction is true, lines 1 to 3 and the
     * stations of lines 1 to 3 go through the update and replace DAO calls. When it is false, they
     * go through the insert calls. Line 4 and its stations use the same calls in both modes, so a
     * database from before the LRT line gets it inserted.
     */
    suspend fun dataInsertAndUpdate(application: Application, database: Lazy<MyDatabase>, isWriteTransaction: Boolean) {
        // Seven price rows, ids 1 to 7: four tagged METRO and three tagged LRT. They go to
        // insertPrice whatever isWriteTransaction says, and so do the interchange and subscription
        // rows further down, so only lines and stations change behaviour with the flag. Price ids
        // 8 to 12 are written by migrateFrom2To3, so a new row here needs an id outside 1 to 12 to
        // stay apart from those. Each row calls database.get(), and dagger's Lazy returns the same
        // instance on every call after the first.
        listOf(
            // Normal station prices
            StationPrice(1, 9, 8, MetroType.METRO),
            StationPrice(2, 16, 10, MetroType.METRO),
            StationPrice(3, 23, 15, MetroType.METRO),
            StationPrice(4, 100, 20, MetroType.METRO),
            StationPrice(5, 3, 10, MetroType.LRT),
            StationPrice(6, 7, 15, MetroType.LRT),
            StationPrice(7, 15, 20, MetroType.LRT)
        ).forEach { database.get().stationPriceDao.insertPrice(it) }


        // Colours are read from the app's resources through ContextCompat, which is why the
        // Application is passed in. The resulting colour ints are handed to the line rows below,
        // so a change to these colour resources only reaches stored rows when the lines are
        // written again by this method.
        val firstBottomColor = ContextCompat.getColor(application, R.color.blue)
        val thirdBottomColor = ContextCompat.getColor(application, R.color.green)
        val secondBottomColor = ContextCompat.getColor(application, R.color.red)

        // Lines entities
        val line1 = MetroStation(1, "Line 1", "الخط الاول",
            2.35f,
            firstBottomColor, MetroType.METRO, "5:15", "23:40")

        val line2 = MetroStation(2, "Line 2", "الخط الثانى",
            2.3f,
            secondBottomColor, MetroType.METRO, "5:15", "23:55")

        val line3 = MetroStation(3, "Line 3", "الخط الثالث",
            2.35f,
            thirdBottomColor, MetroType.METRO, "5:00", "23:30")

        // The only line typed MetroType.LRT, matching the three LRT price rows above. Its
        // operating times and float value differ from the metro lines, and it reuses
        // secondBottomColor rather than having a colour of its own.
        val line4 = MetroStation(4, "LRT", "قطار العاصمه", 5f, secondBottomColor,
            MetroType.LRT, "6:00","22:30")

        // The DAO is fetched once and reused for all four line writes, while the station and link
        // helpers below call database.get() for each row.
        val lineDao = database.get().lineDao
        if (isWriteTransaction) {
            lineDao.updateLine(line1)
            lineDao.updateLine(line2)
            lineDao.updateLine(line3)
        } else {
            lineDao.insertLine(line1)
            lineDao.insertLine(line2)
            lineDao.insertLine(line3)
        }
        // Line 4 is passed to insertLine whatever isWriteTransaction says.
        lineDao.insertLine(line4)

        // Stations entities
        val stationsLine1 = listOf(
            Station(
                stationId = 1,
                arabicStationName = "حلوان",
                englishStationName = "Helwan",
                locationLatitude = 29.849081834982734,
                locationLongitude = 31.334230867819183,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 2,
                arabicStationName = "عين حلوان",
                englishStationName = "Ain Helwan",
                locationLatitude = 29.86285558012579,
                locationLongitude = 31.324823427661592,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 3,
                arabicStationName = "جامعة حلوان",
                englishStationName = "Helwan University",
                locationLatitude = 29.86972392846821,
                locationLongitude = 31.320043975023978,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 4,
                arabicStationName = "وادي حوف",
                englishStationName = "Wadi Hof",
                locationLatitude = 29.8793022224906,
                locationLongitude = 31.313578920287988,
                buttonTop = false
            ),
            Station(
                stationId = 5,
                arabicStationName = "حدائق حلوان",
                englishStationName = "Hadayek Helwan",
                locationLatitude = 29.89730825420643,
                locationLongitude = 31.30398074727993,
                buttonTop = false
            ),
            Station(
                stationId = 6,
                arabicStationName = "المعصرة",
                englishStationName = "El-Maasara",
                locationLatitude = 29.90618652409921,
                locationLongitude = 31.299492788112087,
                buttonTop = false
            ),
            Station(
                stationId = 7,
                arabicStationName = "طرة الأسمنت",
                englishStationName = "Tora El-Asmant",
                locationLatitude = 29.926026606021342,
                locationLongitude = 31.287549513601686,
                buttonTop = false
            ),
            Station(
                stationId = 8,
                arabicStationName = "كوتسيكا",
                englishStationName = "Kozzika",
                locationLatitude = 29.936303619398196,
                locationLongitude = 31.28181863103306,
                buttonTop = false
            ),
            Station(
                stationId = 9,
                arabicStationName = "طرة البلد",
                englishStationName = "Tora El-Balad",
                locationLatitude = 29.9468328940406,
                locationLongitude = 31.272982640552108,
                buttonTop = false
            ),
            Station(
                stationId = 10,
                arabicStationName = "ثكنات المعادي",
                englishStationName = "Sakanat El-Maadi",
                locationLatitude = 29.953383497338994,
                locationLongitude = 31.262973178677825,
                buttonTop = false
            ),
            Station(
                stationId = 11,
                arabicStationName = "المعادي",
                englishStationName = "Maadi",
                locationLatitude = 29.96043095250205,
                locationLongitude = 31.257661370631013,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 12,
                arabicStationName = "حدائق المعادي",
                englishStationName = "Hadayek El-Maadi",
                locationLatitude = 29.970294978310434,
                locationLongitude = 31.2506335181549,
                buttonTop = false
            ),
            Station(
                stationId = 13,
                arabicStationName = "دار السلام",
                englishStationName = "Dar El-Salam",
                locationLatitude = 29.982277089422656,
                locationLongitude = 31.24217854086227,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 14,
                arabicStationName = "الزهراء",
                englishStationName = "El-Zahraa'",
                locationLatitude = 29.995652355943864,
                locationLongitude = 31.231143078531364,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 15,
                arabicStationName = "مار جرجس",
                englishStationName = "Mar Girgis",
                locationLatitude = 30.0062931830475,
                locationLongitude = 31.22966338062873,
                buttonTop = false
            ),
            Station(
                stationId = 16,
                arabicStationName = "الملك الصالح",
                englishStationName = "El-Malek El-Saleh",
                locationLatitude = 30.01789101439814,
                locationLongitude = 31.231202807844245,
                buttonTop = false
            ),
            Station(
                stationId = 17,
                arabicStationName = "السيدة زينب",
                englishStationName = "Al-Sayeda Zeinab",
                locationLatitude = 30.029466907156753,
                locationLongitude = 31.235454328929688,
                buttonTop = false
            ),
            Station(
                stationId = 18,
                arabicStationName = "سعد زغلول",
                englishStationName = "Saad Zaghloul",
                locationLatitude = 30.037137718910003,
                locationLongitude = 31.23836266137784,
                buttonTop = false
            ),
            Station(
                stationId = 19,
                arabicStationName = "انور السادات (التحرير)",
                englishStationName = "Sadat",
                locationLatitude = 30.044276780853068,
                locationLongitude = 31.234432939972503,
                buttonTop = true
            ),
            Station(
                stationId = 20,
                arabicStationName = "جمال عبد الناصر (الاسعاف)",
                englishStationName = "Nasser",
                locationLatitude = 30.0536015505314,
                locationLongitude = 31.238723908417033,
                buttonTop = true
            ),
            Station(
                stationId = 21,
                arabicStationName = "عرابي",
                englishStationName = "Orabi",
                locationLatitude = 30.056825645594593,
                locationLongitude = 31.24206193881851,
                buttonTop = false
            ),
            Station(
                stationId = 22,
                arabicStationName = "الشهداء (رمسيس)",
                englishStationName = "Al-Shohadaa",
                locationLatitude = 30.06117242631811,
                locationLongitude = 31.246044815991755,
                buttonTop = true,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 23,
                arabicStationName = "غمرة",
                englishStationName = "Ghamra",
                locationLatitude = 30.069084139625538,
                locationLongitude = 31.26461441816969,
                buttonTop = false
            ),
            Station(
                stationId = 24,
                arabicStationName = "الدمرداش",
                englishStationName = "El-Demerdash",
                locationLatitude = 30.077361543894373,
                locationLongitude = 31.277805842588542,
                buttonTop = false
            ),
            Station(
                stationId = 25,
                arabicStationName = "منشية الصدر",
                englishStationName = "Manshiet El-Sadr",
                locationLatitude = 30.08214328330036,
                locationLongitude = 31.28755429896888,
                buttonTop = false
            ),
            Station(
                stationId = 26,
                arabicStationName = "كوبري القبة",
                englishStationName = "Kobri El-Qobba",
                locationLatitude = 30.087256973338327,
                locationLongitude = 31.294108976833122,
                buttonTop = false
            ),
            Station(
                stationId = 27,
                arabicStationName = "حمامات القبة",
                englishStationName = "Hammamat El-Qobba",
                locationLatitude = 30.091283864744014,
                locationLongitude = 31.29891745919917,
                buttonTop = false
            ),
            Station(
                stationId = 28,
                arabicStationName = "سراي القبة",
                englishStationName = "Saray El-Qobba",
                locationLatitude = 30.097669948778066,
                locationLongitude = 31.304559065312603,
                buttonTop = false
            ),
            Station(
                stationId = 29,
                arabicStationName = "حدائق الزيتون",
                englishStationName = "Hadayeq El-Zaitoun",
                locationLatitude = 30.105909884413293,
                locationLongitude = 31.310483045069706,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 30,
                arabicStationName = "حلمية الزيتون",
                englishStationName = "Helmeyet El-Zaitoun",
                locationLatitude = 30.113289095193938,
                locationLongitude = 31.313962767583487,
                buttonTop = false
            ),
            Station(
                stationId = 31,
                arabicStationName = "المطرية",
                englishStationName = "El-Matareyya",
                locationLatitude = 30.121449820221073,
                locationLongitude = 31.313700773700674,
                buttonTop = false
            ),
            Station(
                stationId = 32,
                arabicStationName = "عين شمس",
                englishStationName = "Ain Shams",
                locationLatitude = 30.13103956158809,
                locationLongitude = 31.319088769878004,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 33,
                arabicStationName = "عزبة النخل",
                englishStationName = "Ezbet El-Nakhl",
                locationLatitude = 30.139328077098195,
                locationLongitude = 31.324421946754377,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 34,
                arabicStationName = "المرج",
                englishStationName = "El-Marg",
                locationLatitude = 30.152090733389144,
                locationLongitude = 31.335682666951634,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 35,
                arabicStationName = "المرج الجديدة",
                englishStationName = "New El-Marg",
                locationLatitude = 30.163674765405958,
                locationLongitude = 31.338359597265352,
                buttonTop = false,
                isLine1Station = true
            )
        )

        val stationsLine2 = listOf(
            Station(
                stationId = 36,
                arabicStationName = "المنيب",
                englishStationName = "El-Mounib",
                locationLatitude = 29.98122463980012,
                locationLongitude = 31.212326029429008,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 37,
                arabicStationName = "ساقية مكي",
                englishStationName = "Sakiat Mekky",
                locationLatitude = 29.995623705782272,
                locationLongitude = 31.208657263168142,
                buttonTop = false
            ),
            Station(
                stationId = 38,
                arabicStationName = "أم المصريين",
                englishStationName = "Omm El-Masryeen",
                locationLatitude = 30.005825281785718,
                locationLongitude = 31.208104146274334,
                buttonTop = false
            ),
            Station(
                stationId = 39,
                arabicStationName = "الجيزة",
                englishStationName = "El Giza",
                locationLatitude = 30.01085449223609,
                locationLongitude = 31.207082104580252,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 40,
                arabicStationName = "فيصل",
                englishStationName = "Faisal",
                locationLatitude = 30.01747820349499,
                locationLongitude = 31.20394327260576,
                buttonTop = false
            ),
            Station(
                stationId = 41,
                arabicStationName = "جامعة القاهرة",
                englishStationName = "Cairo University",
                locationLatitude = 30.02614528753661,
                locationLongitude = 31.20115771212957,
                buttonTop = true,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 42,
                arabicStationName = "البحوث",
                englishStationName = "El Bohoth",
                locationLatitude = 30.03580035634484,
                locationLongitude = 31.20016819494212,
                buttonTop = false
            ),
            Station(
                stationId = 43,
                arabicStationName = "الدقي",
                englishStationName = "Dokki",
                locationLatitude = 30.03850121047307,
                locationLongitude = 31.212223732076506,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 44,
                arabicStationName = "الأوبرا",
                englishStationName = "Opera",
                locationLatitude = 30.04213236642562,
                locationLongitude = 31.22495272623767,
                buttonTop = false
            ),
            Station(
                stationId = 19,
                arabicStationName = "السادات",
                englishStationName = "Sadat",
                locationLatitude = 30.044207727414033,
                locationLongitude = 31.2344234693724,
                buttonTop = true
            ),
            Station(
                stationId = 46,
                arabicStationName = "محمد نجيب",
                englishStationName = "Mohamed Naguib",
                locationLatitude = 30.045591053854285,
                locationLongitude = 31.24419520126028,
                buttonTop = false
            ),
            Station(
                stationId = 47,
                arabicStationName = "العتبة",
                englishStationName = "Attaba",
                locationLatitude = 30.05240582528028,
                locationLongitude = 31.24679573659808,
                buttonTop = true,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 22,
                arabicStationName = "الشهداء (رمسيس)",
                englishStationName = "Al-Shohadaa",
                locationLatitude = 30.06102281649404,
                locationLongitude = 31.246090946301628,
                buttonTop = true,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 49,
                arabicStationName = "مسرة",
                englishStationName = "Masarra",
                locationLatitude = 30.070906121494193,
                locationLongitude = 31.24510130425182,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 50,
                arabicStationName = "روض الفرج",
                englishStationName = "Road El-Farag",
                locationLatitude = 30.08058629113967,
                locationLongitude = 31.245405570245325,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 51,
                arabicStationName = "سانتا تريزا",
                englishStationName = "St. Teresa",
                locationLatitude = 30.08796702655917,
                locationLongitude = 31.245492051711288,
                buttonTop = false
            ),
            Station(
                stationId = 52,
                arabicStationName = "الخلفاوي",
                englishStationName = "Khalafawy",
                locationLatitude = 30.09790125685636,
                locationLongitude = 31.245394416504848,
                buttonTop = false
            ),
            Station(
                stationId = 53,
                arabicStationName = "المظلات",
                englishStationName = "Mezallat",
                locationLatitude = 30.104211622310988,
                locationLongitude = 31.245644165042172,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 54,
                arabicStationName = "كلية الزراعة",
                englishStationName = "Kolleyyet El-Zeraa",
                locationLatitude = 30.11370301157933,
                locationLongitude = 31.248671731089342,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 55,
                arabicStationName = "شبرا الخيمة",
                englishStationName = "Shubra El-Kheima",
                locationLatitude = 30.12246696375177,
                locationLongitude = 31.244536128517744,
                buttonTop = false
            )
        )

        val stationsNewLine3 = listOf(
            Station(
                stationId = 58,
                arabicStationName = "عدلي منصور (مدينة السلام)",
                englishStationName = "Adly Mansour",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 59,
                arabicStationName = "الهايكستب",
                englishStationName = "El Haykestep",
                locationLatitude = 30.14388933620584,
                locationLongitude = 31.404707245344383,
                buttonTop = false
            ),
            Station(
                stationId = 60,
                arabicStationName = "عمر بن الخطاب",
                englishStationName = "Omar Ibn El-Khattab",
                locationLatitude = 30.14042970389611,
                locationLongitude = 31.39434475214462,
                buttonTop = false
            ),
            Station(
                stationId = 61,
                arabicStationName = "قباء",
                englishStationName = "Qobaa",
                locationLatitude = 30.134765243672774,
                locationLongitude = 31.384064365713485,
                buttonTop = false
            ),
            Station(
                stationId = 62,
                arabicStationName = "هشام بركات",
                englishStationName = "Hesham Barakat",
                locationLatitude = 30.13087951685502,
                locationLongitude = 31.372922393581455,
                buttonTop = false
            ),
            Station(
                stationId = 63,
                arabicStationName = "النزهة",
                englishStationName = "El-Nozha",
                locationLatitude = 30.128017791924485,
                locationLongitude = 31.360167767584795,
                buttonTop = false
            ),
            Station(
                stationId = 64,
                arabicStationName = "نادي الشمس",
                englishStationName = "Nadi El-Shams",
                locationLatitude = 30.125511032197792,
                locationLongitude = 31.34888144601466,
                buttonTop = false
            ),
            Station(
                stationId = 65,
                arabicStationName = "ألف مسكن",
                englishStationName = "Alf Maskan",
                locationLatitude = 30.119051687232425,
                locationLongitude = 31.340179881537413,
                buttonTop = false
            ),
            Station(
                stationId = 66,
                arabicStationName = "هليوبوليس",
                englishStationName = "Heliopolis Square",
                locationLatitude = 30.108504255693465,
                locationLongitude = 31.338322757599496,
                buttonTop = false,
                isLine1Station = true, isLine3Station = true
            ),
            Station(
                stationId = 67,
                arabicStationName = "هارون",
                englishStationName = "Haroun",
                locationLatitude = 30.10143631654907,
                locationLongitude = 31.332958339579392,
                buttonTop = false
            ),
            Station(
                stationId = 68,
                arabicStationName = "الأهرام",
                englishStationName = "Al-Ahram",
                locationLatitude = 30.091838332011566,
                locationLongitude = 31.326290367896902,
                buttonTop = false
            ),
            Station(
                stationId = 69,
                arabicStationName = "كلية البنات",
                englishStationName = "Koleyet El-Banat",
                locationLatitude = 30.084083605800732,
                locationLongitude = 31.329026469535123,
                buttonTop = false
            ),
            Station(
                stationId = 70,
                arabicStationName = "الإستاد",
                englishStationName = "Stadium",
                locationLatitude = 30.07313616684917,
                locationLongitude = 31.31711921057813,
                buttonTop = false
            ),
            Station(
                stationId = 71,
                arabicStationName = "أرض المعارض",
                englishStationName = "Fair Zone",
                locationLatitude = 30.073441978870004,
                locationLongitude = 31.300944268015417,
                buttonTop = false
            ),
            Station(
                stationId = 72,
                arabicStationName = "العباسية",
                englishStationName = "Abbassia",
                locationLatitude = 30.07204883573323,
                locationLongitude = 31.283380873606614,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 73,
                arabicStationName = "عبده باشا",
                englishStationName = "Abdou Pasha",
                locationLatitude = 30.06487150890581,
                locationLongitude = 31.274760253828585,
                buttonTop = false
            ),
            Station(
                stationId = 74,
                arabicStationName = "الجيش",
                englishStationName = "El Geish",
                locationLatitude = 30.061941932906944,
                locationLongitude = 31.266901381461146,
                buttonTop = false
            ),
            Station(
                stationId = 75,
                arabicStationName = "باب الشعرية",
                englishStationName = "Bab El Shaaria",
                locationLatitude = 30.05444813801696,
                locationLongitude = 31.255957968676643,
                buttonTop = false
            ),
            Station(
                stationId = 47,
                arabicStationName = "العتبة",
                englishStationName = "Attaba",
                locationLatitude = 30.052496936380905,
                locationLongitude = 31.246771188110365,
                buttonTop = true,
                isLine1Station = true
            ),
            Station(
                stationId = 20,
                arabicStationName = "جمال عبد الناصر",
                englishStationName = "Nasser",
                locationLatitude = 30.053544448395726,
                locationLongitude = 31.23864302195935,
                buttonTop = true
            ),
            Station(
                stationId = 76,
                arabicStationName = "ماسبيرو",
                englishStationName = "Maspero",
                locationLatitude = 30.05580085411073,
                locationLongitude = 31.232095474782,
                buttonTop = false
            ),
            Station(
                stationId = 77,
                arabicStationName = "صفاء حجازى (الزمالك)",
                englishStationName = "Safaa Hegazy",
                locationLatitude = 30.062342776950437,
                locationLongitude = 31.223287100358768,
                buttonTop = false
            ),
            Station(
                stationId = 78,
                arabicStationName = "الكيت كات",
                englishStationName = "Kit Kat",
                locationLatitude = 30.06664248192855,
                locationLongitude = 31.21303821980776,
                buttonTop = true
            ),
            Station(
                stationId = 79,
                arabicStationName = "السودان",
                englishStationName = "Sudan Street",
                locationLatitude = 30.07117415600422,
                locationLongitude = 31.204709185448653,
                buttonTop = false
            ),
            Station(
                stationId = 80,
                arabicStationName = "إمبابة",
                englishStationName = "Imbaba",
                locationLatitude = 30.07629921820675,
                locationLongitude = 31.20736993684302,
                buttonTop = false
            ),
            Station(
                stationId = 81,
                arabicStationName = "البوهي",
                englishStationName = "El-Bohy",
                locationLatitude = 30.083429297900583,
                locationLongitude = 31.21041692634303,
                buttonTop = false
            ),
            Station(
                stationId = 82,
                arabicStationName = "القومية العربية",
                englishStationName = "Al-Qawmeya Al-Arabiya",
                locationLatitude = 30.09367281180096,
                locationLongitude = 31.20907674153921,
                buttonTop = false
            ),
            Station(
                stationId = 83,
                arabicStationName = "الطريق الدائري",
                englishStationName = "Ring Road",
                locationLatitude = 30.096446620135445,
                locationLongitude = 31.19956951695486,
                buttonTop = false
            ),
            Station(
                stationId = 84,
                arabicStationName = "محور روض الفرج",
                englishStationName = "Rod al-Farag Axis",
                locationLatitude = 30.102559242993085,
                locationLongitude = 31.184181947075004,
                buttonTop = false
            )
        )

        val stationsExtendedLine3 = listOf(
            Station(
                stationId = 58,
                arabicStationName = "عدلي منصور (مدينة السلام)",
                englishStationName = "Adly Mansour",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 59,
                arabicStationName = "الهايكستب",
                englishStationName = "El Haykestep",
                locationLatitude = 30.14388933620584,
                locationLongitude = 31.404707245344383,
                buttonTop = false
            ),
            Station(
                stationId = 60,
                arabicStationName = "عمر بن الخطاب",
                englishStationName = "Omar Ibn El-Khattab",
                locationLatitude = 30.14042970389611,
                locationLongitude = 31.39434475214462,
                buttonTop = false
            ),
            Station(
                stationId = 61,
                arabicStationName = "قباء",
                englishStationName = "Qobaa",
                locationLatitude = 30.134765243672774,
                locationLongitude = 31.384064365713485,
                buttonTop = false
            ),
            Station(
                stationId = 62,
                arabicStationName = "هشام بركات",
                englishStationName = "Hesham Barakat",
                locationLatitude = 30.13087951685502,
                locationLongitude = 31.372922393581455,
                buttonTop = false
            ),
            Station(
                stationId = 63,
                arabicStationName = "النزهة",
                englishStationName = "El-Nozha",
                locationLatitude = 30.128017791924485,
                locationLongitude = 31.360167767584795,
                buttonTop = false
            ),
            Station(
                stationId = 64,
                arabicStationName = "نادي الشمس",
                englishStationName = "Nadi El-Shams",
                locationLatitude = 30.125511032197792,
                locationLongitude = 31.34888144601466,
                buttonTop = false
            ),
            Station(
                stationId = 65,
                arabicStationName = "ألف مسكن",
                englishStationName = "Alf Maskan",
                locationLatitude = 30.119051687232425,
                locationLongitude = 31.340179881537413,
                buttonTop = false
            ),
            Station(
                stationId = 66,
                arabicStationName = "هليوبوليس",
                englishStationName = "Heliopolis Square",
                locationLatitude = 30.108504255693465,
                locationLongitude = 31.338322757599496,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 67,
                arabicStationName = "هارون",
                englishStationName = "Haroun",
                locationLatitude = 30.10143631654907,
                locationLongitude = 31.332958339579392,
                buttonTop = false
            ),
            Station(
                stationId = 68,
                arabicStationName = "الأهرام",
                englishStationName = "Al-Ahram",
                locationLatitude = 30.091838332011566,
                locationLongitude = 31.326290367896902,
                buttonTop = false
            ),
            Station(
                stationId = 69,
                arabicStationName = "كلية البنات",
                englishStationName = "Koleyet El-Banat",
                locationLatitude = 30.084083605800732,
                locationLongitude = 31.329026469535123,
                buttonTop = false
            ),
            Station(
                stationId = 70,
                arabicStationName = "الإستاد",
                englishStationName = "Stadium",
                locationLatitude = 30.07313616684917,
                locationLongitude = 31.31711921057813,
                buttonTop = false
            ),
            Station(
                stationId = 71,
                arabicStationName = "أرض المعارض",
                englishStationName = "Fair Zone",
                locationLatitude = 30.073441978870004,
                locationLongitude = 31.300944268015417,
                buttonTop = false
            ),
            Station(
                stationId = 72,
                arabicStationName = "العباسية",
                englishStationName = "Abbassia",
                locationLatitude = 30.07204883573323,
                locationLongitude = 31.283380873606614,
                buttonTop = false,
                isLine1Station = true
            ),
            Station(
                stationId = 73,
                arabicStationName = "عبده باشا",
                englishStationName = "Abdou Pasha",
                locationLatitude = 30.06487150890581,
                locationLongitude = 31.274760253828585,
                buttonTop = false
            ),
            Station(
                stationId = 74,
                arabicStationName = "الجيش",
                englishStationName = "El Geish",
                locationLatitude = 30.061941932906944,
                locationLongitude = 31.266901381461146,
                buttonTop = false
            ),
            Station(
                stationId = 75,
                arabicStationName = "باب الشعرية",
                englishStationName = "Bab El Shaaria",
                locationLatitude = 30.05444813801696,
                locationLongitude = 31.255957968676643,
                buttonTop = false
            ),
            Station(
                stationId = 47,
                arabicStationName = "العتبة",
                englishStationName = "Attaba",
                locationLatitude = 30.052496936380905,
                locationLongitude = 31.246771188110365,
                buttonTop = true,
                isLine1Station = true
            ),
            Station(
                stationId = 20,
                arabicStationName = "جمال عبد الناصر",
                englishStationName = "Nasser",
                locationLatitude = 30.053544448395726,
                locationLongitude = 31.23864302195935,
                buttonTop = true
            ),
            Station(
                stationId = 76,
                arabicStationName = "ماسبيرو",
                englishStationName = "Maspero",
                locationLatitude = 30.05580085411073,
                locationLongitude = 31.232095474782,
                buttonTop = false
            ),
            Station(
                stationId = 77,
                arabicStationName = "صفاء حجازى (الزمالك)",
                englishStationName = "Safaa Hegazy",
                locationLatitude = 30.062342776950437,
                locationLongitude = 31.223287100358768,
                buttonTop = false
            ),
            Station(
                stationId = 78,
                arabicStationName = "الكيت كات",
                englishStationName = "Kit Kat",
                locationLatitude = 30.06664248192855,
                locationLongitude = 31.21303821980776,
                buttonTop = true
            ),
            Station(
                stationId = 85,
                arabicStationName = "التوفيقية",
                englishStationName = "El-Tawfikeya",
                locationLatitude = 30.06510975600127,
                locationLongitude = 31.202751723386207,
                buttonTop = false,
                buttonBottom = false
            ),
            Station(
                stationId = 86,
                arabicStationName = "وادي النيل",
                englishStationName = "Wadi El-Nil",
                locationLatitude = 30.05842462254772,
                locationLongitude = 31.201038453836414,
                buttonTop = false,
                buttonBottom = false
            ),
            Station(
                stationId = 87,
                arabicStationName = "جامعة الدول العربية",
                englishStationName = "Gamaat El Dowal Al-Arabiya",
                locationLatitude = 30.050230338744853,
                locationLongitude = 31.19914112503572,
                buttonTop = false,
                buttonBottom = false
            ),
            Station(
                stationId = 88,
                arabicStationName = "بولاق الدكرور",
                englishStationName = "Bulaq El-Dakroor",
                locationLatitude = 30.037742058875523,
                locationLongitude = 31.19559175255836,
                buttonTop = false,
                buttonBottom = false
            ),
            Station(
                stationId = 41,
                arabicStationName = "جامعة القاهرة",
                englishStationName = "Cairo University",
                locationLatitude = 30.02603210413431,
                locationLongitude = 31.201156976868365,
                buttonTop = true
            )
        )

        val stationsNewLine4 = listOf(
            Station(
                stationId = 58,
                arabicStationName = "عدلي منصور (مدينة السلام)",
                englishStationName = "Adly Mansour",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false
            ),
            Station(
                stationId = 90,
                arabicStationName = "العبور",
                englishStationName = "El-Obour",
                locationLatitude = 30.163604392846043,
                locationLongitude = 31.481675062915166,
                buttonTop = false
            ),
            Station(
                stationId = 91,
                arabicStationName = "المستقبل",
                englishStationName = "Future",
                locationLatitude = 30.173995555484893,
                locationLongitude = 31.553936004833414,
                buttonTop = false
            ),
            Station(
                stationId = 92,
                arabicStationName = "الشروق",
                englishStationName = "El-Shorouk",
                locationLatitude = 30.17970676143796,
                locationLongitude = 31.60584992630386,
                buttonTop = false
            ),
            Station(
                stationId = 93,
                arabicStationName = "هليوبوليس الجديده",
                englishStationName = "New Heliopolis",
                locationLatitude = 30.1843284421516,
                locationLongitude = 31.652718785301364,
                buttonTop = false
            ),
            Station(
                stationId = 94,
                arabicStationName = "بدر",
                englishStationName = "Badr",
                locationLatitude = 30.176634289252803,
                locationLongitude = 31.715803255255246,
                buttonTop = true
            ),
            Station(
                stationId = 95,
                arabicStationName = "المنطقه الصناعيه",
                englishStationName = "Industrial Park",
                locationLatitude = 30.204043865941745,
                locationLongitude = 31.71549603459685,
                buttonTop = false
            ),
            Station(
                stationId = 96,
                arabicStationName = "مدينة المعرفه",
                englishStationName = "Knowledge City",
                locationLatitude = 30.230858900242474,
                locationLongitude = 31.69152178899482,
                buttonTop = false
            ),
            Station(
                stationId = 97,
                arabicStationName = "غرب العاشر",
                englishStationName = "West of Ramadan",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            ),
            Station(
                stationId = 98,
                arabicStationName = "العاشر من رمضان",
                englishStationName = "10th of Ramadan",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            ),
            Station(
                stationId = 99,
                arabicStationName = "مركز المدينه",
                englishStationName = "City Center",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            )
        )

        val stationsExtendedLine4 = listOf(
            Station(
                stationId = 58,
                arabicStationName = "عدلي منصور (مدينة السلام)",
                englishStationName = "Adly Mansour",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false
            ),
            Station(
                stationId = 90,
                arabicStationName = "العبور",
                englishStationName = "El-Obour",
                locationLatitude = 30.163604392846043,
                locationLongitude = 31.481675062915166,
                buttonTop = false
            ),
            Station(
                stationId = 91,
                arabicStationName = "المستقبل",
                englishStationName = "Future",
                locationLatitude = 30.173995555484893,
                locationLongitude = 31.553936004833414,
                buttonTop = false
            ),
            Station(
                stationId = 92,
                arabicStationName = "الشروق",
                englishStationName = "El-Shorouk",
                locationLatitude = 30.17970676143796,
                locationLongitude = 31.60584992630386,
                buttonTop = false
            ),
            Station(
                stationId = 93,
                arabicStationName = "هليوبوليس الجديده",
                englishStationName = "New Heliopolis",
                locationLatitude = 30.1843284421516,
                locationLongitude = 31.652718785301364,
                buttonTop = false
            ),
            Station(
                stationId = 94,
                arabicStationName = "بدر",
                englishStationName = "Badr",
                locationLatitude = 30.176634289252803,
                locationLongitude = 31.715803255255246,
                buttonTop = true
            ),
            Station(
                stationId = 100,
                arabicStationName = "الروبيكى",
                englishStationName = "El-Robaiky",
                locationLatitude = 30.170008064665858,
                locationLongitude = 31.752985317692772,
                buttonTop = false
            ),
            Station(
                stationId = 101,
                arabicStationName = "حدائق العاصمه",
                englishStationName = "Hadayek El-Assema",
                locationLatitude = 30.136814896047117,
                locationLongitude = 31.807091837012095,
                buttonTop = false
            ),
            Station(
                stationId = 102,
                arabicStationName = "مطار العاصمه",
                englishStationName = "Capital Airport",
                locationLatitude = 30.080786157693392,
                locationLongitude = 31.79213499650413,
                buttonTop = false
            ),
            Station(
                stationId = 103,
                arabicStationName = "مدينة الفنون والثقافه",
                englishStationName = "Art and Culture City",
                locationLatitude = 30.01380802654225,
                locationLongitude = 31.72500580693087,
                buttonTop = false
            ),
            Station(
                stationId = 104,
                arabicStationName = "كاتدرائية الميلاد",
                englishStationName = "Nativity Cathedral",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            ),
            Station(
                stationId = 105,
                arabicStationName = "القياده الإستراتيجيه",
                englishStationName = "Octagon",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            ),
            Station(
                stationId = 106,
                arabicStationName = "المدينه الرياضيه الدوليه",
                englishStationName = "International Sport City",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            ),
            Station(
                stationId = 107,
                arabicStationName = "العاصمه المركزيه",
                englishStationName = "Central Capital",
                locationLatitude = 30.146867664085175,
                locationLongitude = 31.42096742323364,
                buttonTop = false,
                buttonBottom = true
            )
        )

        insertStations(database, stationsLine1,isWriteTransaction)
        val line1Stations = stationsLine1
        insertStations(database, stationsLine2,isWriteTransaction)
        // Writes 47 and 20 a second time and 58 for the first time.
        insertStations(database, stationsNewLine3,isWriteTransaction)
        insertStations(database, stationsExtendedLine3,isWriteTransaction)
        // The line 4 stations are always inserted, never replaced
        insertStations(database, stationsNewLine4,false)
        insertStations(database, stationsExtendedLine4,false)

        val line2Stations = stationsLine2
        insertLineStations(database, 1, line1Stations, 0, 0)
        insertLineStations(database, 2, line2Stations, 0, 0)
        insertLineStations(database, 3, stationsNewLine3, stationsNewLine3.size, 0)
        insertLineStations(database, 3, stationsExtendedLine3, stationsExtendedLine3.size, 1)
        insertLineStations(database, 4, stationsNewLine4, stationsNewLine4.size, 0)
        insertLineStations(database, 4, stationsExtendedLine4, stationsExtendedLine4.size, 1)

        // Interchange points
        listOf(
             LineInterchange(1, 19), // Sadat
             LineInterchange(2, 19),
            LineInterchange(3, 41), // Cairo University
             LineInterchange(2, 41),
            LineInterchange(1, 20), // Nasser
             LineInterchange(3, 20),
            LineInterchange(2, 47), // Attaba
             LineInterchange(3, 47),
            LineInterchange(1, 22), // Al-Shohadaa
             LineInterchange(2, 22),
             LineInterchange(3, 78), // Kit Kat
             LineInterchange(4, 94), // Badr
             LineInterchange(4, 58), // Adly Mansour
             LineInterchange(3, 58)
        ).forEach { database.get().lineInterchangeDao.insertInterchange(it) }


        // Metro subscriptions
        listOf(
            // Monthly subscription metro stations
            MetroSubscription(1, 60, 310, 365, 425, 600, MetroSubscriptionType.METRO, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC),
            MetroSubscription(2, 60, 220, 290, 415, 470, MetroSubscriptionType.METRO, SubscriptionType.MONTHLY, UserSubscriptionType.FROM60TO70YEARS),
            // Monthly subscription LRT stations
            MetroSubscription(3, 10000, 300, 0, 0, 0, MetroSubscriptionType.LRT3STATIONS, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC),
            MetroSubscription(4, 10000, 500, 0, 0, 0, MetroSubscriptionType.LRT7STATIONS, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC),
            MetroSubscription(5, 10000, 600, 0, 0, 0, MetroSubscriptionType.LRT_ABOVE7STATIONS, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC),
            // Quarterly subscription metro stations
            MetroSubscription(6, 180, 835, 990, 1250, 1670, MetroSubscriptionType.METRO, SubscriptionType.QUARTERLY, UserSubscriptionType.PUBLIC),
            MetroSubscription(7, 180, 660, 865, 1125, 1270, MetroSubscriptionType.METRO, SubscriptionType.QUARTERLY, UserSubscriptionType.FROM60TO70YEARS),
            MetroSubscription(8, 180, 0, 0, 0, 0, MetroSubscriptionType.METRO, SubscriptionType.QUARTERLY, UserSubscriptionType.ABOVE70YEARS),
            // Quarterly ELHEMAM and Students subscription metro stations
            MetroSubscription(9, 180, 150, 200, 250, 300, MetroSubscriptionType.METRO, SubscriptionType.QUARTERLY, UserSubscriptionType.ELHEMAM),
            MetroSubscription(10, 180, 150, 200, 250, 300, MetroSubscriptionType.METRO, SubscriptionType.QUARTERLY, UserSubscriptionType.STUDENTS)

        ).forEach { database.get().metroSubscriptionDao.insertSubscription(it) }
    }

    // Writes each station with replaceStation when isWriteTransaction is true, or with
    // insertStation when it is false. It adds no duplicate handling of its own: an id that appears
    // in several lists is passed to the DAO once per list, in list order, and an empty list writes
    // nothing.
    private suspend fun insertStations(database: Lazy<MyDatabase>, stations: List<Station>, isWriteTransaction: Boolean) {
        // database.get() is called for each station; the Lazy resolves to one database instance,
        // so every call reaches the same stationDao.
        stations.forEach { database.get().stationDao.run {
            if (isWriteTransaction) replaceStation(it) else insertStation(it) } }
    }

    private suspend fun insertLineStations(
        database: Lazy<MyDatabase>,
        lineId: Int,
        stations: List<Station>,
        startIndex: Int,
        branch: Int
    ) {
        // forEachIndexed supplies the position used for prev, next and order; an empty list writes
        // no rows.
        stations.forEachIndexed { index, station ->
            val prev = if (index > 0) stations[index - 1].stationId else null
            // The last entry gets a null next, just as the first gets a null prev, so both ends of
            // a list are stored as null links.
            val next = if (index < stations.size - 1) stations[index + 1].stationId else null
            // The first station keeps order 0, every other one is shifted by startIndex
            val order = if (index == 0 && index != stations.size - 1) index else startIndex + index
            // With a one-entry list, the first entry is also the last, so the order condition
            // above fails and its order becomes startIndex rather than 0. Rows are always
            // inserted, never replaced, whatever mode the caller ran in. How a repeated call for
            // the same line and station is treated is up to insertLineStation.
            database.get().lineStationDao.insertLineStation(
                LineStation(lineId, station.stationId, next, prev, order, branch)
            )
        }
    }

    // Adds five price rows that carry a TicketUserType: four METRO rows for THE_ELDERLY and one
    // for ELHEMAM. It writes nothing else, and as a suspend function it must be called from a
    // coroutine.
    suspend fun migrateFrom2To3(database: Lazy<MyDatabase>) {
        // An exception from any insert ends the loop at that row and is caught below. Rows
        // inserted before it are left as they are by this code, and the caller returns normally
        // without learning of the failure.
        try {
            // Ids 8 to 12 continue after the seven rows, ids 1 to 7, that dataInsertAndUpdate
            // writes, so the two sets do not share ids.
            listOf(
                StationPrice(8, 9, 4, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(9, 16, 5, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(10, 23, 8, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(11, 100, 10, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(12, 100, 5, MetroType.METRO,TicketUserType.ELHEMAM)
            ).forEach { database.get().stationPriceDao.insertPrice(it) }
        } catch (e: Exception) {
            // Only the message is logged, under the tag MigrationError; the throwable itself is
            // not passed to Log.e, so no stack trace is printed.
            Log.e("MigrationError", "Error during migration: ${e.message}")
        }
    }

    // The one scoped provider: @Singleton makes Dagger build this database once per application
    // component and hand that instance to every repository provider below. It asks for
    // Lazy<MyDatabase> of its own result. Because Lazy defers the lookup until get() is called,
    // the migrations and callback can hold it without a dependency cycle at construction, but they
    // must not call get() until this method has returned.
    @Provides
    @Singleton
    fun provideDatabase(app: Application,
                        trainDBLazy: Lazy<MyDatabase>
    ): MyDatabase {
        // DataMigration is built through two constructors, one taking the Application first and
        // one taking the Lazy first. Both objects are passed to addMigrations, so the aliased type
        // must be a Room Migration.
        val myMigration23 = DataMigration(app,trainDBLazy)
        // The second migration receives the same two dependencies in reverse order.
        val myMigration90 = DataMigration(trainDBLazy,app)
        // The open callback gets the same Application and Lazy handle; Room invokes a
        // RoomDatabase.Callback when the database is created and each time it is opened.
        val callback = DataCallback(app,trainDBLazy)
        // The name MyDatabaseFull is the on-device file name, so renaming it would open a new,
        // empty file rather than the stored data. No destructive fallback is set, so an upgrade
        // path that neither migration covers makes Room throw when the database is opened.
        return Room.databaseBuilder(
            app,
            MyDatabase::class.java,
            "MyDatabaseFull"
        ).addCallback(callback).addMigrations(
            myMigration23,
            myMigration90
        )
            .build()
    }

    // Binds DataRepository to an implementation over lineDao. Unscoped, so each injection creates
    // a new DataRepositoryImpl, all backed by the one singleton database.
    @Provides
    fun provideLineRepository(db: MyDatabase): DataRepository {
        return DataRepositoryImpl(db.lineDao)
    }

    // Backed by metroSubscriptionDao, the DAO through which dataInsertAndUpdate writes its ten
    // subscription rows.
    @Provides
    fun provideMetroSubscriptionRepository(db: MyDatabase): MetroSubscriptionRepository{
     return MetroSubscriptionRepositoryImpl(db.metroSubscriptionDao)
    }

    // Backed by metroTrackDao, which nothing in this module seeds.
    @Provides
    fun provideMetroTrackRepository(db: MyDatabase): MetroTrackRepository{
        return MetroTrackRepositoryImpl(db.metroTrackDao)
    }

    // Backed by pathTrackDao; like the other repository providers, it creates a new instance per
    // injection.
    @Provides
    fun providePathTrackRepository(db: MyDatabase): PathTrackRepository{
        return PathTrackRepositoryImpl(db.pathTrackDao)
    }

    // Backed by roadDao, which nothing in this module seeds.
    @Provides
    fun provideRoadRepository(db: MyDatabase): RoadRepository{
        return RoadRepositoryImpl(db.roadDao)
    }

    // UserStationInfoRepository is backed by pathStepDao.
    @Provides
    fun provideUserStationInfoRepository(db: MyDatabase): UserStationInfoRepository{
        return UserStationInfoRepositoryImpl(db.pathStepDao)
    }

    // FirebaseFirestore.getInstance() returns the default Firestore instance of the default
    // Firebase app, so callers share that one instance even though this provider is unscoped.
    @Provides
    fun provideFireStoreInstance() : FirebaseFirestore{
        return  FirebaseFirestore.getInstance()
    }
}
