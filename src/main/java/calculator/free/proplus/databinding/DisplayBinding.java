/*
 * Binds the calculator's display section, whose root must be a DisplayOverlay. bind resolves the
 * formula editor, the result and info texts, the history list and icon, the mini graph and four
 * containers by ID, throwing on the first it cannot find. The root itself is exposed as both
 * rootView and display. ActivityCalculatorBinding calls bind on the included display view, so a
 * failure here aborts the whole calculator screen's binding.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.CalculatorEditText;
import calculator.free.proplus.view.DisplayOverlay;
import calculator.free.proplus.view.GraphView;

/**
 * ViewBinding for display.xml.
 */
public final class DisplayBinding implements ViewBinding {

    /**
     * Typed as DisplayOverlay so getRoot returns the custom view directly; the cast happens once
     * in bind.
     */
    @NonNull
    private final DisplayOverlay rootView;

    @NonNull public final RelativeLayout calculations;
    /**
     * The same object as rootView, since bind passes the cast root for both.
     */
    @NonNull public final DisplayOverlay display;
    /**
     * Must be a CalculatorEditText in the layout. findChildViewById returns it through an
     * unchecked generic cast, so a different type fails only where the field is used.
     */
    @NonNull public final CalculatorEditText formula;
    @NonNull public final RecyclerView historyRecycler;
    @NonNull public final ImageView imgHistory;
    @NonNull public final TextView info;
    @NonNull public final FrameLayout mainDisplay;
    @NonNull public final GraphView miniGraph;
    @NonNull public final TextView result;
    @NonNull public final View theCard;
    @NonNull public final FrameLayout theClearAnimation;

    private DisplayBinding(
            @NonNull DisplayOverlay rootView,
            @NonNull RelativeLayout calculations,
            @NonNull DisplayOverlay display,
            @NonNull CalculatorEditText formula,
            @NonNull RecyclerView historyRecycler,
            @NonNull ImageView imgHistory,
            @NonNull TextView info,
            @NonNull FrameLayout mainDisplay,
            @NonNull GraphView miniGraph,
            @NonNull TextView result,
            @NonNull View theCard,
            @NonNull FrameLayout theClearAnimation) {
        this.rootView           = rootView;
        this.calculations       = calculations;
        this.display            = display;
        this.formula            = formula;
        this.historyRecycler    = historyRecycler;
        this.imgHistory         = imgHistory;
        this.info               = info;
        this.mainDisplay        = mainDisplay;
        this.miniGraph          = miniGraph;
        this.result             = result;
        this.theCard            = theCard;
        this.theClearAnimation  = theClearAnimation;
    }

    @Override
    @NonNull
    public DisplayOverlay getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the display root, then adds it to
     * parent only when asked; attachToParent true therefore requires a non-null parent.
     */
    @NonNull
    public static DisplayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.display, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * IDs are resolved under the root's children, not the root itself, and in a fixed order, so
     * only the first absent view is named in the exception.
     */
    @NonNull
    public static DisplayBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.calculations;
        RelativeLayout calculations = ViewBindings.findChildViewById(rootView, id);
        if (calculations == null)
            throw missingId(rootView, id);

        // The cast comes after the calculations lookup but before the rest. An absent calculations
        // view is reported as a NullPointerException, while a wrong root type is caught here even
        // if later views are absent.
        DisplayOverlay display = (DisplayOverlay) rootView;

        id = R.id.formula;
        CalculatorEditText formula = ViewBindings.findChildViewById(rootView, id);
        if (formula == null)
            throw missingId(rootView, id);

        id = R.id.historyRecycler;
        RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
        if (historyRecycler == null)
            throw missingId(rootView, id);

        id = R.id.imgHistory;
        ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
        if (imgHistory == null)
            throw missingId(rootView, id);

        id = R.id.info;
        TextView info = ViewBindings.findChildViewById(rootView, id);
        if (info == null)
            throw missingId(rootView, id);

        id = R.id.main_display;
        FrameLayout mainDisplay = ViewBindings.findChildViewById(rootView, id);
        if (mainDisplay == null)
            throw missingId(rootView, id);

        id = R.id.mini_graph;
        GraphView miniGraph = ViewBindings.findChildViewById(rootView, id);
        if (miniGraph == null)
            throw missingId(rootView, id);

        id = R.id.result;
        TextView result = ViewBindings.findChildViewById(rootView, id);
        if (result == null)
            throw missingId(rootView, id);

        // the_card also appears in the currency converter layout; searching only this subtree
        // keeps the two apart.
        id = R.id.the_card;
        View theCard = ViewBindings.findChildViewById(rootView, id);
        if (theCard == null)
            throw missingId(rootView, id);

        id = R.id.the_clear_animation;
        FrameLayout theClearAnimation = ViewBindings.findChildViewById(rootView, id);
        if (theClearAnimation == null)
            throw missingId(rootView, id);

        // The cast root fills both the rootView and display parameters, in constructor order.
        return new DisplayBinding(display, calculations, display, formula,
                historyRecycler, imgHistory, info, mainDisplay, miniGraph,
                result, theCard, theClearAnimation);
    }

    /**
     * Returns rather than throws, so call sites read throw missingId(...). The message carries the
     * resource name, in package:type/entry form, of the ID that failed.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
