package calculator.free.proplus.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkApi {
    /** The rates server; by default the local one in stubs/ on this machine. */
    var baseUrl: String = System.getProperty("rates.url", "http://localhost:8765/")

    fun createService(): ApiClient = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiClient::class.java)
}
