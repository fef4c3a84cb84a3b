package calculator.free.proplus.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The line under a history entry.
 */
open class HistoryLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
