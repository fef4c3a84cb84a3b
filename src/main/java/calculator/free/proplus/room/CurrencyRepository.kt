/*
 * Fills the currency table from the network symbol list or from a bundled currency.json asset,
 * then writes network rates onto stored rows by code. Suspending methods run their DAO work on the
 * IO dispatcher, while the two selection methods call the DAO on the caller's thread. Rates are
 * only written to rows that already exist, so a load must run before updateRates. The chosen pair
 * is stored as positions 1 and 2 and read back in that order.
 */
package calculator.free.proplus.room

import android.content.Context
import calculator.free.proplus.network.Currency
import calculator.free.proplus.network.CurrencySymbol
import calculator.free.proplus.network.NetworkApi
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrencyRepository(
    private val context: Context,
) {
    private val currencyDao = CurrencyDatabase.getDatabase(context).currencyDao()
    private val apiClient = NetworkApi.createService()

    suspend fun isDatabaseEmpty(): Boolean = withContext(Dispatchers.IO + getExceptionHandler()) {
        currencyDao.getAllCurrencies().isEmpty()
    }

    /**
     * Writes nothing when the call fails or has no data. Because inserts replace on conflict, a
     * reload replaces stored rows with new objects whose rate and selection are whatever Currency
     * gives when not passed.
     */
    suspend fun loadCurrencies() = withContext(Dispatchers.IO + getExceptionHandler()) {
        val response = apiClient.getCurrencySymbols()
        val data = response.data
        if (response.success && data != null) {
            val currencies = data.map { currencyApi ->
                Currency(
                    code = currencyApi.code,
                    description = currencyApi.description,
                    flag = currencyApi.flag,
                    codeShort = currencyApi.codeShort
                )
            }
            currencyDao.insertCurrencies(currencies)
        }
    }

    suspend fun updateRates() = withContext(Dispatchers.IO + getExceptionHandler()) {
        val response = apiClient.getLatestRates()
        // An empty rate map skips the writes, but a successful response still yields its date.
        if (response.success && response.rates.isNotEmpty()) {
            response.rates.forEach { (code, rate) ->
                currencyDao.updateCurrencyRate(code, rate)
            }
        }
        // The rates' date, or null when the server had none.
        if (response.success) response.date else null
    }

    suspend fun getCurrencies(): List<Currency> = withContext(Dispatchers.IO + getExceptionHandler()) {
        currencyDao.getAllCurrencies()
    }

    suspend fun getCurrencyRate(code: String): Double = withContext(Dispatchers.IO + getExceptionHandler()) {
        // An unknown code gives 0.0, the same as a stored zero rate.
        currencyDao.getCurrencyByCode(code)?.rate ?: 0.0
    }

    /**
     * If code1 equals code2, the second call moves that row to position 2, so only one row stays
     * selected and loading falls back to the default pair.
     */
    fun saveSelectedCurrencies(code1: String, code2: String) {
        currencyDao.resetSelectedCurrencies() // Bắt đầu bằng cách reset tất cả
        currencyDao.selectCurrency(code1, 1)  // Chọn currency1 với selection = 1
        currencyDao.selectCurrency(code2, 2)  // Chọn currency2 với selection = 2
    }

    fun loadSelectedCurrencies(): Pair<String, String> {
        val selected = currencyDao.getSelectedCurrencies()

        // Fewer than two selected rows, for example after selecting a code that has no row, gives
        // the fixed pair.
        return if (selected.size >= 2) {
            Pair(selected[0], selected[1]) // Trả về mã currency đã chọn
        } else {
            Pair("EUR", "USD") // Mặc định
        }
    }


    suspend fun loadCurrenciesFromAssets() = withContext(Dispatchers.IO + getExceptionHandler()) {
        val gson = Gson()
        val inputStream = context.assets.open("currency.json")
        val json = inputStream.bufferedReader().use { it.readText() }
        // Reads the asset as a JSON array of CurrencySymbol and maps it field by field, as
        // loadCurrencies does.
        val currencyArray = gson.fromJson(json, Array<CurrencySymbol>::class.java)
        val currencies = currencyArray.map { currencyApi ->
            Currency(
                code = currencyApi.code,
                description = currencyApi.description,
                flag = currencyApi.flag,
                codeShort = currencyApi.codeShort
            )
        }
        currencyDao.insertCurrencies(currencies)
    }

    // Swallows failures so database and network errors don't crash the caller
    private fun getExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, _ -> }
    }
}
