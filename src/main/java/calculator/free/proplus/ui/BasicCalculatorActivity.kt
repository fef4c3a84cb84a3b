package calculator.free.proplus.ui

/**
 * Key string equal to the constant's name; changing the value changes the key used.
 */
const val LAST_CALCULATOR_TYPE = "LAST_CALCULATOR_TYPE"
