package calculator.free.proplus.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import calculator.free.proplus.manager.ThemesManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Key string equal to the constant's name; changing the value changes the key used.
 */
const val LAST_CALCULATOR_TYPE = "LAST_CALCULATOR_TYPE"

/**
 * Base of the calculator and settings screens: applies the saved theme before the screen is built.
 * Each screen holds its own banner, sized by adSize.
 */
abstract class BasicCalculatorActivity : AppCompatActivity() {
    abstract var adView: AdView
    abstract var initialLayoutComplete: Boolean
    abstract val adSize: AdSize

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemesManager().getTheme())
        super.onCreate(savedInstanceState)
    }
}
