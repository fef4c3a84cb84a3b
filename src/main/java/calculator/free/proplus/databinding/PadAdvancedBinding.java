/*
 * Binds the advanced keypad layout under a LinearLayout root. It exposes the cos, ln, log, sin and
 * tan function buttons, the parenthesis, factorial and power buttons, a left-arrow image and an
 * inner CalculatorPadLayout. inflate inflates pad_advanced and passes the result to bind. bind
 * resolves all eleven children by id in a fixed order and either returns a fully populated binding
 * or throws, so no field is null once an instance exists.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.CalculatorPadLayout;

public final class PadAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button funCos;

  @NonNull
  public final Button funLn;

  @NonNull
  public final Button funLog;

  @NonNull
  public final Button funSin;

  @NonNull
  public final Button funTan;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final Button lparen;

  @NonNull
  public final Button opFact;

  @NonNull
  public final Button opPow;

  /**
   * Unlike the numeric and operator pads, this pad layout is a child found by id, not the root
   * itself, so getRoot and padAdvanced return different views.
   */
  @NonNull
  public final CalculatorPadLayout padAdvanced;

  @NonNull
  public final Button rparen;

  /**
   * Only bind calls this constructor, which keeps every instance fully resolved.
   */
  private PadAdvancedBinding(@NonNull LinearLayout rootView, @NonNull Button funCos,
      @NonNull Button funLn, @NonNull Button funLog, @NonNull Button funSin, @NonNull Button funTan,
      @NonNull ImageView imgLeftArrow, @NonNull Button lparen, @NonNull Button opFact,
      @NonNull Button opPow, @NonNull CalculatorPadLayout padAdvanced, @NonNull Button rparen) {
    this.rootView = rootView;
    this.funCos = funCos;
    this.funLn = funLn;
    this.funLog = funLog;
    this.funSin = funSin;
    this.funTan = funTan;
    this.imgLeftArrow = imgLeftArrow;
    this.lparen = lparen;
    this.opFact = opFact;
    this.opPow = opPow;
    this.padAdvanced = padAdvanced;
    this.rparen = rparen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so that it returns the new layout's own root for bind
   * instead of the parent. Attaching is then done with addView, which needs a non-null parent.
   */
  @NonNull
  public static PadAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadAdvancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id the exception names when several are absent. With
    // both op_pow and rparen missing, the break happens at op_pow and id still holds R.id.op_pow.
    missingId: {
      id = R.id.fun_cos;
      Button funCos = ViewBindings.findChildViewById(rootView, id);
      if (funCos == null) {
        break missingId;
      }

      id = R.id.fun_ln;
      Button funLn = ViewBindings.findChildViewById(rootView, id);
      if (funLn == null) {
        break missingId;
      }

      id = R.id.fun_log;
      Button funLog = ViewBindings.findChildViewById(rootView, id);
      if (funLog == null) {
        break missingId;
      }

      id = R.id.fun_sin;
      Button funSin = ViewBindings.findChildViewById(rootView, id);
      if (funSin == null) {
        break missingId;
      }

      id = R.id.fun_tan;
      Button funTan = ViewBindings.findChildViewById(rootView, id);
      if (funTan == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.lparen;
      Button lparen = ViewBindings.findChildViewById(rootView, id);
      if (lparen == null) {
        break missingId;
      }

      id = R.id.op_fact;
      Button opFact = ViewBindings.findChildViewById(rootView, id);
      if (opFact == null) {
        break missingId;
      }

      id = R.id.op_pow;
      Button opPow = ViewBindings.findChildViewById(rootView, id);
      if (opPow == null) {
        break missingId;
      }

      id = R.id.pad_advanced;
      CalculatorPadLayout padAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (padAdvanced == null) {
        break missingId;
      }

      id = R.id.rparen;
      Button rparen = ViewBindings.findChildViewById(rootView, id);
      if (rparen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have succeeded.
      return new PadAdvancedBinding((LinearLayout) rootView, funCos, funLn, funLog, funSin, funTan,
          imgLeftArrow, lparen, opFact, opPow, padAdvanced, rparen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
