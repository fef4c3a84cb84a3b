package calculator.free.proplus.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The fab's tray of pad buttons.
 */
open class SolidPadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
