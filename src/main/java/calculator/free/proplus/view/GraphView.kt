package calculator.free.proplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Graph area of the display and of history entries; nothing draws a graph in it.
 */
open class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
