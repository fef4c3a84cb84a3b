/*
 * Room entity keyed by currency code, holding symbol details, a rate and selection state.
 */
package calculator.free.proplus.network

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "currencies")
data class Currency(
    @PrimaryKey val code: String,
    val description: String,
    val flag: String,
    val codeShort: String,
    val rate: Double = 0.0,
    @ColumnInfo(name = "selected") var isSelected: Boolean = false,
    @ColumnInfo(name = "selection") val position: Int? = null
)
