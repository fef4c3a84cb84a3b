/*
 * Loads and shows an app-open ad each time the process returns to the foreground. Activity
 * callbacks track the activity to show over, and the process ON_START hook calls
 * showAdIfAvailable. That call either hands the cached ad to an AppOpenFullScreenCallback and
 * shows it, or starts a load and runs the callback at once. The companion flag isShowingAd is
 * shared with that callback, which clears the ad and refetches after dismissal.
 */
package calculator.free.proplus.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import calculator.free.proplus.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(private val myApplication: App) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Set on start and resume and cleared on destroy; while it is null no ad can be shown.
     */
    private var currentActivity: Activity? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    internal var appOpenAd: AppOpenAd? = null

    private var loadTime: Long = 0

    init {
        // Register lifecycle callbacks
        myApplication.registerActivityLifecycleCallbacks(this)
        // Observing the process lifecycle makes onStart fire once per move to the foreground, not
        // once per activity start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable {}
    }

    /** Creates and returns ad request. */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()

    }


    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Request a new ad if one isn't already loaded.
        if (isAdAvailable()) {
            return
        }

        // A failed load leaves appOpenAd null, so the next showAdIfAvailable call simply starts
        // another fetch.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = System.currentTimeMillis()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            }
        val request = getAdRequest()
        AppOpenAd.load(

            myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    fun possibleShowAd(): Boolean {
        return !isShowingAd && isAdAvailable()
    }

    fun showAdIfAvailable(
        callback: () -> Unit,
    ) {
        val activity = currentActivity
        // Needs a loaded ad, no ad already on screen and a tracked activity; otherwise the
        // callback runs immediately and does not wait for any ad.
        if (possibleShowAd() && activity != null) {
            appOpenAd?.setFullScreenContentCallback(AppOpenFullScreenCallback(this, callback))
            appOpenAd?.show(activity)
        } else {
            fetchAd()
            callback()
        }
    }

    /** Check if ad was loaded. */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference whichever activity is destroyed, so no ad shows until the next
        // start or resume sets it again.
        currentActivity = null
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"

        /**
         * Kept in the companion so the callback can set it; it turns true when an ad appears and
         * false when it is dismissed.
         */
        internal var isShowingAd = false
    }
}
