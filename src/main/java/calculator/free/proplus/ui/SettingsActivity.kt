/*
 * Shows the settings screen with switches for dark theme, vibration and keep-screen-on, plus an
 * adaptive banner ad and a link to more apps. onCreate sets the layout, the toolbar and the banner
 * view. The banner loads only once, on the first global layout pass, so that its container already
 * has a measured width when adSize is read. onResume sets each switch from its prefs value and
 * then attaches a listener that writes changes back. Both the system back action and any toolbar
 * item return to CalculatorActivity through handleBack.
 */
package calculator.free.proplus.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import calculator.free.proplus.BuildConfig
import calculator.free.proplus.R
import calculator.free.proplus.manager.RateManager
import calculator.free.proplus.manager.T_DARK
import calculator.free.proplus.manager.T_LIGHT
import calculator.free.proplus.manager.ThemesManager
import calculator.free.proplus.prefs
import calculator.free.proplus.util.openLink
import calculator.free.proplus.util.vibrate

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class SettingsActivity : BasicCalculatorActivity() {
    override lateinit var adView: AdView
    override var initialLayoutComplete = false
    /**
     * Brings CalculatorActivity to the front; CLEAR_TOP finishes the activities stacked above an
     * existing instance instead of adding a new copy on top.
     */
    private fun handleBack() {
        val callMain = Intent(this, CalculatorActivity::class.java)
        callMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        callMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(callMain)
    }

    private fun initToolbar(isShowing: Boolean) {
        // Any exception while styling the toolbar is caught and ignored, so onCreate still goes on
        // to set up the banner.
        try {
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(isShowing)
            supportActionBar?.setDisplayShowHomeEnabled(isShowing)
            findViewById<Toolbar>(R.id.toolbar)?.setTitle(R.string.settings)
            findViewById<Toolbar>(R.id.toolbar)?.setTitleTextColor(resources.getColor(R.color.white))
            findViewById<Toolbar>(R.id.toolbar)?.navigationIcon?.setColorFilter(
                resources.getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setupScreenOn() {
        // The switch is set before its listener is attached, so restoring the saved value does not
        // write prefs.
        findViewById<SwitchCompat>(R.id.switch_screen_on).isChecked = prefs.isScreenOn
        findViewById<SwitchCompat>(R.id.switch_screen_on).setOnCheckedChangeListener { _, isChecked ->
            prefs.isScreenOn = isChecked
            findViewById<SwitchCompat>(R.id.switch_screen_on).isChecked = prefs.isScreenOn
            // The keep-screen-on flag applies to this activity's window only.
            if (prefs.isScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun setupTheme() {
        findViewById<SwitchCompat>(R.id.switch_theme_dark).isChecked = prefs.theme == T_DARK
        // The checked value passed in is ignored; the target theme is the opposite of prefs.theme,
        // and recreate() rebuilds the activity so that onResume sets the switch again from prefs.
        findViewById<SwitchCompat>(R.id.switch_theme_dark).setOnCheckedChangeListener { _, _ ->
            setTheme(
                ThemesManager()
                    .getNewTheme(if (prefs.theme == T_DARK) T_LIGHT else T_DARK)
            )
            recreate()
        }
    }

    private fun setupVibrate() {
        findViewById<SwitchCompat>(R.id.switch_vibration).isChecked = prefs.isVibrate
        findViewById<SwitchCompat>(R.id.switch_vibration).setOnCheckedChangeListener { _, isChecked ->
            prefs.isVibrate = isChecked
            findViewById<SwitchCompat>(R.id.switch_vibration).isChecked = prefs.isVibrate
            // Vibrates once as feedback, only when vibration has just been turned on.
            if (prefs.isVibrate) {
                vibrate()
            }
        }
    }

    override val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay

            // Determine the screen width (less decorations) to use for the ad width.
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = findViewById<LinearLayout>(R.id.lnrAdView).width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Example: if lnrAdView has not been laid out yet, its width is 0, so a 1080 px wide
            // screen at density 2.75 gives 1080 / 2.75 = 392.7, which is truncated to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()

            // "this" refers to the current activity
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    fun initBanners() {
        adView = AdView(this)
        findViewById<LinearLayout>(R.id.lnrAdView1).addView(adView)
        val viewTreeObserver = adView.getViewTreeObserver()
        // This listener fires on every layout pass; initialLayoutComplete makes loadBanners run
        // just once, after the views have sizes for adSize.
        viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanners()
            }
        }
    }

    /**
     * Must run only after initBanners has created adView, since adView is lateinit.
     */
    fun loadBanners() {
        adView.setAdUnitId(BuildConfig.ADMOB_KYE_BANNER)
        adView.setAdSize(adSize)
        adView.setAdListener(LoadBannersAdListener())
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun onBackPressed() {
        // super handles the back press first; in the prod_google flavor a review request follows
        // before the return to the calculator.
        super.onBackPressed()
        if (BuildConfig.FLAVOR == "prod_google") {
            RateManager(this).askForReview()
        }
        handleBack()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        initToolbar(true)
        initBanners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the up arrow enabled in initToolbar, goes back to the
        // calculator; returning true marks the item as handled.
        handleBack()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Setup runs on every resume, so the switches pick up preference values saved while this
        // screen was not in front.
        setupTheme()
        setupVibrate()
        setupScreenOn()
        findViewById<LinearLayout>(R.id.lnr_more_apps).setOnClickListener {
            openLink()
        }
    }

}
