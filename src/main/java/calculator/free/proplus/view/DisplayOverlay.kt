package calculator.free.proplus.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The display: formula, result and history.
 */
open class DisplayOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
