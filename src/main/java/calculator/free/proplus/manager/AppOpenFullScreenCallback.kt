/*
 * Relays an app-open ad's full-screen events to AppOpenManager: showing sets the shared showing
 * flag; dismissal clears the ad and flag, preloads another ad and runs the caller's action; a show
 * failure only runs the action.
 */
package calculator.free.proplus.manager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val manager: AppOpenManager, private val action: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        manager.fetchAd()
        action()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        action()
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true
    }

}
