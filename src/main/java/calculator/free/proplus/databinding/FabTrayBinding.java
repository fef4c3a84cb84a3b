/*
 * Binds the tray layout, whose root must be a SolidPadLayout holding three image buttons found by
 * ID; bind throws on the first button it cannot find. FabTrayBinding.bind is called by
 * ActivityCalculatorBinding for its tray view, so these checks run when the calculator screen is
 * bound.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.SolidPadLayout;

/**
 * ViewBinding for fab_tray.xml.
 */
public final class FabTrayBinding implements ViewBinding {

    @NonNull
    private final SolidPadLayout rootView;

    @NonNull public final ImageButton btnAdvanced;
    @NonNull public final ImageButton btnClose;
    @NonNull public final ImageButton btnHex;
    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    @NonNull public final SolidPadLayout tray;

    private FabTrayBinding(
            @NonNull SolidPadLayout rootView,
            @NonNull ImageButton btnAdvanced,
            @NonNull ImageButton btnClose,
            @NonNull ImageButton btnHex,
            @NonNull SolidPadLayout tray) {
        this.rootView    = rootView;
        this.btnAdvanced = btnAdvanced;
        this.btnClose    = btnClose;
        this.btnHex      = btnHex;
        this.tray        = tray;
    }

    @Override
    @NonNull
    public SolidPadLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabTrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses attachToRoot false so the returned view is the tray root, then attaches it by hand,
     * which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FabTrayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fab_tray, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The three buttons are searched below the root's children, never the root itself, so the root
     * is taken by a cast.
     */
    @NonNull
    public static FabTrayBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btn_advanced;
        ImageButton btnAdvanced = ViewBindings.findChildViewById(rootView, id);
        if (btnAdvanced == null)
            throw missingId(rootView, id);

        id = R.id.btn_close;
        ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null)
            throw missingId(rootView, id);

        id = R.id.btn_hex;
        ImageButton btnHex = ViewBindings.findChildViewById(rootView, id);
        if (btnHex == null)
            throw missingId(rootView, id);

        // Casting after the lookups means a root of the wrong type raises ClassCastException only
        // once all three buttons were found.
        SolidPadLayout tray = (SolidPadLayout) rootView;

        return new FabTrayBinding(tray, btnAdvanced, btnClose, btnHex, tray);
    }

    /**
     * Builds, rather than throws, the exception, whose message names the ID's resource in
     * package:type/entry form.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
