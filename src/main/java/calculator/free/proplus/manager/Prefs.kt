/*
 * Wraps SharedPreferences for user settings. Theme, vibration and keep-screen-on live in a store
 * named after the package and are written asynchronously with apply. A session counter lives in a
 * separate USER_SESSION store that is read and changed through a passed-in Context.
 */
package calculator.free.proplus.manager

import android.content.Context
import android.content.SharedPreferences

const val USER_SESSION = "USER_SESSION"

class Prefs(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    private val THEME = "THEME"
    private val VIBRATE = "VIBRATE"
    private val SCREEN_ON = "SCREEN_ON"

    /**
     * Clears only the settings store; the session counter's separate store is left as it is.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * Reads T_DARK when no theme has been saved; setting null removes the key.
     */
    var theme: String?
        get() = prefs.getString(THEME, T_DARK)
        set(theme) = prefs.edit().putString(THEME, theme).apply()

    var isVibrate: Boolean
        get() = prefs.getBoolean(VIBRATE, false)
        set(value) = prefs.edit().putBoolean(VIBRATE, value).apply()

    var isScreenOn: Boolean
        get() = prefs.getBoolean(SCREEN_ON, false)
        set(value) = prefs.edit().putBoolean(SCREEN_ON, value).apply()

    fun getUserSession(context: Context): Int {
        return context.getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE).getInt(USER_SESSION, 0)
    }

    /**
     * Stores the read value plus one, so an empty store goes from 0 to 1; decreaseUserSession
     * likewise takes 0 to -1.
     */
    fun increaseUserSession(context: Context) {
        val sp = context.getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE)
        val userSession = sp.getInt(USER_SESSION, 0)
        sp.edit().putInt(USER_SESSION, userSession + 1).apply()
    }

    fun decreaseUserSession(context: Context) {
        val sp = context.getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE)
        val userSession= sp.getInt(USER_SESSION, 0)
        sp.edit().putInt(USER_SESSION, userSession - 1).apply()
    }

    fun clearSessionCounter(context: Context) {
        val sp = context.getSharedPreferences(USER_SESSION, Context.MODE_PRIVATE)
        sp.edit().putInt(USER_SESSION, 0).apply()
    }
}
