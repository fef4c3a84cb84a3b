/*
 * Binds a popup menu layout whose LinearLayout root holds entries for a basic calculator, a
 * currency converter and a unit converter, each with a text view and an icon, plus three inner
 * LinearLayout containers. inflate builds popup_menu_layout and hands it to bind. bind resolves
 * the nine children by id in field order and returns a binding only when all are found, so every
 * field is non-null on any instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

public final class PopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicCalculator;

  @NonNull
  public final ImageView basicCalculatorIcon;

  @NonNull
  public final TextView currencyConverter;

  @NonNull
  public final ImageView currencyConverterIcon;

  /**
   * Found as a descendant of the root, so it is a different view from the one getRoot returns,
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lnrBasicCalculator;

  @NonNull
  public final LinearLayout lnrUnitConverter;

  @NonNull
  public final TextView unitConverter;

  @NonNull
  public final ImageView unitConverterIcon;

  @NonNull
  public final LinearLayout unitCurrencyConverter;

  /**
   * Only bind calls this constructor, and only after all nine lookups have succeeded.
   */
  private PopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicCalculator, @NonNull ImageView basicCalculatorIcon,
      @NonNull TextView currencyConverter, @NonNull ImageView currencyConverterIcon,
      @NonNull LinearLayout lnrBasicCalculator, @NonNull LinearLayout lnrUnitConverter,
      @NonNull TextView unitConverter, @NonNull ImageView unitConverterIcon,
      @NonNull LinearLayout unitCurrencyConverter) {
    this.rootView = rootView;
    this.basicCalculator = basicCalculator;
    this.basicCalculatorIcon = basicCalculatorIcon;
    this.currencyConverter = currencyConverter;
    this.currencyConverterIcon = currencyConverterIcon;
    this.lnrBasicCalculator = lnrBasicCalculator;
    this.lnrUnitConverter = lnrUnitConverter;
    this.unitConverter = unitConverter;
    this.unitConverterIcon = unitConverterIcon;
    this.unitCurrencyConverter = unitCurrencyConverter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is nothing to build the root's declared layout params from
   * until the view is placed in a container.
   */
  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the new popup root rather than the parent. Attaching
   * is done with addView afterwards and needs a non-null parent.
   */
  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. With
    // currency_converter and unit_converter both absent, basic_calculator and its icon are found,
    // the break follows currency_converter, and only that id appears in the message.
    missingId: {
      id = R.id.basic_calculator;
      TextView basicCalculator = ViewBindings.findChildViewById(rootView, id);
      if (basicCalculator == null) {
        break missingId;
      }

      id = R.id.basic_calculator_icon;
      ImageView basicCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (basicCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.currency_converter;
      TextView currencyConverter = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverter == null) {
        break missingId;
      }

      id = R.id.currency_converter_icon;
      ImageView currencyConverterIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterIcon == null) {
        break missingId;
      }

      id = R.id.lnr_basic_calculator;
      LinearLayout lnrBasicCalculator = ViewBindings.findChildViewById(rootView, id);
      if (lnrBasicCalculator == null) {
        break missingId;
      }

      id = R.id.lnr_unit_converter;
      LinearLayout lnrUnitConverter = ViewBindings.findChildViewById(rootView, id);
      if (lnrUnitConverter == null) {
        break missingId;
      }

      id = R.id.unit_converter;
      TextView unitConverter = ViewBindings.findChildViewById(rootView, id);
      if (unitConverter == null) {
        break missingId;
      }

      id = R.id.unit_converter_icon;
      ImageView unitConverterIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitConverterIcon == null) {
        break missingId;
      }

      id = R.id.unit_currency_converter;
      LinearLayout unitCurrencyConverter = ViewBindings.findChildViewById(rootView, id);
      if (unitCurrencyConverter == null) {
        break missingId;
      }

      return new PopupMenuLayoutBinding((LinearLayout) rootView, basicCalculator,
          basicCalculatorIcon, currencyConverter, currencyConverterIcon, lnrBasicCalculator,
          lnrUnitConverter, unitConverter, unitConverterIcon, unitCurrencyConverter);
    }
    // Only the resource name of the first missing id goes into the message, so one failure reports
    // one view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
