/*
 * Shows a splash screen while the ad SDK starts and an app-open ad gets a chance to appear, then
 * moves on to CalculatorActivity. onCreate initializes MobileAds, animates the title, counts the
 * session and creates the shared App.appOpenManager. onStart then polls that manager from a
 * background thread. Both the ad callback and the end of polling lead to openMainScreen, which
 * also finishes the splash.
 */
package calculator.free.proplus.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import calculator.free.proplus.App
import calculator.free.proplus.BuildConfig
import calculator.free.proplus.R
import calculator.free.proplus.manager.AppOpenManager
import calculator.free.proplus.manager.OpenMainCallback
import calculator.free.proplus.prefs
import calculator.free.proplus.util.analyzeFireBase

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.MobileAds

import kotlin.concurrent.thread

class SplashActivity : AppCompatActivity(), OpenMainCallback {
    private fun runAd() {
        thread {
            try {
                var count = 0
                // Polls every 500 ms up to five times, about 2.5 s in all, and opens the main
                // screen on the fifth miss; if an ad can already be shown when the loop is
                // reached, the loop body never runs.
                while (!App.appOpenManager!!.possibleShowAd() && count < 5) {
                    count++
                    Thread.sleep(500)
                    if (App.appOpenManager!!.possibleShowAd()) {
                        // UI work from the background thread is posted to the main thread.
                        runOnUiThread {
                            App.appOpenManager?.showAdIfAvailable(callback = { this.openMainScreen() })
                        }
                        return@thread
                    } else {
                        if (count == 5) {
                            runOnUiThread {
                                this.openMainScreen()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (BuildConfig.FLAVOR != "prod_vivo") {
            try {
                // From API 28, a process whose name differs from the package name gets its own
                // WebView data directory suffix and skips ad initialization, while the main
                // process initializes MobileAds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = Application.getProcessName()
                    if (packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    } else {
                        MobileAds.initialize(this) {}


                    }
                } else {
                    MobileAds.initialize(this) {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // After 100 ms the title is revealed with a 1.5 s zoom-in, unless the activity is already
        // closing or destroyed.
        Handler().postDelayed({
            if (!isFinishing && !isDestroyed) {
                findViewById<TextView?>(R.id.txtSplashScreen)?.visibility = View.VISIBLE
                try {
                    YoYo.with(Techniques.ZoomIn)
                        .duration(1500)
                        .repeat(0)
                        .playOn(findViewById(R.id.txtSplashScreen))
                } catch (e: Exception) {
                    e.message
                }
            }
        }, 100)
        val context: Context = this
        prefs.increaseUserSession(context)
        try {

            // The manager is stored in App so that runAd can poll it; any exception here is caught
            // and ignored.
            App.appOpenManager = AppOpenManager(App.instance!!)
            App.appOpenManager?.showAdIfAvailable(callback = { this.openMainScreen() })
        } catch (e: Exception) {
            e.message
        }
        // Analytics events are sent only when the stored session count reads exactly 5, 10 or 20.
        when (prefs.getUserSession(context)) {
            20 -> {
                analyzeFireBase("app_open_20", context)
            }
            10 -> {
                analyzeFireBase("app_open_10", context)
            }
            5 -> {
                analyzeFireBase("app_open_5", context)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        runAd()
    }


    override fun openMainScreen() {
        startActivity(Intent(this, CalculatorActivity::class.java))
        // Finishing removes the splash from the back stack.
        finish()
    }
}
