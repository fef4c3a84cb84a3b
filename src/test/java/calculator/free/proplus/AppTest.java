package calculator.free.proplus;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import calculator.free.proplus.ui.CalculatorActivity;

/** What the tests share: the calculator as the splash screen starts it, keys pressed by id name. */
abstract class AppTest {
    /** The app's prefs are resolved once per class loader, so they outlive a test: start each from defaults. */
    @Before
    public void clearPrefs() {
        AppKt.getPrefs().clear();
    }

    static CalculatorActivity calculator() {
        return Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    static void click(Activity activity, String... names) {
        for (String name : names) view(activity, name).performClick();
    }

    /** Clicks each key named; returns the display's result text. */
    static String press(Activity activity, String... keys) {
        click(activity, keys);
        return text(activity, "result");
    }

    static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    /** Runs the main looper and lets background threads work until the condition holds (at most 10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
