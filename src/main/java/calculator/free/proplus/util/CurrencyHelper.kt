/*
 * Declares a class with no members, state or behavior.
 */
package calculator.free.proplus.util

class CurrencyHelper
