package com.rennero.cairometro.feature_data.di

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

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    /**
     * Seeds or refreshes every fixed table: prices, lines, stations, line-station links,
     * interchanges and subscriptions. When isWriteTransaction is true, lines 1 to 3 and the
     * stations of lines 1 to 3 go through the write and replace DAO calls. When it is false, they
     * go through the update and insert calls. Line 4 and its stations use the same calls in both
     * modes.
     */
    suspend fun dataInsertAndUpdate(application: Application, database: Lazy<MyDatabase>, isWriteTransaction: Boolean) {
        // Price rows carry fixed ids 1 to 7. The prices added in migrateFrom2To3 start at id 8, so
        // any new row here must use an id that neither list already uses.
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


        // These are raw resource ids passed straight to ContextCompat.getColor, so each one must
        // still resolve to a colour resource in the built app.
        val firstBottomColor = ContextCompat.getColor(application, 2131099707)
        val thirdBottomColor = ContextCompat.getColor(application, 2131099875)
        val secondBottomColor = ContextCompat.getColor(application, 2131100802)

        // Lines entities
        val line1 = MetroStation(1, "Line 1", "الخط الاول",
            2.35f,
            firstBottomColor, MetroType.METRO, "5:15", "23:40")

        // Line 2 and the LRT line below are both built with secondBottomColor.
        val line2 = MetroStation(2, "Line 2", "الخط الثانى",
            2.3f,
            secondBottomColor, MetroType.METRO, "5:15", "23:55")

        val line3 = MetroStation(3, "Line 3", "الخط الثالث",
            2.35f,
            thirdBottomColor, MetroType.METRO, "5:00", "23:30")

        // The LRT line uses MetroType.LRT. That type matches the LRT price rows above.
        val line4 = MetroStation(4, "LRT", "قطار العاصمه", 5f, secondBottomColor,
            MetroType.LRT, "6:00","22:30")

        // A single DAO instance serves all four line writes.
        val lineDao = database.get().lineDao
        // The two branches differ only in which DAO call writes lines 1 to 3.
        if (isWriteTransaction) {
            lineDao.writeLine(line1)
            lineDao.writeLine(line2)
            lineDao.writeLine(line3)
        } else {
            lineDao.updateLine(line1)
            lineDao.updateLine(line2)
            lineDao.updateLine(line3)
        }
        // Line 4 is passed to updateLine whatever isWriteTransaction says.
        lineDao.updateLine(line4)

        // Stations entities
        val stationsLine1 = listOf(
            Station(
                stationId = 1,
                name = "حلوان",
                englishName = "Helwan",
                latitude = 29.849081834982734,
                longitude = 31.334230867819183,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 2,
                name = "عين حلوان",
                englishName = "Ain Helwan",
                latitude = 29.86285558012579,
                longitude = 31.324823427661592,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 3,
                name = "جامعة حلوان",
                englishName = "Helwan University",
                latitude = 29.86972392846821,
                longitude = 31.320043975023978,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 4,
                name = "وادي حوف",
                englishName = "Wadi Hof",
                latitude = 29.8793022224906,
                longitude = 31.313578920287988,
                isInterchange = false
            ),
            Station(
                stationId = 5,
                name = "حدائق حلوان",
                englishName = "Hadayek Helwan",
                latitude = 29.89730825420643,
                longitude = 31.30398074727993,
                isInterchange = false
            ),
            Station(
                stationId = 6,
                name = "المعصرة",
                englishName = "El-Maasara",
                latitude = 29.90618652409921,
                longitude = 31.299492788112087,
                isInterchange = false
            ),
            Station(
                stationId = 7,
                name = "طرة الأسمنت",
                englishName = "Tora El-Asmant",
                latitude = 29.926026606021342,
                longitude = 31.287549513601686,
                isInterchange = false
            ),
            Station(
                stationId = 8,
                name = "كوتسيكا",
                englishName = "Kozzika",
                latitude = 29.936303619398196,
                longitude = 31.28181863103306,
                isInterchange = false
            ),
            Station(
                stationId = 9,
                name = "طرة البلد",
                englishName = "Tora El-Balad",
                latitude = 29.9468328940406,
                longitude = 31.272982640552108,
                isInterchange = false
            ),
            Station(
                stationId = 10,
                name = "ثكنات المعادي",
                englishName = "Sakanat El-Maadi",
                latitude = 29.953383497338994,
                longitude = 31.262973178677825,
                isInterchange = false
            ),
            Station(
                stationId = 11,
                name = "المعادي",
                englishName = "Maadi",
                latitude = 29.96043095250205,
                longitude = 31.257661370631013,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 12,
                name = "حدائق المعادي",
                englishName = "Hadayek El-Maadi",
                latitude = 29.970294978310434,
                longitude = 31.2506335181549,
                isInterchange = false
            ),
            Station(
                stationId = 13,
                name = "دار السلام",
                englishName = "Dar El-Salam",
                latitude = 29.982277089422656,
                longitude = 31.24217854086227,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 14,
                name = "الزهراء",
                englishName = "El-Zahraa'",
                latitude = 29.995652355943864,
                longitude = 31.231143078531364,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 15,
                name = "مار جرجس",
                englishName = "Mar Girgis",
                latitude = 30.0062931830475,
                longitude = 31.22966338062873,
                isInterchange = false
            ),
            Station(
                stationId = 16,
                name = "الملك الصالح",
                englishName = "El-Malek El-Saleh",
                latitude = 30.01789101439814,
                longitude = 31.231202807844245,
                isInterchange = false
            ),
            Station(
                stationId = 17,
                name = "السيدة زينب",
                englishName = "Al-Sayeda Zeinab",
                latitude = 30.029466907156753,
                longitude = 31.235454328929688,
                isInterchange = false
            ),
            Station(
                stationId = 18,
                name = "سعد زغلول",
                englishName = "Saad Zaghloul",
                latitude = 30.037137718910003,
                longitude = 31.23836266137784,
                isInterchange = false
            ),
            Station(
                stationId = 19,
                name = "انور السادات (التحرير)",
                englishName = "Sadat",
                latitude = 30.044276780853068,
                longitude = 31.234432939972503,
                isInterchange = true
            ),
            Station(
                stationId = 20,
                name = "جمال عبد الناصر (الاسعاف)",
                englishName = "Nasser",
                latitude = 30.0536015505314,
                longitude = 31.238723908417033,
                isInterchange = true
            ),
            Station(
                stationId = 21,
                name = "عرابي",
                englishName = "Orabi",
                latitude = 30.056825645594593,
                longitude = 31.24206193881851,
                isInterchange = false
            ),
            Station(
                stationId = 22,
                name = "الشهداء (رمسيس)",
                englishName = "Al-Shohadaa",
                latitude = 30.06117242631811,
                longitude = 31.246044815991755,
                isInterchange = true,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 23,
                name = "غمرة",
                englishName = "Ghamra",
                latitude = 30.069084139625538,
                longitude = 31.26461441816969,
                isInterchange = false
            ),
            Station(
                stationId = 24,
                name = "الدمرداش",
                englishName = "El-Demerdash",
                latitude = 30.077361543894373,
                longitude = 31.277805842588542,
                isInterchange = false
            ),
            Station(
                stationId = 25,
                name = "منشية الصدر",
                englishName = "Manshiet El-Sadr",
                latitude = 30.08214328330036,
                longitude = 31.28755429896888,
                isInterchange = false
            ),
            Station(
                stationId = 26,
                name = "كوبري القبة",
                englishName = "Kobri El-Qobba",
                latitude = 30.087256973338327,
                longitude = 31.294108976833122,
                isInterchange = false
            ),
            Station(
                stationId = 27,
                name = "حمامات القبة",
                englishName = "Hammamat El-Qobba",
                latitude = 30.091283864744014,
                longitude = 31.29891745919917,
                isInterchange = false
            ),
            Station(
                stationId = 28,
                name = "سراي القبة",
                englishName = "Saray El-Qobba",
                latitude = 30.097669948778066,
                longitude = 31.304559065312603,
                isInterchange = false
            ),
            Station(
                stationId = 29,
                name = "حدائق الزيتون",
                englishName = "Hadayeq El-Zaitoun",
                latitude = 30.105909884413293,
                longitude = 31.310483045069706,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 30,
                name = "حلمية الزيتون",
                englishName = "Helmeyet El-Zaitoun",
                latitude = 30.113289095193938,
                longitude = 31.313962767583487,
                isInterchange = false
            ),
            Station(
                stationId = 31,
                name = "المطرية",
                englishName = "El-Matareyya",
                latitude = 30.121449820221073,
                longitude = 31.313700773700674,
                isInterchange = false
            ),
            Station(
                stationId = 32,
                name = "عين شمس",
                englishName = "Ain Shams",
                latitude = 30.13103956158809,
                longitude = 31.319088769878004,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 33,
                name = "عزبة النخل",
                englishName = "Ezbet El-Nakhl",
                latitude = 30.139328077098195,
                longitude = 31.324421946754377,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 34,
                name = "المرج",
                englishName = "El-Marg",
                latitude = 30.152090733389144,
                longitude = 31.335682666951634,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 35,
                name = "المرج الجديدة",
                englishName = "New El-Marg",
                latitude = 30.163674765405958,
                longitude = 31.338359597265352,
                isInterchange = false,
                has3MonthSubscription = true
            )
        )

        // Some entries here reuse ids from line 1: 19 (Sadat) and 22 (Al-Shohadaa). Each such
        // station stays one row, shared by both lines.
        val stationsLine2 = listOf(
            Station(
                stationId = 36,
                name = "المنيب",
                englishName = "El-Mounib",
                latitude = 29.98122463980012,
                longitude = 31.212326029429008,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 37,
                name = "ساقية مكي",
                englishName = "Sakiat Mekky",
                latitude = 29.995623705782272,
                longitude = 31.208657263168142,
                isInterchange = false
            ),
            Station(
                stationId = 38,
                name = "أم المصريين",
                englishName = "Omm El-Masryeen",
                latitude = 30.005825281785718,
                longitude = 31.208104146274334,
                isInterchange = false
            ),
            Station(
                stationId = 39,
                name = "الجيزة",
                englishName = "El Giza",
                latitude = 30.01085449223609,
                longitude = 31.207082104580252,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 40,
                name = "فيصل",
                englishName = "Faisal",
                latitude = 30.01747820349499,
                longitude = 31.20394327260576,
                isInterchange = false
            ),
            Station(
                stationId = 41,
                name = "جامعة القاهرة",
                englishName = "Cairo University",
                latitude = 30.02614528753661,
                longitude = 31.20115771212957,
                isInterchange = true,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 42,
                name = "البحوث",
                englishName = "El Bohoth",
                latitude = 30.03580035634484,
                longitude = 31.20016819494212,
                isInterchange = false
            ),
            Station(
                stationId = 43,
                name = "الدقي",
                englishName = "Dokki",
                latitude = 30.03850121047307,
                longitude = 31.212223732076506,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 44,
                name = "الأوبرا",
                englishName = "Opera",
                latitude = 30.04213236642562,
                longitude = 31.22495272623767,
                isInterchange = false
            ),
            Station(
                stationId = 19,
                name = "السادات",
                englishName = "Sadat",
                latitude = 30.044207727414033,
                longitude = 31.2344234693724,
                isInterchange = true
            ),
            Station(
                stationId = 46,
                name = "محمد نجيب",
                englishName = "Mohamed Naguib",
                latitude = 30.045591053854285,
                longitude = 31.24419520126028,
                isInterchange = false
            ),
            Station(
                stationId = 47,
                name = "العتبة",
                englishName = "Attaba",
                latitude = 30.05240582528028,
                longitude = 31.24679573659808,
                isInterchange = true,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 22,
                name = "الشهداء (رمسيس)",
                englishName = "Al-Shohadaa",
                latitude = 30.06102281649404,
                longitude = 31.246090946301628,
                isInterchange = true,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 49,
                name = "مسرة",
                englishName = "Masarra",
                latitude = 30.070906121494193,
                longitude = 31.24510130425182,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 50,
                name = "روض الفرج",
                englishName = "Road El-Farag",
                latitude = 30.08058629113967,
                longitude = 31.245405570245325,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 51,
                name = "سانتا تريزا",
                englishName = "St. Teresa",
                latitude = 30.08796702655917,
                longitude = 31.245492051711288,
                isInterchange = false
            ),
            Station(
                stationId = 52,
                name = "الخلفاوي",
                englishName = "Khalafawy",
                latitude = 30.09790125685636,
                longitude = 31.245394416504848,
                isInterchange = false
            ),
            Station(
                stationId = 53,
                name = "المظلات",
                englishName = "Mezallat",
                latitude = 30.104211622310988,
                longitude = 31.245644165042172,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 54,
                name = "كلية الزراعة",
                englishName = "Kolleyyet El-Zeraa",
                latitude = 30.11370301157933,
                longitude = 31.248671731089342,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 55,
                name = "شبرا الخيمة",
                englishName = "Shubra El-Kheima",
                latitude = 30.12246696375177,
                longitude = 31.244536128517744,
                isInterchange = false
            )
        )

        // This list shares ids with the other lists: 47 and 20 with lines 1 and 2, and 58 with
        // line 4. The last call that writes a shared id decides which coordinates and flags that
        // row keeps.
        val stationsNewLine3 = listOf(
            Station(
                stationId = 58,
                name = "عدلي منصور (مدينة السلام)",
                englishName = "Adly Mansour",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 59,
                name = "الهايكستب",
                englishName = "El Haykestep",
                latitude = 30.14388933620584,
                longitude = 31.404707245344383,
                isInterchange = false
            ),
            Station(
                stationId = 60,
                name = "عمر بن الخطاب",
                englishName = "Omar Ibn El-Khattab",
                latitude = 30.14042970389611,
                longitude = 31.39434475214462,
                isInterchange = false
            ),
            Station(
                stationId = 61,
                name = "قباء",
                englishName = "Qobaa",
                latitude = 30.134765243672774,
                longitude = 31.384064365713485,
                isInterchange = false
            ),
            Station(
                stationId = 62,
                name = "هشام بركات",
                englishName = "Hesham Barakat",
                latitude = 30.13087951685502,
                longitude = 31.372922393581455,
                isInterchange = false
            ),
            Station(
                stationId = 63,
                name = "النزهة",
                englishName = "El-Nozha",
                latitude = 30.128017791924485,
                longitude = 31.360167767584795,
                isInterchange = false
            ),
            Station(
                stationId = 64,
                name = "نادي الشمس",
                englishName = "Nadi El-Shams",
                latitude = 30.125511032197792,
                longitude = 31.34888144601466,
                isInterchange = false
            ),
            Station(
                stationId = 65,
                name = "ألف مسكن",
                englishName = "Alf Maskan",
                latitude = 30.119051687232425,
                longitude = 31.340179881537413,
                isInterchange = false
            ),
            Station(
                stationId = 66,
                name = "هليوبوليس",
                englishName = "Heliopolis Square",
                latitude = 30.108504255693465,
                longitude = 31.338322757599496,
                isInterchange = false,
                has3MonthSubscription = true, hasYearSubscription = true
            ),
            Station(
                stationId = 67,
                name = "هارون",
                englishName = "Haroun",
                latitude = 30.10143631654907,
                longitude = 31.332958339579392,
                isInterchange = false
            ),
            Station(
                stationId = 68,
                name = "الأهرام",
                englishName = "Al-Ahram",
                latitude = 30.091838332011566,
                longitude = 31.326290367896902,
                isInterchange = false
            ),
            Station(
                stationId = 69,
                name = "كلية البنات",
                englishName = "Koleyet El-Banat",
                latitude = 30.084083605800732,
                longitude = 31.329026469535123,
                isInterchange = false
            ),
            Station(
                stationId = 70,
                name = "الإستاد",
                englishName = "Stadium",
                latitude = 30.07313616684917,
                longitude = 31.31711921057813,
                isInterchange = false
            ),
            Station(
                stationId = 71,
                name = "أرض المعارض",
                englishName = "Fair Zone",
                latitude = 30.073441978870004,
                longitude = 31.300944268015417,
                isInterchange = false
            ),
            Station(
                stationId = 72,
                name = "العباسية",
                englishName = "Abbassia",
                latitude = 30.07204883573323,
                longitude = 31.283380873606614,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 73,
                name = "عبده باشا",
                englishName = "Abdou Pasha",
                latitude = 30.06487150890581,
                longitude = 31.274760253828585,
                isInterchange = false
            ),
            Station(
                stationId = 74,
                name = "الجيش",
                englishName = "El Geish",
                latitude = 30.061941932906944,
                longitude = 31.266901381461146,
                isInterchange = false
            ),
            Station(
                stationId = 75,
                name = "باب الشعرية",
                englishName = "Bab El Shaaria",
                latitude = 30.05444813801696,
                longitude = 31.255957968676643,
                isInterchange = false
            ),
            Station(
                stationId = 47,
                name = "العتبة",
                englishName = "Attaba",
                latitude = 30.052496936380905,
                longitude = 31.246771188110365,
                isInterchange = true,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 20,
                name = "جمال عبد الناصر",
                englishName = "Nasser",
                latitude = 30.053544448395726,
                longitude = 31.23864302195935,
                isInterchange = true
            ),
            Station(
                stationId = 76,
                name = "ماسبيرو",
                englishName = "Maspero",
                latitude = 30.05580085411073,
                longitude = 31.232095474782,
                isInterchange = false
            ),
            Station(
                stationId = 77,
                name = "صفاء حجازى (الزمالك)",
                englishName = "Safaa Hegazy",
                latitude = 30.062342776950437,
                longitude = 31.223287100358768,
                isInterchange = false
            ),
            Station(
                stationId = 78,
                name = "الكيت كات",
                englishName = "Kit Kat",
                latitude = 30.06664248192855,
                longitude = 31.21303821980776,
                isInterchange = true
            ),
            Station(
                stationId = 79,
                name = "السودان",
                englishName = "Sudan Street",
                latitude = 30.07117415600422,
                longitude = 31.204709185448653,
                isInterchange = false
            ),
            Station(
                stationId = 80,
                name = "إمبابة",
                englishName = "Imbaba",
                latitude = 30.07629921820675,
                longitude = 31.20736993684302,
                isInterchange = false
            ),
            Station(
                stationId = 81,
                name = "البوهي",
                englishName = "El-Bohy",
                latitude = 30.083429297900583,
                longitude = 31.21041692634303,
                isInterchange = false
            ),
            Station(
                stationId = 82,
                name = "القومية العربية",
                englishName = "Al-Qawmeya Al-Arabiya",
                latitude = 30.09367281180096,
                longitude = 31.20907674153921,
                isInterchange = false
            ),
            Station(
                stationId = 83,
                name = "الطريق الدائري",
                englishName = "Ring Road",
                latitude = 30.096446620135445,
                longitude = 31.19956951695486,
                isInterchange = false
            ),
            Station(
                stationId = 84,
                name = "محور روض الفرج",
                englishName = "Rod al-Farag Axis",
                latitude = 30.102559242993085,
                longitude = 31.184181947075004,
                isInterchange = false
            )
        )

        // This list repeats the first 23 stations of stationsNewLine3, from id 58 through 78. It
        // then runs on to Cairo University (41) instead of Imbaba. Both lists are stored under
        // line 3, and the branch value tells them apart.
        val stationsExtendedLine3 = listOf(
            Station(
                stationId = 58,
                name = "عدلي منصور (مدينة السلام)",
                englishName = "Adly Mansour",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 59,
                name = "الهايكستب",
                englishName = "El Haykestep",
                latitude = 30.14388933620584,
                longitude = 31.404707245344383,
                isInterchange = false
            ),
            Station(
                stationId = 60,
                name = "عمر بن الخطاب",
                englishName = "Omar Ibn El-Khattab",
                latitude = 30.14042970389611,
                longitude = 31.39434475214462,
                isInterchange = false
            ),
            Station(
                stationId = 61,
                name = "قباء",
                englishName = "Qobaa",
                latitude = 30.134765243672774,
                longitude = 31.384064365713485,
                isInterchange = false
            ),
            Station(
                stationId = 62,
                name = "هشام بركات",
                englishName = "Hesham Barakat",
                latitude = 30.13087951685502,
                longitude = 31.372922393581455,
                isInterchange = false
            ),
            Station(
                stationId = 63,
                name = "النزهة",
                englishName = "El-Nozha",
                latitude = 30.128017791924485,
                longitude = 31.360167767584795,
                isInterchange = false
            ),
            Station(
                stationId = 64,
                name = "نادي الشمس",
                englishName = "Nadi El-Shams",
                latitude = 30.125511032197792,
                longitude = 31.34888144601466,
                isInterchange = false
            ),
            Station(
                stationId = 65,
                name = "ألف مسكن",
                englishName = "Alf Maskan",
                latitude = 30.119051687232425,
                longitude = 31.340179881537413,
                isInterchange = false
            ),
            Station(
                stationId = 66,
                name = "هليوبوليس",
                englishName = "Heliopolis Square",
                latitude = 30.108504255693465,
                longitude = 31.338322757599496,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 67,
                name = "هارون",
                englishName = "Haroun",
                latitude = 30.10143631654907,
                longitude = 31.332958339579392,
                isInterchange = false
            ),
            Station(
                stationId = 68,
                name = "الأهرام",
                englishName = "Al-Ahram",
                latitude = 30.091838332011566,
                longitude = 31.326290367896902,
                isInterchange = false
            ),
            Station(
                stationId = 69,
                name = "كلية البنات",
                englishName = "Koleyet El-Banat",
                latitude = 30.084083605800732,
                longitude = 31.329026469535123,
                isInterchange = false
            ),
            Station(
                stationId = 70,
                name = "الإستاد",
                englishName = "Stadium",
                latitude = 30.07313616684917,
                longitude = 31.31711921057813,
                isInterchange = false
            ),
            Station(
                stationId = 71,
                name = "أرض المعارض",
                englishName = "Fair Zone",
                latitude = 30.073441978870004,
                longitude = 31.300944268015417,
                isInterchange = false
            ),
            Station(
                stationId = 72,
                name = "العباسية",
                englishName = "Abbassia",
                latitude = 30.07204883573323,
                longitude = 31.283380873606614,
                isInterchange = false,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 73,
                name = "عبده باشا",
                englishName = "Abdou Pasha",
                latitude = 30.06487150890581,
                longitude = 31.274760253828585,
                isInterchange = false
            ),
            Station(
                stationId = 74,
                name = "الجيش",
                englishName = "El Geish",
                latitude = 30.061941932906944,
                longitude = 31.266901381461146,
                isInterchange = false
            ),
            Station(
                stationId = 75,
                name = "باب الشعرية",
                englishName = "Bab El Shaaria",
                latitude = 30.05444813801696,
                longitude = 31.255957968676643,
                isInterchange = false
            ),
            Station(
                stationId = 47,
                name = "العتبة",
                englishName = "Attaba",
                latitude = 30.052496936380905,
                longitude = 31.246771188110365,
                isInterchange = true,
                has3MonthSubscription = true
            ),
            Station(
                stationId = 20,
                name = "جمال عبد الناصر",
                englishName = "Nasser",
                latitude = 30.053544448395726,
                longitude = 31.23864302195935,
                isInterchange = true
            ),
            Station(
                stationId = 76,
                name = "ماسبيرو",
                englishName = "Maspero",
                latitude = 30.05580085411073,
                longitude = 31.232095474782,
                isInterchange = false
            ),
            Station(
                stationId = 77,
                name = "صفاء حجازى (الزمالك)",
                englishName = "Safaa Hegazy",
                latitude = 30.062342776950437,
                longitude = 31.223287100358768,
                isInterchange = false
            ),
            Station(
                stationId = 78,
                name = "الكيت كات",
                englishName = "Kit Kat",
                latitude = 30.06664248192855,
                longitude = 31.21303821980776,
                isInterchange = true
            ),
            Station(
                stationId = 85,
                name = "التوفيقية",
                englishName = "El-Tawfikeya",
                latitude = 30.06510975600127,
                longitude = 31.202751723386207,
                isInterchange = false,
                isUnderWorking = false
            ),
            Station(
                stationId = 86,
                name = "وادي النيل",
                englishName = "Wadi El-Nil",
                latitude = 30.05842462254772,
                longitude = 31.201038453836414,
                isInterchange = false,
                isUnderWorking = false
            ),
            Station(
                stationId = 87,
                name = "جامعة الدول العربية",
                englishName = "Gamaat El Dowal Al-Arabiya",
                latitude = 30.050230338744853,
                longitude = 31.19914112503572,
                isInterchange = false,
                isUnderWorking = false
            ),
            Station(
                stationId = 88,
                name = "بولاق الدكرور",
                englishName = "Bulaq El-Dakroor",
                latitude = 30.037742058875523,
                longitude = 31.19559175255836,
                isInterchange = false,
                isUnderWorking = false
            ),
            Station(
                stationId = 41,
                name = "جامعة القاهرة",
                englishName = "Cairo University",
                latitude = 30.02603210413431,
                longitude = 31.201156976868365,
                isInterchange = true
            )
        )

        // Stations 97 to 99 use the same coordinates as station 58 and set isUnderWorking to true.
        val stationsNewLine4 = listOf(
            Station(
                stationId = 58,
                name = "عدلي منصور (مدينة السلام)",
                englishName = "Adly Mansour",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false
            ),
            Station(
                stationId = 90,
                name = "العبور",
                englishName = "El-Obour",
                latitude = 30.163604392846043,
                longitude = 31.481675062915166,
                isInterchange = false
            ),
            Station(
                stationId = 91,
                name = "المستقبل",
                englishName = "Future",
                latitude = 30.173995555484893,
                longitude = 31.553936004833414,
                isInterchange = false
            ),
            Station(
                stationId = 92,
                name = "الشروق",
                englishName = "El-Shorouk",
                latitude = 30.17970676143796,
                longitude = 31.60584992630386,
                isInterchange = false
            ),
            Station(
                stationId = 93,
                name = "هليوبوليس الجديده",
                englishName = "New Heliopolis",
                latitude = 30.1843284421516,
                longitude = 31.652718785301364,
                isInterchange = false
            ),
            Station(
                stationId = 94,
                name = "بدر",
                englishName = "Badr",
                latitude = 30.176634289252803,
                longitude = 31.715803255255246,
                isInterchange = true
            ),
            Station(
                stationId = 95,
                name = "المنطقه الصناعيه",
                englishName = "Industrial Park",
                latitude = 30.204043865941745,
                longitude = 31.71549603459685,
                isInterchange = false
            ),
            Station(
                stationId = 96,
                name = "مدينة المعرفه",
                englishName = "Knowledge City",
                latitude = 30.230858900242474,
                longitude = 31.69152178899482,
                isInterchange = false
            ),
            Station(
                stationId = 97,
                name = "غرب العاشر",
                englishName = "West of Ramadan",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            ),
            Station(
                stationId = 98,
                name = "العاشر من رمضان",
                englishName = "10th of Ramadan",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            ),
            Station(
                stationId = 99,
                name = "مركز المدينه",
                englishName = "City Center",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            )
        )

        // This list shares ids 58 and 90 to 94 with stationsNewLine4 and then runs on to ids 100
        // to 107. Stations 104 to 107 reuse the coordinates of station 58.
        val stationsExtendedLine4 = listOf(
            Station(
                stationId = 58,
                name = "عدلي منصور (مدينة السلام)",
                englishName = "Adly Mansour",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false
            ),
            Station(
                stationId = 90,
                name = "العبور",
                englishName = "El-Obour",
                latitude = 30.163604392846043,
                longitude = 31.481675062915166,
                isInterchange = false
            ),
            Station(
                stationId = 91,
                name = "المستقبل",
                englishName = "Future",
                latitude = 30.173995555484893,
                longitude = 31.553936004833414,
                isInterchange = false
            ),
            Station(
                stationId = 92,
                name = "الشروق",
                englishName = "El-Shorouk",
                latitude = 30.17970676143796,
                longitude = 31.60584992630386,
                isInterchange = false
            ),
            Station(
                stationId = 93,
                name = "هليوبوليس الجديده",
                englishName = "New Heliopolis",
                latitude = 30.1843284421516,
                longitude = 31.652718785301364,
                isInterchange = false
            ),
            Station(
                stationId = 94,
                name = "بدر",
                englishName = "Badr",
                latitude = 30.176634289252803,
                longitude = 31.715803255255246,
                isInterchange = true
            ),
            Station(
                stationId = 100,
                name = "الروبيكى",
                englishName = "El-Robaiky",
                latitude = 30.170008064665858,
                longitude = 31.752985317692772,
                isInterchange = false
            ),
            Station(
                stationId = 101,
                name = "حدائق العاصمه",
                englishName = "Hadayek El-Assema",
                latitude = 30.136814896047117,
                longitude = 31.807091837012095,
                isInterchange = false
            ),
            Station(
                stationId = 102,
                name = "مطار العاصمه",
                englishName = "Capital Airport",
                latitude = 30.080786157693392,
                longitude = 31.79213499650413,
                isInterchange = false
            ),
            Station(
                stationId = 103,
                name = "مدينة الفنون والثقافه",
                englishName = "Art and Culture City",
                latitude = 30.01380802654225,
                longitude = 31.72500580693087,
                isInterchange = false
            ),
            Station(
                stationId = 104,
                name = "كاتدرائية الميلاد",
                englishName = "Nativity Cathedral",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            ),
            Station(
                stationId = 105,
                name = "القياده الإستراتيجيه",
                englishName = "Octagon",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            ),
            Station(
                stationId = 106,
                name = "المدينه الرياضيه الدوليه",
                englishName = "International Sport City",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            ),
            Station(
                stationId = 107,
                name = "العاصمه المركزيه",
                englishName = "Central Capital",
                latitude = 30.146867664085175,
                longitude = 31.42096742323364,
                isInterchange = false,
                isUnderWorking = true
            )
        )

        // The order of these calls matters. A station that appears in several lists is written
        // once per list, so after replacement the values from the later list remain in the row.
        insertStations(database, stationsLine1,isWriteTransaction)
        // This is the same list object under a second name, and it is passed below as the line 1
        // stations.
        val line1Stations = stationsLine1
        insertStations(database, stationsLine2,isWriteTransaction)
        insertStations(database, stationsNewLine3,isWriteTransaction)
        // Stations shared with stationsNewLine3 are written again here, so in replace mode this
        // call's values for ids 58 to 78 are the ones that stay.
        insertStations(database, stationsExtendedLine3,isWriteTransaction)
        // The line 4 stations are always inserted, never replaced
        insertStations(database, stationsNewLine4,false)
        // Ids 58 and 90 to 94 are written a second time here through the same insert path.
        insertStations(database, stationsExtendedLine4,false)

        // This is the same list object as stationsLine2.
        val line2Stations = stationsLine2
        // Lines 1 and 2 pass startIndex 0, so each station's order equals its index in the list.
        insertLineStations(database, 1, line1Stations, 0, 0)
        insertLineStations(database, 2, line2Stations, 0, 0)
        // For line 3, startIndex is the list size, so every order except the first is pushed past
        // the list's own indexes. With 29 stations, the orders are 0, 30, 31 and so on up to 57.
        insertLineStations(database, 3, stationsNewLine3, stationsNewLine3.size, 0)
        // Branch 1 marks the extended route of line 3. Its stations reuse ids from branch 0, such
        // as 58, 47 and 20, under the same lineId.
        insertLineStations(database, 3, stationsExtendedLine3, stationsExtendedLine3.size, 1)
        // Line 4 follows the same scheme as line 3: branch 0 for the first list and branch 1 for
        // the extended one. Each list is offset by its own size.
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

    /**
     * In replace mode each station goes through replaceStation, otherwise through insertStation.
     * How a duplicate stationId is handled is decided by those DAO methods.
     */
    private suspend fun insertStations(database: Lazy<MyDatabase>, stations: List<Station>, isWriteTransaction: Boolean) {
        // The Lazy is resolved once per station. For a singleton binding it returns the same
        // database each time.
        stations.forEach { database.get().stationDao.run {
            if (isWriteTransaction) replaceStation(it) else insertStation(it) } }
    }

    /**
     * Writes one LineStation per list entry and links each entry to its neighbours in the list.
     * The list order is therefore the travel order along the line or branch.
     */
    private suspend fun insertLineStations(
        database: Lazy<MyDatabase>,
        lineId: Int,
        stations: List<Station>,
        startIndex: Int,
        branch: Int
    ) {
        // The first entry gets a null prev, and the last entry gets a null next. An empty list
        // writes nothing.
        stations.forEachIndexed { index, station ->
            val prev = if (index > 0) stations[index - 1].stationId else null
            // Neighbours are taken by list position, not by id. A station that appears in two
            // lists gets a separate link from each list.
            val next = if (index < stations.size - 1) stations[index + 1].stationId else null
            // The first station keeps order 0, every other one is shifted by startIndex
            val order = if (index == 0 && index != stations.size - 1) index else startIndex + index
            // Example with three stations and startIndex 3: the orders are 0, 4 and 5. A list with
            // a single station gets order startIndex.
            database.get().lineStationDao.insertLineStation(
                LineStation(lineId, station.stationId, next, prev, order, branch)
            )
        }
    }

    /**
     * Adds the elderly and ELHEMAM price rows with ids 8 to 12. These follow the ids 1 to 7 used
     * in dataInsertAndUpdate.
     */
    suspend fun migrateFrom2To3(database: Lazy<MyDatabase>) {
        // Any exception from these inserts is caught here. Rows inserted before the failure stay,
        // the rest are skipped, and the caller carries on.
        try {
            listOf(
                StationPrice(8, 9, 4, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(9, 16, 5, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(10, 23, 8, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(11, 100, 10, MetroType.METRO,TicketUserType.THE_ELDERLY),
                StationPrice(12, 100, 5, MetroType.METRO,TicketUserType.ELHEMAM)
            ).forEach { database.get().stationPriceDao.insertPrice(it) }
        } catch (e: Exception) {
            // The only trace of a failure is this log line with the message.
            Log.e("MigrationError", "Error during migration: ${e.message}")
        }
    }

    /**
     * Builds the single Room database. Both the migrations and the callback receive a Lazy of this
     * same database, because they need the instance that this method is still creating.
     */
    @Provides
    @Singleton
    fun provideDatabase(app: Application,
                        trainDBLazy: Lazy<MyDatabase>
    ): MyDatabase {
        // Both migrations are DataMigration objects, created with the same two arguments in
        // opposite order.
        val myMigration23 = DataMigration(app,trainDBLazy)
        val myMigration90 = DataMigration(trainDBLazy,app)
        // The callback is attached before build, so it is in place when Room first opens the file.
        val callback = DataCallback(app,trainDBLazy)
        // The file name "MyDatabaseFull" fixes where the data is stored. Changing it opens a
        // different, empty database rather than migrating the old one.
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

    /**
     * The repository providers below have no scope, so each injection gets a new repository. The
     * DAOs come from the singleton database.
     */
    @Provides
    fun provideLineRepository(db: MyDatabase): DataRepository {
        return DataRepositoryImpl(db.lineDao)
    }

    @Provides
    fun provideMetroSubscriptionRepository(db: MyDatabase): MetroSubscriptionRepository{
     return MetroSubscriptionRepositoryImpl(db.metroSubscriptionDao)
    }

    @Provides
    fun provideMetroTrackRepository(db: MyDatabase): MetroTrackRepository{
        return MetroTrackRepositoryImpl(db.metroTrackDao)
    }

    @Provides
    fun providePathTrackRepository(db: MyDatabase): PathTrackRepository{
        return PathTrackRepositoryImpl(db.pathTrackDao)
    }

    @Provides
    fun provideRoadRepository(db: MyDatabase): RoadRepository{
        return RoadRepositoryImpl(db.roadDao)
    }

    @Provides
    fun provideUserStationInfoRepository(db: MyDatabase): UserStationInfoRepository{
        return UserStationInfoRepositoryImpl(db.pathStepDao)
    }

    /**
     * Returns the default Firestore instance. This method has no scope, so the shared instance
     * comes from getInstance itself.
     */
    @Provides
    fun provideFireStoreInstance() : FirebaseFirestore{
        return  FirebaseFirestore.getInstance()
    }
}
