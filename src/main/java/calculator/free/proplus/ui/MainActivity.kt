/*
 * Main screen that adds nothing to HexCalculatorActivity and inherits all its behavior.
 */
package calculator.free.proplus.ui

class MainActivity : HexCalculatorActivity()
