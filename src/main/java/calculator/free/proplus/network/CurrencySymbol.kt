/*
 * One entry from the symbols endpoint; SerializedName maps the snake_case JSON keys onto these
 * properties.
 */
package calculator.free.proplus.network

import com.google.gson.annotations.SerializedName

data class CurrencySymbol(
    @SerializedName("cc_code")
    val code: String,
    @SerializedName("cc_description")
    val description: String,
    val flag: String,
    @SerializedName("code_short")
    val codeShort: String
)
