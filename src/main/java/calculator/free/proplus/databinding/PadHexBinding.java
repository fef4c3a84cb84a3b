/*
 * Binds the hex pad's nine buttons: the hex digits A to F and the bin, dec and hex base keys. The
 * inflate methods build the pad_hex layout and hand its root to bind. bind looks up each button by
 * id and fails fast on the first one that is absent, so a layout change that drops or renames a
 * key fails at bind time rather than later. bind casts the root to CalculatorPadLayout, so the
 * layout's top element must be that type.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.CalculatorPadLayout;

/**
 * ViewBinding for pad_hex.xml. The hex digits A-F and the keys that choose the number base.
 */
public final class PadHexBinding implements ViewBinding {

    @NonNull
    private final CalculatorPadLayout rootView;

    @NonNull public final Button A;
    @NonNull public final Button B;
    @NonNull public final Button C;
    @NonNull public final Button D;
    @NonNull public final Button E;
    @NonNull public final Button F;
    @NonNull public final Button bin;
    @NonNull public final Button dec;
    @NonNull public final Button hex;

    /**
     * The constructor is reached only from bind, after every view has been found non-null, so each
     * public field is set exactly once.
     */
    private PadHexBinding(@NonNull CalculatorPadLayout rootView, @NonNull Button A, @NonNull Button B, @NonNull Button C, @NonNull Button D, @NonNull Button E, @NonNull Button F, @NonNull Button bin, @NonNull Button dec, @NonNull Button hex) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.bin = bin;
        this.dec = dec;
        this.hex = hex;
    }

    @Override
    @NonNull
    public CalculatorPadLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PadHexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PadHexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach off, so the parent only supplies layout params and the call returns
        // the pad's own root rather than the parent. The root is added by hand below.
        View root = inflater.inflate(R.layout.pad_hex, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this line throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PadHexBinding bind(@NonNull View rootView) {
        int id;

        // The ids are checked in this order, and the first missing one throws, so ids after it are
        // not checked.
        id = R.id.A;
        Button A = ViewBindings.findChildViewById(rootView, id);
        if (A == null)
            throw missingId(rootView, id);

        id = R.id.B;
        Button B = ViewBindings.findChildViewById(rootView, id);
        if (B == null)
            throw missingId(rootView, id);

        id = R.id.C;
        Button C = ViewBindings.findChildViewById(rootView, id);
        if (C == null)
            throw missingId(rootView, id);

        id = R.id.D;
        Button D = ViewBindings.findChildViewById(rootView, id);
        if (D == null)
            throw missingId(rootView, id);

        id = R.id.E;
        Button E = ViewBindings.findChildViewById(rootView, id);
        if (E == null)
            throw missingId(rootView, id);

        id = R.id.F;
        Button F = ViewBindings.findChildViewById(rootView, id);
        if (F == null)
            throw missingId(rootView, id);

        id = R.id.bin;
        Button bin = ViewBindings.findChildViewById(rootView, id);
        if (bin == null)
            throw missingId(rootView, id);

        id = R.id.dec;
        Button dec = ViewBindings.findChildViewById(rootView, id);
        if (dec == null)
            throw missingId(rootView, id);

        id = R.id.hex;
        Button hex = ViewBindings.findChildViewById(rootView, id);
        if (hex == null)
            throw missingId(rootView, id);

        // The cast throws ClassCastException if the layout root is not a CalculatorPadLayout, even
        // when all nine buttons are present.
        return new PadHexBinding((CalculatorPadLayout) rootView, A, B, C, D, E, F, bin, dec, hex);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // The message uses the id's resource name rather than its integer, so the error names the
        // missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
