/*
 * Optional meta block carried by both response types, giving owner and url.
 */
package calculator.free.proplus.network

data class Meta(
    val owner: String,
    val url: String
)
