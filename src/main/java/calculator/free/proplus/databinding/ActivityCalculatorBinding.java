/*
 * Binds the calculator screen's view tree. inflate builds the tree and hands its root to bind,
 * which resolves each required child by ID and throws on the first one it cannot find; base,
 * padPager and topPanel are left null when absent. The display, pad_advanced, pad_hex, tray and
 * both converter views are passed to their own binding classes, which run the same lookups inside
 * their own subtrees. As a result, a view absent deep inside one of those sections also aborts
 * this bind.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.CalculatorPadView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codetail.widget.RevealFrameLayout;

/**
 * ViewBinding for activity_calculator.xml.
 */
public final class ActivityCalculatorBinding implements ViewBinding {

    /**
     * Kept as a plain View, unlike the other bindings, so no cast of the root is needed here;
     * getRoot returns exactly the view given to bind.
     */
    @NonNull
    private final View rootView;
    /**
     * DisplayBinding.bind casts the view found under ID display to DisplayOverlay, so that view
     * must be of that type or bind fails with ClassCastException.
     */
    @NonNull
    public final DisplayBinding display;
    /**
     * Null when the inflated layout has no pad_pager, so every use must check for null first.
     */
    @Nullable
    public final CalculatorPadView padPager;
    @NonNull
    public final PadAdvancedBinding padAdvanced;
    @NonNull
    public final PadHexBinding padHex;
    /**
     * Null when the layout has no topPanel view, so every use must check for null first.
     */
    @Nullable
    public final RevealFrameLayout topPanel;
    @NonNull
    public final View overlay;
    @NonNull
    public final View frmAdvanced;
    @NonNull
    public final View historyFade;
    /**
     * FabTrayBinding.bind casts the tray view to SolidPadLayout, so the layout must declare it
     * with that type.
     */
    @NonNull
    public final FabTrayBinding tray;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Null when the layout has no base view; it is looked up without any check.
     */
    @Nullable
    public final LinearLayout base;
    @NonNull
    public final LinearLayout lnrAdView;
    @NonNull
    public final UnitConverterBinding lnrUnitConverter;
    /**
     * CurrencyConverterBinding.bind casts the view found under lnrCurrencyConverter to
     * FrameLayout.
     */
    @NonNull
    public final CurrencyConverterBinding lnrCurrencyConverter;

    /**
     * Private, so the static bind method is the only way to build an instance, and it does so only
     * after every required lookup succeeded. That is what lets the NonNull fields hold.
     */
    private ActivityCalculatorBinding(
            @NonNull View rootView,
            @Nullable LinearLayout base,
            @NonNull DisplayBinding display,
            @NonNull FloatingActionButton fab,
            @NonNull View frmAdvanced,
            @NonNull View historyFade,
            @NonNull LinearLayout lnrAdView,
            @NonNull CurrencyConverterBinding lnrCurrencyConverter,
            @NonNull UnitConverterBinding lnrUnitConverter,
            @NonNull View overlay,
            @NonNull PadAdvancedBinding padAdvanced,
            @NonNull PadHexBinding padHex,
            @Nullable CalculatorPadView padPager,
            @Nullable RevealFrameLayout topPanel,
            @NonNull FabTrayBinding tray) {
        this.rootView = rootView;
        this.base = base;
        this.display = display;
        this.fab = fab;
        this.overlay = overlay;
        this.historyFade = historyFade;
        this.lnrAdView = lnrAdView;
        this.lnrCurrencyConverter = lnrCurrencyConverter;
        this.lnrUnitConverter = lnrUnitConverter;
        this.padAdvanced = padAdvanced;
        this.padHex = padHex;
        this.padPager = padPager;
        this.topPanel = topPanel;
        this.frmAdvanced = frmAdvanced;
        this.tray = tray;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so LayoutInflater returns the new root rather than parent
     * while still giving it layout params from parent. It then adds the root itself, which means
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityCalculatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches below each direct child of rootView but never
     * matches rootView itself, and returns null when rootView is not a ViewGroup. In that case the
     * first required check throws.
     */
    @NonNull
    public static ActivityCalculatorBinding bind(@NonNull View rootView) {
        // Reassigned before each required lookup so that missingId names the ID that actually
        // failed.
        int id;
        // base, pad_pager and topPanel are optional in some layout variants
        LinearLayout base = ViewBindings.findChildViewById(rootView, R.id.base);

        id = R.id.display;
        View displayView = ViewBindings.findChildViewById(rootView, id);
        if (displayView == null) throw missingId(rootView, id);
        // The nested bind may itself throw if a view inside the display section is absent, so it
        // runs before the remaining lookups here.
        DisplayBinding display = DisplayBinding.bind(displayView);

        id = R.id.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab == null) throw missingId(rootView, id);

        id = R.id.history_fade;
        View history_fade = ViewBindings.findChildViewById(rootView, id);
        if (history_fade == null) throw missingId(rootView, id);

        id = R.id.lnrAdView;
        LinearLayout lnrAdView = ViewBindings.findChildViewById(rootView, id);
        if (lnrAdView == null) throw missingId(rootView, id);

        id = R.id.lnrCurrencyConverter;
        View lnrCurrencyConverterView = ViewBindings.findChildViewById(rootView, id);
        if (lnrCurrencyConverterView == null) throw missingId(rootView, id);
        CurrencyConverterBinding lnrCurrencyConverterBinding = CurrencyConverterBinding.bind(lnrCurrencyConverterView);

        id = R.id.lnrUnitConverter;
        View lnrUnitConverterView = ViewBindings.findChildViewById(rootView, id);
        if (lnrUnitConverterView == null) throw missingId(rootView, id);
        UnitConverterBinding lnrUnitConverterBinding = UnitConverterBinding.bind(lnrUnitConverterView);

        id = R.id.overlay;
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        if ((overlayView) == null) throw missingId(rootView, id);

        id = R.id.pad_advanced;
        View padAdvances = ViewBindings.findChildViewById(rootView, id);
        if (padAdvances == null) throw missingId(rootView, id);
        PadAdvancedBinding padAdvanced = PadAdvancedBinding.bind(padAdvances);

        id = R.id.pad_hex;
        View padHex = ViewBindings.findChildViewById(rootView, id);
        if (padHex == null) throw missingId(rootView, id);
        PadHexBinding padHexBinding = PadHexBinding.bind(padHex);

        // Optional lookups pass through unchecked, so a null here reaches the constructor as null.
        CalculatorPadView padPager = ViewBindings.findChildViewById(rootView, R.id.pad_pager);

        RevealFrameLayout topPanel = ViewBindings.findChildViewById(rootView, R.id.topPanel);

        id = R.id.tray;
        View tray = ViewBindings.findChildViewById(rootView, id);
        if (tray == null) throw missingId(rootView, id);

        FabTrayBinding fabTrayBinding = FabTrayBinding.bind(tray);

        // Arguments follow the constructor's parameter order, not the field order. Swapping two
        // View-typed arguments would still compile but would link the wrong views.
        return new ActivityCalculatorBinding(
                rootView, base, display, fab, rootView, history_fade,
                lnrAdView, lnrCurrencyConverterBinding, lnrUnitConverterBinding,
                overlayView, padAdvanced, padHexBinding, padPager,
                topPanel, fabTrayBinding);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingId(...) and the
     * compiler sees that bind ends there. getResourceName gives the package:type/entry form, so
     * the message ends in id/ followed by the layout's ID.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
