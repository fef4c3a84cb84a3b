/*
 * Holds one rates snapshot: its date, base currency and rate map.
 */
package calculator.free.proplus.network

data class CurrencyRatesData(
    val date: String,
    val base: String,
    val rates: Map<String, Double>
)
