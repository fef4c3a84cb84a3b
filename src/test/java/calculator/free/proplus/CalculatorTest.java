/*
 * Robolectric tests that drive the calculator as a user would. Each test builds a fresh
 * CalculatorActivity through AppTest, clicks views by their id names, and reads the formula,
 * result and info texts back. The key sequences cover operator precedence, error display, the
 * advanced pad, function keys, converting and computing in other bases, key enabling per base,
 * history, and clipboard copy and paste. Preferences are cleared before each test, so each one
 * starts in the basic decimal state.
 */
package calculator.free.proplus;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import calculator.free.proplus.ui.CalculatorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J2 to J6: arithmetic, advanced functions, number bases, history, copy and paste. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest extends AppTest {
    @Test
    public void arithmeticFollowsPrecedence() {
        CalculatorActivity activity = calculator();
        // 12+7×3 must give 33, not 57, so multiplication binds tighter. After eq, both the formula
        // and the result hold the answer.
        press(activity, "digit_1", "digit_2", "op_add", "digit_7", "op_mul", "digit_3", "eq");
        assertEquals("33", text(activity, "formula"));
        assertEquals("33", text(activity, "result"));
        // del removes the final 3 of "33", leaving "3", and then the point and 5 make "3.5".
        press(activity, "del", "dec_point", "digit_5");
        assertEquals("3.5", text(activity, "formula"));
        press(activity, "clr");
        assertEquals("", text(activity, "formula"));
    }

    @Test
    public void badExpressionShowsError() {
        CalculatorActivity activity = calculator();
        String error = activity.getString(R.string.error);
        // A dangling operator, division by zero and the factorial of a non-integer must each show
        // the error string, not an empty result.
        assertEquals(error, press(activity, "digit_5", "op_div", "eq"));
        assertEquals(error, press(activity, "clr", "digit_5", "op_div", "digit_0", "eq"));
        assertEquals(error, press(activity, "clr", "digit_2", "dec_point", "digit_5", "op_fact", "eq"));
    }

    @Test
    public void advancedPadGivesFunctions() {
        CalculatorActivity activity = calculator();
        // The fab opens the tray, and btn_advanced then shows the advanced pad.
        press(activity, "fab", "btn_advanced");
        assertEquals(View.VISIBLE, view(activity, "pad_advanced").getVisibility());
        // The sin key inserts "sin(" itself, so the digit and closing parenthesis complete sin(0)
        // = 0.
        assertEquals("0", press(activity, "fun_sin", "digit_0", "rparen", "eq"));
        // 5! = 120.
        assertEquals("120", press(activity, "clr", "digit_5", "op_fact", "eq"));
        press(activity, "img_left_arrow");
        assertEquals(View.GONE, view(activity, "pad_advanced").getVisibility());
    }

    @Test
    public void displaySymbolsMapToTheSolver() {
        CalculatorActivity activity = calculator();
        // The test expects "ln(1", with its parenthesis left open, to evaluate to 0.
        assertEquals("0", press(activity, "fun_ln", "digit_1", "eq"));
        // log(100) is taken in base 10, giving 2.
        assertEquals("2", press(activity, "clr", "fun_log", "digit_1", "digit_0", "digit_0", "rparen", "eq"));
        assertEquals("1", press(activity, "clr", "fun_cos", "digit_0", "eq"));
        // 2 raised to the 10th power gives 1024.
        assertEquals("1024", press(activity, "clr", "digit_2", "op_pow", "digit_1", "digit_0", "eq"));
        // 8/2−1 = 3: division runs before subtraction.
        assertEquals("3", press(activity, "clr", "digit_8", "op_div", "digit_2", "op_sub", "digit_1", "eq"));
        // 50% is 0.5.
        assertEquals("0.5", press(activity, "clr", "digit_5", "digit_0", "percent", "eq"));
        assertEquals("4", press(activity, "clr", "lparen", "digit_1", "op_add", "digit_1", "rparen", "op_mul", "digit_2", "eq"));
    }

    @Test
    public void basesConvertAndComputeInHex() {
        CalculatorActivity activity = calculator();
        press(activity, "fab", "btn_hex");
        assertEquals(View.VISIBLE, view(activity, "pad_hex").getVisibility());
        // The test types 255 in decimal; bin rewrites it as 11111111, and hex then turns that into
        // FF.
        press(activity, "digit_2", "digit_5", "digit_5", "bin");
        assertEquals("11111111", text(activity, "formula"));
        press(activity, "hex");
        assertEquals("FF", text(activity, "formula"));
        // In hex, A+5 is 10+5 = 15, which shows as F.
        assertEquals("F", press(activity, "clr", "A", "op_add", "digit_5", "eq"));
        press(activity, "bin");
        // In binary, 101+1 is 5+1 = 6, which shows as 110.
        assertEquals("110", press(activity, "clr", "digit_1", "digit_0", "digit_1", "op_add", "digit_1", "eq"));
    }

    @Test
    public void keysFollowTheBase() {
        CalculatorActivity activity = calculator();
        // In the default decimal base, 9 is enabled and the hex digit A is disabled.
        assertTrue(view(activity, "digit_9").isEnabled());
        assertFalse(view(activity, "A").isEnabled());
        // Binary disables everything past 1, including the hex digits.
        press(activity, "bin");
        assertTrue(view(activity, "digit_1").isEnabled());
        assertFalse(view(activity, "digit_2").isEnabled());
        assertFalse(view(activity, "F").isEnabled());
        press(activity, "hex");
        assertTrue(view(activity, "digit_9").isEnabled());
        assertTrue(view(activity, "F").isEnabled());
        // The info label shows the first three letters of the hex base's name.
        assertEquals("HEX", text(activity, "info"));
    }

    @Test
    public void historyListsEvaluationsAndPutsThemBack() {
        CalculatorActivity activity = calculator();
        press(activity, "digit_2", "op_add", "digit_2", "eq");
        // clr before each sum keeps the two expressions separate; only eq adds to history, so
        // there are two entries.
        press(activity, "clr", "digit_3", "op_mul", "digit_3", "eq");
        press(activity, "clr", "imgHistory");
        RecyclerView history = (RecyclerView) view(activity, "historyRecycler");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, history.getAdapter().getItemCount());
        // Measure and layout are forced so the RecyclerView creates view holders; before that,
        // findViewHolderForAdapterPosition returns null.
        history.measure(0, 0);
        history.layout(0, 0, 1000, 1000);
        // Position 0 is the earliest evaluation, since history is appended in order.
        View first = history.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        // Tapping the entry restores its expression, not its answer 4.
        assertEquals("2+2", text(activity, "formula"));
    }

    @Test
    public void copyAndPasteThroughLongPress() {
        CalculatorActivity activity = calculator();
        press(activity, "digit_7", "eq");
        view(activity, "formula").performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Copy takes the result text 7 and must also show the copied toast with that value.
        menu.getMenu().performIdentifierAction(R.string.copy, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_copied_toast, "7"), ShadowToast.getTextOfLatestToast());
        press(activity, "clr");
        view(activity, "formula").performLongClick();
        // Paste appends the clipboard's 7 to the formula emptied by clr.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.string.paste, 0);
        assertEquals("7", text(activity, "formula"));
    }
}
