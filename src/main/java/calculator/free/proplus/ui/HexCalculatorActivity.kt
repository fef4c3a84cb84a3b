/*
 * Runs the calculator screen. Every Button press goes through onKey, which edits the formula text
 * and re-solves it for a live preview; eq runs evaluate, which records the expression and answer
 * in history and puts the answer back in the formula. Base keys go through applyBase, which
 * rewrites the formula in the new base and enables only the keys that base allows. A popup
 * switches between the display, the unit converter and the currency converter, saving the choice
 * by enum ordinal in shared preferences. The currency converter is set up lazily the first time it
 * is shown: Room loading and the rate refresh run on the IO dispatcher, and the spinners are
 * filled back on the main thread.
 */
package calculator.free.proplus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calculator.free.proplus.BuildConfig
import calculator.free.proplus.R
import calculator.free.proplus.databinding.ActivityCalculatorBinding
import calculator.free.proplus.databinding.HistoryEntryBinding
import calculator.free.proplus.databinding.PopupMenuLayoutBinding
import calculator.free.proplus.network.Currency
import calculator.free.proplus.prefs
import calculator.free.proplus.room.CurrencyRepository
import calculator.free.proplus.util.convertTemperature
import calculator.free.proplus.util.getConversionMapForCategory
import calculator.free.proplus.util.getUnitsForCategory
import calculator.free.proplus.util.vibrate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.xlythe.math.Base
import com.xlythe.math.Solver
import com.xlythe.math.SyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.MathContext

/**
 * The calculator screen: numeric, operator, advanced and hex pads, history, copy and paste, and
 * the unit and currency converters chosen from the converters popup.
 */
open class HexCalculatorActivity : BasicCalculatorActivity() {
    override lateinit var adView: AdView
    override var initialLayoutComplete = false
    /**
     * Computes the banner width in dp as pixel width divided by density, so a 1080-pixel screen at
     * density 2.625 asks for a 411 dp wide ad.
     */
    override val adSize: AdSize
        get() = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this, (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt())

