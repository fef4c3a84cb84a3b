/*
 * Lists the three kinds of calculator as enum constants.
 */
package calculator.free.proplus.ui

enum class CalculatorType {BASIC, UNIT, CURRENCY}
