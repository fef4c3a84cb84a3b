/*
 * Binds the currency converter layout, whose root must be a FrameLayout. bind resolves two edit
 * texts, two arrow images, two spinners, a text view and a card view by ID, throwing on the first
 * it cannot find, and treats the root itself as lnrCurrencyConverter. ActivityCalculatorBinding
 * calls bind on the included view, so the same checks run whenever the calculator screen is bound.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

/**
 * ViewBinding for currency_converter.xml.
 */
public final class CurrencyConverterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field is set once in the constructor. Every NonNull field is guaranteed because bind
     * throws before construction if any lookup returns null.
     */
    @NonNull public final EditText edittextCurrency1;
    @NonNull public final EditText edittextCurrency2;
    @NonNull public final ImageView imageArrowDown1;
    @NonNull public final ImageView imageArrowDown2;
    /**
     * The same object as rootView; bind stores the cast root in both.
     */
    @NonNull public final FrameLayout lnrCurrencyConverter;
    @NonNull public final Spinner spinnerCurrency1;
    @NonNull public final Spinner spinnerCurrency2;
    @NonNull public final TextView textLastUpdated;
    /**
     * Declared as a plain View, so any widget type under the_card is accepted.
     */
    @NonNull public final View theCard;

    private CurrencyConverterBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText edittextCurrency1,
            @NonNull EditText edittextCurrency2,
            @NonNull ImageView imageArrowDown1,
            @NonNull ImageView imageArrowDown2,
            @NonNull FrameLayout lnrCurrencyConverter,
            @NonNull Spinner spinnerCurrency1,
            @NonNull Spinner spinnerCurrency2,
            @NonNull TextView textLastUpdated,
            @NonNull View theCard) {
        this.rootView = rootView;
        this.edittextCurrency1   = edittextCurrency1;
        this.edittextCurrency2   = edittextCurrency2;
        this.imageArrowDown1     = imageArrowDown1;
        this.imageArrowDown2     = imageArrowDown2;
        this.lnrCurrencyConverter = lnrCurrencyConverter;
        this.spinnerCurrency1    = spinnerCurrency1;
        this.spinnerCurrency2    = spinnerCurrency2;
        this.textLastUpdated     = textLastUpdated;
        this.theCard             = theCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrencyConverterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.currency_converter, parent, false);
        // Inflation keeps attachToRoot false so the returned view is this layout's root; it is
        // added to parent by hand, which requires parent to be non-null when attachToParent is
        // true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each ID is searched below the root's direct children via ViewBindings.findChildViewById. The
     * root is never matched, which is why the root view is obtained by a cast instead of a lookup.
     */
    @NonNull
    public static CurrencyConverterBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.edittext_currency_1;
        EditText edittextCurrency1 = ViewBindings.findChildViewById(rootView, id);
        if (edittextCurrency1 == null)
            throw missingId(rootView, id);

        id = R.id.edittext_currency_2;
        EditText edittextCurrency2 = ViewBindings.findChildViewById(rootView, id);
        if (edittextCurrency2 == null)
            throw missingId(rootView, id);

        id = R.id.image_arrow_down_1;
        ImageView imageArrowDown1 = ViewBindings.findChildViewById(rootView, id);
        if (imageArrowDown1 == null)
            throw missingId(rootView, id);

        id = R.id.image_arrow_down_2;
        ImageView imageArrowDown2 = ViewBindings.findChildViewById(rootView, id);
        if (imageArrowDown2 == null)
            throw missingId(rootView, id);

        // The cast sits after the four lookups above, so a root that is not a FrameLayout fails
        // with ClassCastException only once those views were found.
        FrameLayout lnrCurrencyConverter = (FrameLayout) rootView;

        id = R.id.spinner_currency_1;
        Spinner spinnerCurrency1 = ViewBindings.findChildViewById(rootView, id);
        if (spinnerCurrency1 == null)
            throw missingId(rootView, id);

        id = R.id.spinner_currency_2;
        Spinner spinnerCurrency2 = ViewBindings.findChildViewById(rootView, id);
        if (spinnerCurrency2 == null)
            throw missingId(rootView, id);

        id = R.id.text_last_updated;
        TextView textLastUpdated = ViewBindings.findChildViewById(rootView, id);
        if (textLastUpdated == null)
            throw missingId(rootView, id);

        // The display layout also uses the_card. Because this search is confined to this subtree,
        // it finds the card inside the converter, not the one in the display.
        id = R.id.the_card;
        View theCard = ViewBindings.findChildViewById(rootView, id);
        if (theCard == null)
            throw missingId(rootView, id);

        // The cast root is passed twice, as rootView and as lnrCurrencyConverter, matching the
        // constructor's parameter order.
        return new CurrencyConverterBinding(
                lnrCurrencyConverter,
                edittextCurrency1, edittextCurrency2,
                imageArrowDown1, imageArrowDown2,
                lnrCurrencyConverter,
                spinnerCurrency1, spinnerCurrency2,
                textLastUpdated, theCard);
    }

    /**
     * Returns rather than throws, so each call site reads throw missingId(...). The message gives
     * the ID's resource name in package:type/entry form.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
