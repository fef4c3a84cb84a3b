/*
 * Banner ad listener for SettingsActivity that takes no action when an ad loads.
 */
package calculator.free.proplus.ui

import com.google.android.gms.ads.AdListener

internal class LoadBannersAdListener : AdListener {
    constructor() {
    }

    override fun onAdLoaded() {
    }
}
