/*
 * Maps the theme string saved in Prefs to a style resource. getNewTheme saves a choice and returns
 * its style. getTheme and getThemeName read the saved value and fall back to R.style.Theme for
 * anything but dark or light.
 */
package calculator.free.proplus.manager

import calculator.free.proplus.R
import calculator.free.proplus.prefs

const val T_DARK = "dark"
const val T_LIGHT = "light"
const val T_RED = "red"

class ThemesManager {
    var name = T_DARK

    // HAS TO BE EQUALS TO THE NAME OF THEME
    enum class Theme(val string: String) {
        DARK(T_DARK),
        LIGHT(T_LIGHT),
        RED(T_RED)
    }

    fun getNewTheme(string: String): Int {
        prefs.theme = string
        // Any value other than T_LIGHT, T_RED included, gives ThemeDark here, while getTheme maps
        // a saved red to Theme.
        return if (string == T_LIGHT) R.style.ThemeLight else R.style.ThemeDark
    }

    fun getTheme(): Int {
        return when (prefs.theme) {
            Theme.DARK.string -> R.style.ThemeDark
            Theme.LIGHT.string -> R.style.ThemeLight
            else -> R.style.Theme
        }
    }

    fun getThemeName(): Int {
        return when (prefs.theme) {
            T_DARK -> R.style.ThemeDark
            T_LIGHT -> R.style.ThemeLight
            else -> {
                R.style.Theme
            }
        }
    }
}
