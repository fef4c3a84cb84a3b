/*
 * Binds the numeric keypad, whose root is itself a CalculatorPadLayout. It exposes the clear,
 * delete, decimal-point and percent buttons, the digit buttons two through nine, and the settings
 * and converters image buttons. Every instance is built through bind, which looks up each child by
 * id in field order and throws a NullPointerException naming the first absent one; otherwise it
 * sets every field. The root view is stored twice, as rootView and as padNumeric, so getRoot and
 * padNumeric give the same object.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.CalculatorPadLayout;

public final class PadNumericBinding implements ViewBinding {
  @NonNull
  private final CalculatorPadLayout rootView;

  @NonNull
  public final Button clr;

  @NonNull
  public final Button decPoint;

  @NonNull
  public final Button del;

  @NonNull
  public final Button digit2;

  @NonNull
  public final Button digit3;

  @NonNull
  public final Button digit4;

  @NonNull
  public final Button digit5;

  @NonNull
  public final Button digit6;

  @NonNull
  public final Button digit7;

  @NonNull
  public final Button digit8;

  @NonNull
  public final Button digit9;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageButton ivConverters;

  /**
   * Holds the root itself rather than a child, so it is the same instance that getRoot returns,
   * and changes made through either reference affect that one view.
   */
  @NonNull
  public final CalculatorPadLayout padNumeric;

  @NonNull
  public final Button percent;

  /**
   * Private, so that only bind builds the binding, after all lookups have succeeded.
   */
  private PadNumericBinding(@NonNull CalculatorPadLayout rootView, @NonNull Button clr,
      @NonNull Button decPoint, @NonNull Button del, @NonNull Button digit2,
      @NonNull Button digit3, @NonNull Button digit4, @NonNull Button digit5,
      @NonNull Button digit6, @NonNull Button digit7, @NonNull Button digit8,
      @NonNull Button digit9, @NonNull ImageButton ibSettings, @NonNull ImageButton ivConverters,
      @NonNull CalculatorPadLayout padNumeric, @NonNull Button percent) {
    this.rootView = rootView;
    this.clr = clr;
    this.decPoint = decPoint;
    this.del = del;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.ibSettings = ibSettings;
    this.ivConverters = ivConverters;
    this.padNumeric = padNumeric;
    this.percent = percent;
  }

  @Override
  @NonNull
  public CalculatorPadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so that it returns the inflated pad, which bind needs as
   * its root, rather than the parent. addView then attaches it, so attachToParent true with a null
   * parent throws.
   */
  @NonNull
  public static PadNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadNumericBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the child being sought, so after a break it still names the
    // missing view. For example, with dec_point absent, clr is found, the break follows dec_point,
    // and the message names dec_point.
    missingId: {
      id = R.id.clr;
      Button clr = ViewBindings.findChildViewById(rootView, id);
      if (clr == null) {
        break missingId;
      }

      id = R.id.dec_point;
      Button decPoint = ViewBindings.findChildViewById(rootView, id);
      if (decPoint == null) {
        break missingId;
      }

      id = R.id.del;
      Button del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.digit_2;
      Button digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      Button digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      Button digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit_5;
      Button digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit_6;
      Button digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit_7;
      Button digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.digit_8;
      Button digit8 = ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.digit_9;
      Button digit9 = ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ivConverters;
      ImageButton ivConverters = ViewBindings.findChildViewById(rootView, id);
      if (ivConverters == null) {
        break missingId;
      }

      // The pad layout is the root, not a descendant, so it is cast directly instead of searched,
      // because findChildViewById looks only among the root's children. If the root is of another
      // type, this cast throws ClassCastException before percent is checked.
      CalculatorPadLayout padNumeric = (CalculatorPadLayout) rootView;

      id = R.id.percent;
      Button percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has succeeded.
      return new PadNumericBinding((CalculatorPadLayout) rootView, clr, decPoint, del, digit2,
          digit3, digit4, digit5, digit6, digit7, digit8, digit9, ibSettings, ivConverters,
          padNumeric, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
