/*
 * Response body of the symbols endpoint, listing every symbol in data.
 */
package calculator.free.proplus.network

data class CurrencySymbolsResponse(
    val meta: Meta?,
    val success: Boolean,
    val data: List<CurrencySymbol>
)
