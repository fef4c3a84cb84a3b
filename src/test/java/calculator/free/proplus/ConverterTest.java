/*
 * Robolectric tests of the converter screens. Each test opens a converter through screen(), which
 * starts the calculator with AppTest's calculator(), presses ivConverters, clicks one item of the
 * latest popup window and idles the main looper. Spinner choices go through pick(), which matches
 * adapter labels, or pickCurrency(), which matches Currency codes. Both idle the looper so that
 * selection listeners run before the asserts read the results. The currency test depends on its
 * call order: rates are first requested from a port with no listener, then from a local
 * RatesServer, and last a new calculator must come back with the stored currency choice.
 */
package calculator.free.proplus;

import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import calculator.free.proplus.network.Currency;
import calculator.free.proplus.network.NetworkApi;
import calculator.free.proplus.ui.CalculatorActivity;
import rates.RatesServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7 to J9: the converters popup, the unit converter and the currency converter. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest extends AppTest {
    @Test
    public void chosenConverterComesBackOnRestart() throws Exception {
        CalculatorActivity activity = screen(R.id.lnr_unit_converter);
        assertEquals(View.VISIBLE, view(activity, "lnrUnitConverter").getVisibility());
        assertEquals(View.GONE, view(activity, "display").getVisibility());
        // A second calculator() must come back with the unit converter showing, so the choice is
        // kept outside the first activity.
        CalculatorActivity restarted = calculator();
        assertEquals(View.VISIBLE, view(restarted, "lnrUnitConverter").getVisibility());
        assertEquals(View.GONE, view(restarted, "lnrCurrencyConverter").getVisibility());
    }

    @Test
    public void unitsConvertByFactorAndTemperature() throws Exception {
        CalculatorActivity activity = screen(R.id.lnr_unit_converter);
        pick(activity, "spinner_from", "Kilometer");
        pick(activity, "spinner_to", "Meter");
        ((EditText) view(activity, "edittext_value")).setText("1");
        // 1 km to m is a plain factor of 1000, and it is printed with no decimal part.
        assertEquals("1000", text(activity, "text_result"));
        // Changing the category refills the unit spinners, so from and to are picked again after
        // it.
        pick(activity, "spinner_category", "Temperature");
        pick(activity, "spinner_from", "Celsius");
        pick(activity, "spinner_to", "Fahrenheit");
        ((EditText) view(activity, "edittext_value")).setText("100");
        // Temperature needs an offset as well as a factor: 100 × 9/5 + 32 = 212.
        assertEquals("212", text(activity, "text_result"));
    }

    @Test
    public void emptyOrBadValueClearsResult() throws Exception {
        CalculatorActivity activity = screen(R.id.lnr_unit_converter);
        EditText value = (EditText) view(activity, "edittext_value");
        // A valid value comes first, so the later asserts prove that the result is cleared rather
        // than never set.
        value.setText("5");
        value.setText("abc");
        assertEquals("", text(activity, "text_result"));
        value.setText("");
        assertEquals("", text(activity, "text_result"));
    }

    /** One sequence: the database outlives a test. First no server (message, no crash), then the stand-in server. */
    @Test
    public void currencyConvertsWithServerRatesAndSurvivesNoServer() throws Exception {
        // Port 1 on localhost normally has no listener, so the rate request fails and the screen
        // must show the no-rates message.
        NetworkApi.INSTANCE.setBaseUrl("http://localhost:1/");
        CalculatorActivity offline = screen(R.id.unit_currency_converter);
        assertEquals(offline.getString(R.string.no_rates_message), text(offline, "text_last_updated"));
        assertEquals("EUR", selected(offline, "spinner_currency_1"));
        ((EditText) view(offline, "edittext_currency_1")).setText("10");
        // With no rates, the second amount stays empty instead of showing a converted value.
        assertEquals("", text(offline, "edittext_currency_2"));
        // Port 0 lets the system choose a free port, which is read back from getAddress() below.
        HttpServer server = RatesServer.start(0, "stubs/rates/rates.properties");
        try {
            NetworkApi.INSTANCE.setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
            CalculatorActivity activity = screen(R.id.unit_currency_converter);
            // The last-updated line must show the date that the local server delivers.
            assertEquals(activity.getString(R.string.last_updated, "2026-12-24"), text(activity, "text_last_updated"));
            assertEquals("EUR", selected(activity, "spinner_currency_1"));
            assertEquals("USD", selected(activity, "spinner_currency_2"));
            ((EditText) view(activity, "edittext_currency_1")).setText("10");
            // 10 EUR gives 11.642 USD, so the served rate works out to 1.1642 USD per EUR.
            assertEquals("11.642", text(activity, "edittext_currency_2"));
            ((EditText) view(activity, "edittext_currency_2")).setText("1.1642");
            // Typing 1.1642 into the second field converts back to exactly 1, so the reverse
            // direction divides by the same rate.
            assertEquals("1", text(activity, "edittext_currency_1"));
            pickCurrency(activity, "spinner_currency_2", "GBP");
            // The pause gives work outside the main looper time to finish before a new calculator
            // is built and awaited.
            Thread.sleep(500);
            // The GBP choice must survive a new calculator instance.
            assertEquals("GBP", selected(calculatorAwaitingRates(), "spinner_currency_2"));
        } finally {
            // stop(0) closes the server at once, even when an assertion failed.
            server.stop(0);
        }
    }

    /** The calculator with the converters popup's item chosen; the currency screen waits for its rates. */
    private static CalculatorActivity screen(int item) throws InterruptedException {
        CalculatorActivity activity = calculator();
        press(activity, "ivConverters");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(item).performClick();
        // Idling 100 ms runs the work posted by the popup click.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Only the currency converter loads rates, so only that screen is awaited.
        return item == R.id.unit_currency_converter ? calculatorAwaitingRates(activity) : activity;
    }

    private static CalculatorActivity calculatorAwaitingRates(CalculatorActivity activity) throws InterruptedException {
        // The line gets text both from the no-rates message and from the date, so offline runs
        // stop waiting as well.
        await(() -> !text(activity, "text_last_updated").isEmpty());
        // Runs the main-thread work queued by the rates result before the asserts read the
        // spinners.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static CalculatorActivity calculatorAwaitingRates() throws InterruptedException {
        return calculatorAwaitingRates(calculator());
    }

    private static String selected(CalculatorActivity activity, String spinner) {
        // Currency spinners hold Currency items, so their code is compared rather than a label.
        return ((Currency) ((Spinner) view(activity, spinner)).getSelectedItem()).getCode();
    }

    private static void pickCurrency(CalculatorActivity activity, String name, String code) {
        Spinner spinner = (Spinner) view(activity, name);
        for (int i = 0; i < spinner.getCount(); i++) {
            // There is no break, so the last matching position wins; a code that is not found
            // leaves the selection unchanged.
            if (((Currency) spinner.getItemAtPosition(i)).getCode().equals(code)) spinner.setSelection(i);
        }
        // The spinner's selection listener runs through the main looper, so it is idled here.
        ShadowLooper.idleMainLooper();
    }

    private static void pick(CalculatorActivity activity, String name, String label) {
        Spinner spinner = (Spinner) view(activity, name);
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Unit adapters hold label strings compared with equals; as in pickCurrency, a missing
            // label changes nothing.
            if (adapter.getItem(i).equals(label)) spinner.setSelection(i);
        }
        ShadowLooper.idleMainLooper();
    }
}
