/*
 * Binds the splash layout: a ConstraintLayout root with one required TextView, found under ID
 * txtSplashScreen, which bind resolves or else throws for.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtSplashScreen;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView txtSplashScreen) {
        this.rootView = rootView;
        this.txtSplashScreen = txtSplashScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the splash root itself, then adds
     * it to parent only when asked, which then requires a non-null parent.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup runs before the root cast. An absent text view is therefore reported as a
     * NullPointerException naming its ID, and only a present one leads on to a possible
     * ClassCastException for a root that is not a ConstraintLayout.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id = R.id.txtSplashScreen;
        TextView txtSplashScreen = ViewBindings.findChildViewById(rootView, id);
        if (txtSplashScreen == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivitySplashBinding((ConstraintLayout) rootView, txtSplashScreen);
    }
}
