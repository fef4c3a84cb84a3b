/*
 * Sets up process-wide singletons at startup: Prefs first, then metrics activation guarded so a
 * failure only prints a stack trace, then Firebase, then the app-open ad manager, which registers
 * its own lifecycle listeners.
 */
package calculator.free.proplus

import android.app.Application
import calculator.free.proplus.manager.AppOpenManager
import calculator.free.proplus.manager.Prefs
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class App : Application() {

    companion object {
        var instance: App? = null
        var prefs: Prefs? = null
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        prefs = Prefs(applicationContext)
        super.onCreate()
        instance = this

        try {
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FirebaseApp.initializeApp(this)
        appOpenManager = AppOpenManager(this)
    }
}

/**
 * Reads App.prefs once, on first access, and throws if that happens before App.onCreate has
 * assigned it.
 */
val prefs: Prefs by lazy {App.prefs!!}
