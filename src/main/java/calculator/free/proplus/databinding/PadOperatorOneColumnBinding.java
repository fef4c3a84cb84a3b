/*
 * Binds the single-column operator pad, holding the equals button and the add, subtract, multiply
 * and divide buttons under a CalculatorPadLayout root. Both inflate methods end in bind, which
 * finds the five buttons by id. bind stores the root twice, as rootView and as padOperator, so
 * both names refer to one view. A missing button makes bind throw a NullPointerException naming
 * its id.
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
import calculator.free.proplus.view.EqualsImageButton;

public final class PadOperatorOneColumnBinding implements ViewBinding {
  @NonNull
  private final CalculatorPadLayout rootView;

  @NonNull
  public final EqualsImageButton eq;

  @NonNull
  public final Button opAdd;

  @NonNull
  public final Button opDiv;

  @NonNull
  public final Button opMul;

  @NonNull
  public final Button opSub;

  /**
   * This is the same object that getRoot returns, since bind fills it by casting the root rather
   * than searching.
   */
  @NonNull
  public final CalculatorPadLayout padOperator;

  private PadOperatorOneColumnBinding(@NonNull CalculatorPadLayout rootView,
      @NonNull EqualsImageButton eq, @NonNull Button opAdd, @NonNull Button opDiv,
      @NonNull Button opMul, @NonNull Button opSub, @NonNull CalculatorPadLayout padOperator) {
    this.rootView = rootView;
    this.eq = eq;
    this.opAdd = opAdd;
    this.opDiv = opDiv;
    this.opMul = opMul;
    this.opSub = opSub;
    this.padOperator = padOperator;
  }

  @Override
  @NonNull
  public CalculatorPadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadOperatorOneColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind receives its root rather than the parent.
   * Attaching afterwards through addView requires a non-null parent.
   */
  @NonNull
  public static PadOperatorOneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_operator_one_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadOperatorOneColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first miss, in the order eq, op_add, op_div, op_mul, op_sub. With
    // op_mul missing, op_sub is never looked up and the message names op_mul.
    missingId: {
      id = R.id.eq;
      EqualsImageButton eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      id = R.id.op_add;
      Button opAdd = ViewBindings.findChildViewById(rootView, id);
      if (opAdd == null) {
        break missingId;
      }

      id = R.id.op_div;
      Button opDiv = ViewBindings.findChildViewById(rootView, id);
      if (opDiv == null) {
        break missingId;
      }

      id = R.id.op_mul;
      Button opMul = ViewBindings.findChildViewById(rootView, id);
      if (opMul == null) {
        break missingId;
      }

      id = R.id.op_sub;
      Button opSub = ViewBindings.findChildViewById(rootView, id);
      if (opSub == null) {
        break missingId;
      }

      // Taken from the root by cast, because the child lookup does not consider the root; a root
      // of another class throws ClassCastException here.
      CalculatorPadLayout padOperator = (CalculatorPadLayout) rootView;

      return new PadOperatorOneColumnBinding((CalculatorPadLayout) rootView, eq, opAdd, opDiv,
          opMul, opSub, padOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
