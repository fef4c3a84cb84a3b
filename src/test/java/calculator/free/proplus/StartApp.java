/*
 * Runs the app from a step script inside Robolectric. The started list acts as a hand-kept back
 * stack, and top() picks its newest unfinished activity. settle() advances the main looper, sleeps
 * for real background threads and turns each recorded started intent into a built activity,
 * including a CLEAR_TOP case. step() finds views by resource id name, searching the open popup
 * first. print() then dumps the foreground activity, any new toast, the open popup and the visible
 * view tree. A failing step is printed and the run goes on.
 */
package calculator.free.proplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import calculator.free.proplus.ui.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start driver, not a test: runs the app from its launcher activity in Robolectric and takes steps from
 * the file named by -Dsteps (or standard input): click ID, longclick ID, type ID TEXT, pick ID INDEX,
 * menu INDEX (item of the open popup menu), back, wait MS, png FILE. After each step it prints the
 * foreground activity and its visible views. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Activities built so far, oldest first; Robolectric only records startActivity intents, so
     * settle() builds them and appends them here.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // An empty property means the steps are read from standard input.
        String file = System.getProperty("steps", "");
        BufferedReader in = new BufferedReader(file.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(file));
        // The splash becomes the first entry; top() and settle() need at least one entry.
        started.add(Robolectric.buildActivity(SplashActivity.class).setup());
        // One second lets the splash hand over before the first printout.
        settle(1000);
        print("start");
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and # comments are skipped without a printout.
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                // The split makes at most three parts, so the text of a type step may contain
                // spaces: "type edittext_value 1 2" gives [type, edittext_value, "1 2"].
                step(line.split(" ", 3));
            } catch (RuntimeException e) {
                // An unknown view, a missing argument or a wrong cast only prints this line; the
                // script continues.
                System.out.println("! " + line + ": " + e);
            }
            settle(300);
            print(line);
        }
    }

    private void step(String[] words) throws Exception {
        // Every step acts on the newest unfinished activity.
        Activity activity = top();
        switch (words[0]) {
            case "click": find(activity, words[1]).performClick(); break;
            case "longclick": find(activity, words[1]).performLongClick(); break;
            // A type step without text clears the field.
            case "type": ((TextView) find(activity, words[1])).setText(words.length > 2 ? words[2] : ""); break;
            case "pick": ((AdapterView<?>) find(activity, words[1])).setSelection(Integer.parseInt(words[2])); break;
            case "menu":
                android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                // The item at that index is performed by its id, so the menu's listener handles it
                // as if it had been chosen.
                menu.getMenu().performIdentifierAction(menu.getMenu().getItem(Integer.parseInt(words[1])).getItemId(), 0);
                break;
            case "back": activity.onBackPressed(); break;
            case "wait": settle(Long.parseLong(words[1])); break;
            case "png":
                View root = activity.getWindow().getDecorView();
                // Before layout the decor view can be 0×0, which createBitmap rejects, so each
                // side is at least 1 pixel.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                // PNG is lossless, so the quality value 100 has no effect on it.
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            // run() reports this like any other RuntimeException.
            default: throw new IllegalArgumentException("unknown step");
        }
    }

    /** Views in the activity or in the open popup window. */
    private View find(Activity activity, String name) {
        // Names are resolved as id resources of the app's own package.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // An open popup is searched first, so a name found in both resolves to the popup's view.
        View view = popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name);
        return view;
    }

    /** Lets the main looper and background threads run, and follows newly started activities. */
    private void settle(long millis) throws Exception {
        // The loop advances in 100 ms rounds and includes millis itself: settle(300) runs four
        // rounds and settle(1000) runs eleven.
        for (long waited = 0; waited <= millis; waited += 100) {
            // Advance the main clock, give real background threads wall time, then run what they
            // posted back.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(top()).getNextStartedActivity();
            // An implicit intent, such as a web link, is only printed and never started.
            if (next != null && next.getComponent() == null) {
                System.out.println("  [intent] " + next.getAction() + " " + next.getData());
            } else if (next != null) {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // With CLEAR_TOP, finished instances of the target are dropped and live ones are
                // finished before a new instance is built.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    started.removeIf(c -> c.get().getClass() == type && c.get().isFinishing());
                    for (ActivityController<? extends Activity> c : started) {
                        if (c.get().getClass() == type) c.get().finish();
                    }
                }
                started.add(Robolectric.buildActivity(type, next).setup());
            }
            while (started.size() > 1 && top().isFinishing()) started.remove(started.size() - 1);
        }
    }

    /**
     * The toast printed last, kept so the same toast is not printed again after every step.
     */
    private String lastToast;

    /**
     * settle() pops finishing entries from the end but keeps the first one, so this list is never
     * emptied by it.
     */
    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) return started.get(i).get();
        }
        // If every activity is finishing, the newest one is returned anyway.
        return started.get(started.size() - 1).get();
    }

    private void print(String step) {
        // The header shows the activity class and the entry name of its theme resource.
        Activity activity = top();
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName()
                + " (" + activity.getResources().getResourceEntryName(activity.getThemeResId()) + ")");
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Only a toast text that differs from the last one is printed.
        if (toast != null && !toast.equals(lastToast)) System.out.println("  [toast] " + toast);
        lastToast = toast;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("  [popup]");
            print(popup.getContentView(), "  ");
        }
        print(activity.getWindow().getDecorView(), "  ");
    }

    private void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only app resource ids, whose top byte is 0x7f, get a name; other views fall back to
        // their class name.
        String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // For a switch or checkbox the on or off state is appended to the label.
        if (view instanceof android.widget.CompoundButton) {
            text += ((android.widget.CompoundButton) view).isChecked() ? " [on]" : " [off]";
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getSelectedItem() != null) {
            // Adapter views show their selected item instead of text.
            text = String.valueOf(((AdapterView<?>) view).getSelectedItem());
        }
        // A view with neither an id name nor text is not printed, but its children still are.
        if (name != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + (name != null ? name : view.getClass().getSimpleName())
                    + (text != null ? " \"" + text + "\"" + (view.isEnabled() ? "" : " (disabled)") : ""));
        }
        // Children of adapter views are not walked.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