    lateinit var binding: ActivityCalculatorBinding
    private val solver = Solver()
    private lateinit var numberBaseManager: NumberBaseManager
    /**
     * Each entry pairs an evaluated expression with its answer. The history adapter reads this
     * list directly, so every add must be followed by a notify on the adapter.
     */
    private val history = ArrayList<Pair<String, String>>()
    private var unitCategory: String? = null
    private var currencyRepository: CurrencyRepository? = null
    /**
     * Set while convertCurrency writes into the other amount field, so that field's text watcher
     * does not convert back the other way.
     */
    private var converting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Key wiring walks the whole inflated tree, including the hex and advanced pads, before
        // the base logic below enables or disables keys.
        setupKeys(binding.root)
        setupTray()
        setupDisplay()
        setupUnitConverter()
        // The manager must exist before applyBase, which reads its current base; on this first
        // call the formula is empty, so only the solver base, the key states and the info label
        // are set.
        numberBaseManager = NumberBaseManager(Base.DECIMAL)
        applyBase(Base.DECIMAL)
        // The stored value is an enum ordinal written by showCalculatorType. Reordering
        // CalculatorType changes what saved values mean, and the default 0 selects the first
        // constant.
        val type = getSharedPreferences(packageName, Context.MODE_PRIVATE).getInt(LAST_CALCULATOR_TYPE, 0)
        showCalculatorType(CalculatorType.values()[type])
        adView = AdView(this)
        binding.lnrAdView.addView(adView)
        loadBanners()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a change made in SettingsActivity takes effect on return.
        if (prefs.isScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun loadBanners() {
        adView.setAdUnitId(BuildConfig.ADMOB_KYE_BANNER)
        adView.setAdSize(adSize)
        adView.setAdListener(LoadBannersAdListener())
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Every Button in the pads is a key; ib_settings and ivConverters are the pad's image keys. */
    private fun setupKeys(view: View) {
        if (view is ViewGroup) {
            // Children are wired before this view's own id is checked, so the when below sees the
            // view after any generic listener is set.
            for (i in 0 until view.childCount) setupKeys(view.getChildAt(i))
        } else if (view is Button) {
            view.setOnClickListener { onKey(view) }
        }
        // Runs after the Button branch, so eq's listener replaces the onKey listener set just
        // above rather than adding to it.
        when (view.id) {
            R.id.eq -> view.setOnClickListener { evaluate() }
            R.id.ib_settings -> view.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
            R.id.ivConverters -> view.setOnClickListener { showConvertersMenu(it) }
        }
    }

    private fun onKey(key: Button) {
        if (prefs.isVibrate) vibrate()
        val formula = binding.display.formula
        when (key.id) {
            R.id.clr -> formula.setText("")
            // Removes one character, so del after a function key removes only the open parenthesis
            // of "sin(".
            R.id.del -> formula.setText(formula.text.toString().dropLast(1))
            // dec, bin and hex change the base instead of typing text; the preview below is still
            // recomputed afterward.
            R.id.dec -> applyBase(Base.DECIMAL)
            R.id.bin -> applyBase(Base.BINARY)
            R.id.hex -> applyBase(Base.HEXADECIMAL)
            // Function keys open a parenthesis, so pressing sin then 0 gives "sin(0".
            R.id.fun_sin, R.id.fun_cos, R.id.fun_tan, R.id.fun_ln, R.id.fun_log -> formula.append("${key.text}(")
            else -> formula.append(key.text)
        }
        // The preview swallows every exception, so a half-typed formula such as "5/" shows an
        // empty result instead of an error.
        binding.display.result.text = try {
            solver.solve(formula.text.toString())
        } catch (e: Exception) {
            ""
        }
    }

    private fun evaluate() {
        if (prefs.isVibrate) vibrate()
        val expression = binding.display.formula.text.toString()
        // An empty formula leaves history and the display unchanged.
        if (expression.isEmpty()) return
        try {
            val answer = solver.solve(expression)
            // Only solved expressions reach history; a SyntaxException skips the add and the
            // notify.
            history.add(expression to answer)
            // The entry was just appended, so its position is the last index.
            binding.display.historyRecycler.adapter?.notifyItemInserted(history.size - 1)
            // The answer becomes the new formula, so later keys continue from it.
            binding.display.formula.setText(answer)
            binding.display.result.text = answer
        } catch (e: SyntaxException) {
            // The formula is kept as typed, so it can be corrected.
            binding.display.result.text = getString(R.string.error)
        }
    }

    /** Converts the formula's value to the new base and enables only the keys valid in it. */
    private fun applyBase(base: Base) {
        val text = binding.display.formula.text.toString()
        try {
            // Solves in the old base and converts from it: numberBaseManager still holds the old
            // base until below, so this must run first. For example, 255 in DECIMAL becomes
            // 11111111 in BINARY.
            if (text.isNotEmpty()) binding.display.formula.setText(
                solver.convert(solver.solve(text), numberBaseManager.numberBase, base))
        } catch (e: SyntaxException) {
            binding.display.result.text = getString(R.string.error)
        }
        // Set after the conversion, so later solving reads the formula in the new base.
        solver.base = base
        numberBaseManager.setNumberBase(base)
        for (id in numberBaseManager.viewIds) {
            // Every id the manager tracks is toggled on each change, so keys disabled in binary
            // come back in hex.
            findViewById<View>(id).isEnabled = !numberBaseManager.isViewDisabled(id)
        }
        // Shows the first three letters of the enum name: HEXADECIMAL gives HEX, BINARY gives BIN
        // and DECIMAL gives DEC.
        binding.display.info.text = base.name.take(3)
    }

    private fun setupTray() {
        val tray = binding.tray.root
        // The fab only reveals the tray; the tray's buttons open a pad and hide the tray again.
        binding.fab.setOnClickListener { tray.visibility = View.VISIBLE }
        binding.tray.btnAdvanced.setOnClickListener {
            binding.padAdvanced.root.visibility = View.VISIBLE
            tray.visibility = View.GONE
        }
        binding.tray.btnHex.setOnClickListener {
            binding.padHex.root.visibility = View.VISIBLE
            tray.visibility = View.GONE
        }
        // Close hides both pads, since advanced and hex are shown independently and can both be
        // visible.
        binding.tray.btnClose.setOnClickListener {
            binding.padAdvanced.root.visibility = View.GONE
            binding.padHex.root.visibility = View.GONE
            tray.visibility = View.GONE
        }
        // The arrow hides only the advanced pad and leaves the hex pad as it is.
        binding.padAdvanced.imgLeftArrow.setOnClickListener { binding.padAdvanced.root.visibility = View.GONE }
    }

    /** History list, its toggle, and the copy and paste menu on a long press of the display. */
    private fun setupDisplay() {
        val recycler = binding.display.historyRecycler
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = object : RecyclerView.Adapter<HistoryHolder>() {
            // Reads the activity's history list live, which is why evaluate notifies after each
            // add.
            override fun getItemCount() = history.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                HistoryHolder(HistoryEntryBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
                val (expression, answer) = history[position]
                holder.entry.historyExpr.text = expression
                holder.entry.historyResult.text = answer
                // Tapping an entry replaces the formula with its expression (not its answer) and
                // hides the list.
                holder.itemView.setOnClickListener {
                    binding.display.formula.setText(expression)
                    recycler.visibility = View.GONE
                }
            }
        }
        binding.display.imgHistory.setOnClickListener {
            recycler.visibility = if (recycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Both the display container and the formula field open the same menu.
        binding.display.display.setOnLongClickListener { showCopyPaste(it) }
        binding.display.formula.setOnLongClickListener { showCopyPaste(it) }
    }

    private class HistoryHolder(val entry: HistoryEntryBinding) : RecyclerView.ViewHolder(entry.root)

    private fun showCopyPaste(anchor: View): Boolean {
        val popup = PopupMenu(this, anchor)
        /**
         * The string resource ids double as menu item ids, which the click listener below compares
         * against.
         */
        popup.menu.add(0, R.string.copy, 0, R.string.copy)
        /**
         * Paste is offered only when the clipboard has something usable, so the else branch below
         * can only be reached by the paste item.
         */
        if (Clipboard.canPaste(this)) popup.menu.add(0, R.string.paste, 1, R.string.paste)
        popup.setOnMenuItemClickListener {
            // Copy takes the result text, not the formula; paste appends at the end of the
            // formula.
            if (it.itemId == R.string.copy) Clipboard.copy(this, binding.display.result.text.toString())
            else binding.display.formula.append(Clipboard.paste(this))
            true
        }
        popup.show()
        /**
         * Returning true consumes the long press.
         */
        return true
    }

    private fun showConvertersMenu(anchor: View) {
        val menu = PopupMenuLayoutBinding.inflate(layoutInflater)
        // Created focusable, so the popup takes input while shown. Each choice below dismisses it
        // after switching.
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.lnrBasicCalculator.setOnClickListener { showCalculatorType(CalculatorType.BASIC); popup.dismiss() }
        menu.lnrUnitConverter.setOnClickListener { showCalculatorType(CalculatorType.UNIT); popup.dismiss() }
        menu.unitCurrencyConverter.setOnClickListener { showCalculatorType(CalculatorType.CURRENCY); popup.dismiss() }
        popup.showAsDropDown(anchor)
    }

    /** Shows the display or one of the converters above the pads, and keeps the choice. */
    private fun showCalculatorType(type: CalculatorType) {
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putInt(LAST_CALCULATOR_TYPE, type.ordinal).apply()
        // Exactly one of the three panels is visible for any type.
        binding.display.root.visibility = if (type == CalculatorType.BASIC) View.VISIBLE else View.GONE
        binding.lnrUnitConverter.root.visibility = if (type == CalculatorType.UNIT) View.VISIBLE else View.GONE
        binding.lnrCurrencyConverter.root.visibility = if (type == CalculatorType.CURRENCY) View.VISIBLE else View.GONE
        // Currency setup runs only while no repository has been assigned, so later switches reuse
        // the spinners and listeners already attached.
        if (type == CalculatorType.CURRENCY && currencyRepository == null) setupCurrencyConverter()
    }

    private fun setupUnitConverter() {
        val unit = binding.lnrUnitConverter
        val categories = resources.getStringArray(R.array.unit_categories)
        unit.spinnerCategory.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, categories)
        // The spinner reports a selection on its first layout as well. The category check means
        // re-selecting the same category does not rebuild the unit adapters and lose the chosen
        // units.
        unit.spinnerCategory.onSelected { position ->
            if (categories[position] != unitCategory) {
                unitCategory = categories[position]
                val units = getUnitsForCategory(categories[position])
                unit.spinnerFrom.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
                unit.spinnerTo.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
                // Preselects the second unit so from and to start out different.
                unit.spinnerTo.setSelection(1)
                convertUnit()
            }
        }
        unit.spinnerFrom.onSelected { convertUnit() }
        unit.spinnerTo.onSelected { convertUnit() }
        // Any edit to the value, including clearing it, recomputes the result.
        unit.edittextValue.onChanged { convertUnit() }
    }

    private fun convertUnit() {
        val unit = binding.lnrUnitConverter
        // Text that does not parse as a double, including an empty field, clears the result.
        val value = unit.edittextValue.text.toString().toDoubleOrNull()
        val from = unit.spinnerFrom.selectedItem as String?
        val to = unit.spinnerTo.selectedItem as String?
        if (value == null || from == null || to == null) {
            unit.textResult.text = ""
            return
        }
        // A null factor map sends the value through convertTemperature, which handles scales that
        // a single multiplier cannot.
        val factors = getConversionMapForCategory(unitCategory ?: "")
        // Factors are relative to a shared unit. For example, if km maps to 1000 and m to 1, then
        // 2 km gives 2 × 1000 / 1 = 2000 m. The !! throws if a selected unit has no entry in the
        // map.
        val converted = if (factors == null) convertTemperature(value, from, to) else value * factors[from]!! / factors[to]!!
        // A null from convertTemperature shows an empty result.
        unit.textResult.text = converted?.let { format(it) } ?: ""
    }

    /** Loads the currencies into Room when empty, updates their rates and joins the two amounts. */
    private fun setupCurrencyConverter() {
        val converter = binding.lnrCurrencyConverter
        lifecycleScope.launch(Dispatchers.IO) {
            // The repository is built and assigned on the IO thread.
            val repository = CurrencyRepository(this@HexCalculatorActivity)
            currencyRepository = repository
            // The asset list is loaded only into an empty database, so this does not duplicate
            // rows on later launches.
            if (repository.isDatabaseEmpty()) repository.loadCurrenciesFromAssets()
            val date = try {
                // Any failure of the rate update yields a null date, which selects the no-rates
                // message below; conversion still runs on whatever rates are stored.
                repository.updateRates()
            } catch (e: Exception) {
                null
            }
            val currencies = repository.getCurrencies()
            val (code1, code2) = repository.loadSelectedCurrencies()
            // Views are touched only on the main dispatcher.
            withContext(Dispatchers.Main) {
                converter.textLastUpdated.text =
                    if (date != null) getString(R.string.last_updated, date) else getString(R.string.no_rates_message)
                converter.spinnerCurrency1.adapter = CurrencySpinnerAdapter(this@HexCalculatorActivity, currencies)
                converter.spinnerCurrency2.adapter = CurrencySpinnerAdapter(this@HexCalculatorActivity, currencies)
                // The spinners are set to the saved pair of currency codes.
                converter.spinnerCurrency1.setSelection(currencies.indexOfFirst { it.code == code1 })
                converter.spinnerCurrency2.setSelection(currencies.indexOfFirst { it.code == code2 })
                converter.spinnerCurrency1.onSelected { onCurrencyChanged() }
                converter.spinnerCurrency2.onSelected { onCurrencyChanged() }
                // Each field converts in its own direction; the converting flag stops the two
                // watchers from triggering each other.
                converter.edittextCurrency1.onChanged { convertCurrency(true) }
                converter.edittextCurrency2.onChanged { convertCurrency(false) }
            }
        }
    }

    /**
     * Persists the pair off the main thread, then recomputes from the first field's amount.
     */
    private fun onCurrencyChanged() {
        val converter = binding.lnrCurrencyConverter
        // If nothing is selected yet, nothing is saved or converted.
        val currency1 = converter.spinnerCurrency1.selectedItem as Currency? ?: return
        val currency2 = converter.spinnerCurrency2.selectedItem as Currency? ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            currencyRepository?.saveSelectedCurrencies(currency1.code, currency2.code)
        }
        convertCurrency(true)
    }

    /** Fills the other amount from the one typed; an unknown rate leaves it empty. */
    private fun convertCurrency(fromFirst: Boolean) {
        if (converting) return
        val converter = binding.lnrCurrencyConverter
        // The direction picks which spinner and field are the source and which are the target.
        val from = (if (fromFirst) converter.spinnerCurrency1 else converter.spinnerCurrency2).selectedItem as Currency?
        val to = (if (fromFirst) converter.spinnerCurrency2 else converter.spinnerCurrency1).selectedItem as Currency?
        val amount = (if (fromFirst) converter.edittextCurrency1 else converter.edittextCurrency2).text.toString().toDoubleOrNull()
        converting = true
        (if (fromFirst) converter.edittextCurrency2 else converter.edittextCurrency1).setText(
            if (from == null || to == null || amount == null || from.rate == 0.0 || to.rate == 0.0) "" else format(amount * to.rate / from.rate))
        // Cleared after setText returns, since setText fires the target field's watcher
        // synchronously.
        converting = false
    }

    /**
     * Rounds the exact binary value to 7 significant digits and drops trailing zeros: 0.1 gives
     * "0.1", 1234567.89 gives "1234568", and 1.0E7 gives "10000000" rather than "1E+7". NaN or
     * infinity makes the BigDecimal constructor throw NumberFormatException.
     */
    private fun format(value: Double): String =
        BigDecimal(value).round(MathContext(7)).stripTrailingZeros().toPlainString()

    /**
     * Assigns the listener, so a second call replaces the first.
     */
    private fun Spinner.onSelected(action: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Adds a watcher, so each call stacks another one on the field.
     */
    private fun EditText.onChanged(action: () -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = action()
        })
    }
}
