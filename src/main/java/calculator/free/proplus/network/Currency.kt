package calculator.free.proplus.network

/**
 * rate defaults to 0.0 and position to null; only isSelected is mutable.
 */
data class Currency(
    val code: String,
    val name: String,
    val flag: String,
    val codeShort: String,
    val rate: Double = 0.0,
    var isSelected: Boolean = false,
    val position: Int? = null
)
