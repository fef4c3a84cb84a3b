/*
 * Declares the Room queries on the currencies table. Rows are bulk inserted, replacing on
 * conflict, and their rates are updated by code. A chosen pair is kept by clearing every row's
 * selection, then marking codes with an ordering position.
 */
package calculator.free.proplus.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import calculator.free.proplus.network.Currency

@Dao
interface CurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCurrencies(currencies: List<Currency>)

    @Query("SELECT * FROM currencies")
    fun getAllCurrencies(): List<Currency>

    @Query("UPDATE currencies SET rate = :rate WHERE code = :code")
    fun updateCurrencyRate(code: String, rate: Double)

    @Query("SELECT * FROM currencies WHERE code = :code")
    fun getCurrencyByCode(code: String): Currency?

    @Query("UPDATE currencies SET selected = 0, selection = 0")
    fun resetSelectedCurrencies(): Int

    /**
     * Returns the rows changed: 0 when the code is absent, leaving that slot unselected.
     */
    @Query("UPDATE currencies SET selected = 1, selection = :position WHERE code = :code")
    fun selectCurrency(code: String, position: Int): Int

    /**
     * Sorted by the position passed to selectCurrency, so the code saved at position 1 comes
     * first.
     */
    @Query("SELECT code FROM currencies WHERE selected = 1 ORDER BY selection ASC")
    fun getSelectedCurrencies(): List<String>
}
