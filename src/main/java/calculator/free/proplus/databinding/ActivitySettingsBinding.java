/*
 * Binds the settings screen's layout, whose root must be a LinearLayout. inflate builds the tree
 * and bind looks up eight children by ID: an image, a text view, three linear layouts and three
 * switches. It throws on the first one it cannot find, so a finished binding has every field
 * non-null. The object only holds the references; reading or changing the switches happens
 * elsewhere.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBackToolbar;
    @NonNull
    public final LinearLayout lnrAdViewSettings;
    @NonNull
    public final LinearLayout lnrMoreApps;
    @NonNull
    public final SwitchCompat switchScreenOn;
    @NonNull
    public final SwitchCompat switchThemeDark;
    @NonNull
    public final SwitchCompat switchVibration;
    @NonNull
    public final TextView tvTitleToolbar;
    @NonNull
    public final LinearLayout viewTopToolbar;

    /**
     * Private, so bind is the only way to build an instance, and only after all eight lookups
     * succeeded.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView ivBackToolbar,
                                    @NonNull LinearLayout lnrAdViewSettings,
                                    @NonNull LinearLayout lnrMoreApps,
                                    @NonNull SwitchCompat switchScreenOn,
                                    @NonNull SwitchCompat switchThemeDark,
                                    @NonNull SwitchCompat switchVibration,
                                    @NonNull TextView tvTitleToolbar,
                                    @NonNull LinearLayout viewTopToolbar) {
        this.rootView = rootView;
        this.ivBackToolbar = ivBackToolbar;
        this.lnrAdViewSettings = lnrAdViewSettings;
        this.lnrMoreApps = lnrMoreApps;
        this.switchScreenOn = switchScreenOn;
        this.switchThemeDark = switchThemeDark;
        this.switchVibration = switchVibration;
        this.tvTitleToolbar = tvTitleToolbar;
        this.viewTopToolbar = viewTopToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the new root rather than
     * parent, then attaches it by hand. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
     * not the root itself. They run in a fixed order, and only the first absent ID is reported.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id = R.id.ivBackToolbar;
        ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
        if (ivBackToolbar == null) throw missingId(rootView, id);

        id = R.id.lnrAdViewSettings;
        LinearLayout lnrAdViewSettings = ViewBindings.findChildViewById(rootView, id);
        if (lnrAdViewSettings == null) throw missingId(rootView, id);

        // The layout ID is lnr_more_apps, so that name, not the field name, appears in the error
        // message.
        id = R.id.lnr_more_apps;
        LinearLayout lnrMoreApps = ViewBindings.findChildViewById(rootView, id);
        if (lnrMoreApps == null) throw missingId(rootView, id);

        id = R.id.switch_screen_on;
        SwitchCompat switchScreenOn = ViewBindings.findChildViewById(rootView, id);
        if (switchScreenOn == null) throw missingId(rootView, id);

        id = R.id.switch_theme_dark;
        SwitchCompat switchThemeDark = ViewBindings.findChildViewById(rootView, id);
        if (switchThemeDark == null) throw missingId(rootView, id);

        id = R.id.switch_vibration;
        SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
        if (switchVibration == null) throw missingId(rootView, id);

        id = R.id.tvTitleToolbar;
        TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleToolbar == null) throw missingId(rootView, id);

        id = R.id.viewTopToolbar;
        LinearLayout viewTopToolbar = ViewBindings.findChildViewById(rootView, id);
        if (viewTopToolbar == null) throw missingId(rootView, id);

        // The root cast comes after all lookups, so a root that is not a LinearLayout raises
        // ClassCastException only when every child was found.
        return new ActivitySettingsBinding((LinearLayout) rootView, ivBackToolbar,
                lnrAdViewSettings, lnrMoreApps, switchScreenOn, switchThemeDark,
                switchVibration, tvTitleToolbar, viewTopToolbar);
    }

    /**
     * Builds, rather than throws, a NullPointerException whose message carries the resource name
     * of the ID, in package:type/entry form.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
