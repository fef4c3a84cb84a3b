/*
 * Response body returned by both the latest and historical rate endpoints.
 */
package calculator.free.proplus.network

data class CurrencyLatestResponse(
    val meta: Meta?,
    val success: Boolean,
    val base: String,
    val date: String,
    val rates: Map<String, Double>
)
