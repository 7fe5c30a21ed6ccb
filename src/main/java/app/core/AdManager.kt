/*
 * Gathers app-wide helpers in one singleton: distance and time formatting, fixed label lists,
 * connectivity and permission checks, toasts, and interstitial ad pacing. showInterstitialAd
 * counts its calls in adShowCount. On a due call it either shows the cached interstitialAd and
 * clears it, or hands off to loadInterstitialAd to fill that cache. The load callback writes
 * interstitialAd, adLoadInProgress and adLoadAttempts, so both ad methods share that state.
 * Helpers without a Context parameter use App.instance, which must be set before they run.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat.checkSelfPermission
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.rennero.cairometro.App
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDto
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.fragment.app.FragmentActivity

object AdManager {

    /**
     * Counts calls that reached the pacing check. A due call that finds no ad ready does not bump
     * it, so the next call is due again.
     */
    @JvmField
    var adShowCount = 0
    /**
     * Counts consecutive failed loads. The failure callback retries while it is under 3, and
     * onAdLoaded resets it to 0.
     */
    private var adLoadAttempts = 0
    @JvmField
    var selectedStation: StationDto? = null
    /**
     * Holds one loaded ad until it is shown. Showing sets it back to null, so the same ad is never
     * shown twice.
     */
    private var interstitialAd: InterstitialAd? = null
    @JvmField
    var adLoadInProgress = false


    @JvmStatic
    fun formatDistance(distance: Float): String {
        // Below 1000 the metres are truncated to an Int, so 999.9 gives 999. From 1000 up the
        // value is passed as kilometres, so 1500 gives 1.5.
        return if (distance < 1000) {
            App.instance.getString(R.string.distance_meters, distance.toInt())
        } else {
            App.instance.getString(R.string.distance_kilometers, distance / 1000)
        }
    }

    @JvmStatic
    fun toTimePair(timeString: String): Pair<String, String> {
        val sdf24 = SimpleDateFormat("HH:mm", Locale.getDefault())
        val sdf12 = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // The ParsePosition overload returns null instead of throwing on bad input, so an
        // unparsable string falls back to the current time. With an English default locale,
        // "14:30" becomes "02:30 PM" and then the pair ("02:30", "PM").
        val output = sdf12.format(sdf24.parse(timeString, ParsePosition(0)) ?: Date()).split(" ")

        return Pair(output[0], output[1])
    }

    @JvmField
    val audienceLabelsAr = listOf(
        "الجمهور",
        "كبار السن من 60 ل 70 سنه",
        "كبار السن أكبر من 70 سنه",
        "أصحاب الهمم",
        "الطلاب"
    )

    @JvmField
    val audienceLabelsEn = listOf(
        "Public",
        "Seniors aged 60 to 70",
        "Seniors over 70",
        "People with determination",
        "Students"
    )

    private val audienceGroupsAr = listOf("الجمهور", "كبار السن", "أصحاب الهمم")
    private val audienceGroupsEn = listOf("Public", "Seniors", "People with determination")

    @JvmField
    val subscriptionLabelsAr = listOf("الأشتراكات الشهريه", "أشتراكات ربع سنويه(3 شهور)")
    @JvmField
    val subscriptionLabelsEn = listOf("Monthly Subscriptions", "Quarterly Subscriptions (3 months)")

    /**
     * Index 0 is left blank in both train lists, so indices 1 to 3 line up between the two
     * languages.
     */
    @JvmField
    val trainLabelsAr = listOf(
        "",
        "قطار العاصمة - ٣ محطات",
        "قطار العاصمة - ٧ محطات",
        "قطار العاصمة - لاكثر من ٧ محطات"
    )
    @JvmField
    val trainLabelsEn = listOf(
        "",
        "Capital Train - 3 Stations",
        "Capital Train - 7 Stations",
        "Capital Train - More than 7 Stations"
    )

    @JvmField
    val translationMap: Map<String, String> = mapOf(
        "Russian" to "روسي",
        "AC Russian" to "روسي مكيف",
        "Improved" to "\u0645\u064f\u062d\u064e\u0633\u0651\u064e\u0646",
        "Sleep" to "نوم",
        "Mix" to "مختلط",
        "AC" to "مكيف",
        "VIP" to "فاخر",
        "Talgo" to "تالجو",
    )

    /**
     * Runs action synchronously only when isInternetConnected reports true. Otherwise the user
     * sees the no-connection toast and action is dropped.
     */
    @JvmStatic
    fun runIfOnline(action: () -> Unit) {
        if (isInternetConnected()) {
            action()
        } else {
            showToast(App.instance.getString(R.string.no_internet_connection))
        }
    }

    @JvmStatic
    fun showToast(message: String) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isInternetConnected(): Boolean {
        val connectivityManager =
            App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only Wi-Fi or cellular counts, and each must report internet access that the system has
        // validated. Any other transport returns false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            else -> false
        }
    }

    @JvmStatic
    fun showInterstitialAd(context: FragmentActivity) {
        if (adLoadInProgress) return
        val sharedPreferences = context.getSharedPreferences("MyAppPref", Context.MODE_PRIVATE)
        val userSessionCount = sharedPreferences.getInt("userSessionCount", 0)
        // After 3 sessions an ad is due on every 2nd call, before that on every 3rd
        val countAdShow = if (userSessionCount >= 3) 2 else 3

        // adShowCount starts at 0, so the first call is due. With a modulus of 3, counts 0, 3 and
        // 6 are due and the rest skip; with 2, every other count is due.
        if (adShowCount % countAdShow == 0) {
            Log.d("AdDebug", "countAdShow: $adShowCount")

            if (interstitialAd == null) {
                Log.d("AdDebug", "Interstitial ad wasn't ready yet, loading new ad")
                loadInterstitialAd(context)
                // Returning here skips the increment, so the count stays on a due value until an
                // ad is ready.
                return
            } else {
                Log.d("AdDebug", "Showing Interstitial Ad")
                interstitialAd?.show(context)
                // Clearing the reference lets the next loadInterstitialAd call fetch a fresh ad;
                // nothing is preloaded here.
                interstitialAd = null
            }
        } else {
            Log.d("AdDebug", "Skipping ad display, countAdShow: $adShowCount")
        }
        adShowCount++
    }

    @JvmStatic
    fun loadInterstitialAd(context: Activity) {
        // Does nothing when an ad is already cached or a load is flagged, so repeated calls do not
        // stack requests.
        if (adLoadInProgress || interstitialAd != null) {
            return
        }

        val adRequest = q2.a_2(G3.j_2(7, 0))
        val adUnitId =
            context.getString(R.string.interstitial_ad_unit_id)

        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adLoadInProgress = false
                    adLoadAttempts++
                    interstitialAd = null
                    // Retries at once until 3 failures in a row. After that the counter stays at 3
                    // or above, and a later call gets one try with no retry.
                    if (adLoadAttempts < 3) {
                        loadInterstitialAd(context)
                    }

                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    adLoadInProgress = false
                    // Resetting the counter gives the next load sequence its full three attempts.
                    adLoadAttempts = 0

                }
            }
        )
    }
}
