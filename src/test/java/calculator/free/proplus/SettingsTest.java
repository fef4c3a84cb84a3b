/*
 * Robolectric tests of the settings screen. Each one starts from openSettings(), which clicks
 * ib_settings on a calculator, checks that the recorded intent targets SettingsActivity and builds
 * that activity from the intent. Switch changes are read back through AppKt.getPrefs() and then
 * through a newly built calculator, which must apply the stored theme, keep-screen-on flag and
 * vibration.
 */
package calculator.free.proplus;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import calculator.free.proplus.manager.Prefs;
import calculator.free.proplus.ui.CalculatorActivity;
import calculator.free.proplus.ui.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the settings screen opened from the calculator, its switches, more apps and back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    private ActivityController<SettingsActivity> openSettings(CalculatorActivity calculator) {
        click(calculator, "ib_settings");
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    @Test
    public void switchesStoreValuesAndCalculatorFollows() {
        CalculatorActivity calculator = calculator();
        Vibrator vibrator = (Vibrator) calculator.getSystemService(Context.VIBRATOR_SERVICE);
        press(calculator, "digit_1");
        // Before the switch is touched, a key press leaves the vibrator idle.
        assertFalse(shadowOf(vibrator).isVibrating());
        ActivityController<SettingsActivity> settings = openSettings(calculator);
        Prefs prefs = AppKt.getPrefs();
        click(settings.get(), "switch_vibration", "switch_screen_on");
        assertTrue(prefs.isVibrate());
        assertTrue(prefs.isScreenOn());
        // The screen-on switch also sets FLAG_KEEP_SCREEN_ON on the settings window itself, not
        // only in prefs.
        assertTrue((settings.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(settings.get(), "switch_theme_dark");
        // Turning the dark switch off stores "light", and the settings activity itself then runs
        // with ThemeLight.
        assertEquals("light", prefs.getTheme());
        assertEquals(R.style.ThemeLight, settings.get().getThemeResId());

        // A new calculator must read all three stored values: theme, screen flag and vibration.
        CalculatorActivity after = calculator();
        assertEquals(R.style.ThemeLight, after.getThemeResId());
        assertTrue((after.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        press(after, "digit_1");
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void backReturnsToCalculator() {
        SettingsActivity settings = openSettings(calculator()).get();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Back both finishes settings and starts the calculator explicitly.
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensStoreLinkAndSurvivesNoHandler() {
        SettingsActivity settings = openSettings(calculator()).get();
        click(settings, "lnr_more_apps");
        Intent link = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(settings.getString(R.string.more_apps_link), link.getDataString());
        // With checkActivities(true) an intent that no activity handles throws, so the second
        // click must catch that and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(settings, "lnr_more_apps");
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
