package calculator.free.proplus.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A pad of keys, laid out in rows.
 */
open class CalculatorPadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
