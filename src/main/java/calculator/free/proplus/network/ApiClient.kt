/*
 * Declares Retrofit suspend endpoints for currency symbols and for latest or dated rates, the rate
 * calls taking an optional base.
 */
package calculator.free.proplus.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    @GET("symbols/")
    suspend fun getCurrencySymbols(): CurrencySymbolsResponse

    @GET("currency/latest")
    suspend fun getLatestRates(
        @Query("base") base: String? = null
    ): CurrencyLatestResponse

    @GET("currency/{date}")
    suspend fun getHistoricalRates(
        @Path("date") date: String,
        @Query("base") base: String? = null
    ): CurrencyLatestResponse
}
