/*
 * Binds the unit converter form: a value field, three spinners (category, from-unit and to-unit)
 * and a result text. Inflation builds the unit_converter layout and passes its root to bind. bind
 * finds each view by id and throws NullPointerException naming the first id it cannot find. The
 * root must be a LinearLayout, which is what getRoot returns.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

/**
 * ViewBinding for unit_converter.xml. Category, from-unit and to-unit spinners, the value and its converted result.
 */
public final class UnitConverterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull public final EditText edittextValue;
    @NonNull public final Spinner spinnerCategory;
    @NonNull public final Spinner spinnerFrom;
    @NonNull public final Spinner spinnerTo;
    @NonNull public final TextView textResult;

    /**
     * Reached only from bind, so every field here is non-null.
     */
    private UnitConverterBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextValue, @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerFrom, @NonNull Spinner spinnerTo, @NonNull TextView textResult) {
        this.rootView = rootView;
        this.edittextValue = edittextValue;
        this.spinnerCategory = spinnerCategory;
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
        this.textResult = textResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitConverterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params; the view is attached separately, on
        // request, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.unit_converter, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static UnitConverterBinding bind(@NonNull View rootView) {
        int id;

        // The lookups run in this order, and a missing view stops at the first absent id.
        id = R.id.edittext_value;
        EditText edittextValue = ViewBindings.findChildViewById(rootView, id);
        if (edittextValue == null)
            throw missingId(rootView, id);

        id = R.id.spinner_category;
        Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
        if (spinnerCategory == null)
            throw missingId(rootView, id);

        id = R.id.spinner_from;
        Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
        if (spinnerFrom == null)
            throw missingId(rootView, id);

        id = R.id.spinner_to;
        Spinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
        if (spinnerTo == null)
            throw missingId(rootView, id);

        id = R.id.text_result;
        TextView textResult = ViewBindings.findChildViewById(rootView, id);
        if (textResult == null)
            throw missingId(rootView, id);

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new UnitConverterBinding((LinearLayout) rootView, edittextValue, spinnerCategory, spinnerFrom, spinnerTo, textResult);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Turns the integer id into its resource name so the exception says which view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
