/*
 * Supplies Currency values to a Spinner and shows each one's flag and code. The closed spinner and
 * its drop-down rows are built by one shared method, so both look the same.
 */
package calculator.free.proplus.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import calculator.free.proplus.R
import calculator.free.proplus.network.Currency

/**
 * Passing 0 as the layout resource works because neither view method lets ArrayAdapter inflate a
 * layout of its own.
 */
class CurrencySpinnerAdapter(
    context: Context,
    private val currencies: List<Currency>
) : ArrayAdapter<Currency>(context, 0, currencies) {

    var onClick: ((String) -> Unit)? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createCurrencyView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createCurrencyView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the spinner offers one and inflates item_currency_spinner only
     * otherwise. attachToRoot is false because the spinner attaches the row itself.
     */
    private fun createCurrencyView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currency = getItem(position)
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.item_currency_spinner, parent, false)

        val flagTextView = view.findViewById<TextView>(R.id.textViewFlag)
        val codeTextView = view.findViewById<TextView>(R.id.textViewCode)

        currency?.let {
            flagTextView.text = it.flag
            codeTextView.text = it.code
        }

        return view
    }
}
