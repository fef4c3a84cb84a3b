/*
 * Robolectric tests of app start: the splash must count one user session and hand over to the
 * calculator, and the theme saved in prefs must decide the calculator's theme.
 */
package calculator.free.proplus;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calculator.free.proplus.ui.CalculatorActivity;
import calculator.free.proplus.ui.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 and J11: the launcher reaches the calculator, the saved theme is applied. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void launcherCountsSessionAndOpensCalculator() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first launch in the test's fresh state counts as session 1.
        assertEquals(1, AppKt.getPrefs().getUserSession(splash));
        Intent[] next = new Intent[1];
        // The handover is not immediate, so AppTest's await polls; the one-element array lets the
        // lambda hand the intent back.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(CalculatorActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedThemeIsApplied() {
        // With no theme saved, the calculator uses the dark theme.
        assertEquals(R.style.ThemeDark, calculator().getThemeResId());
        AppKt.getPrefs().setTheme("light");
        assertEquals(R.style.ThemeLight, calculator().getThemeResId());
    }
}
