/*
 * Gives typed access to the two text views of an item_currency_spinner row, the code text and the
 * flag text, under a LinearLayout root. Both inflate methods lead into bind, which finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;

public final class ItemCurrencySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewFlag;

  private ItemCurrencySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCode, @NonNull TextView textViewFlag) {
    this.rootView = rootView;
    this.textViewCode = textViewCode;
    this.textViewFlag = textViewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the view through
   * addView after inflation. A null parent with false inflates with no parent to build the root's
   * layout params from.
   */
  @NonNull
  public static ItemCurrencySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencySpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss: if textViewCode is absent,
    // textViewFlag is never searched and the message names textViewCode.
    missingId: {
      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewFlag;
      TextView textViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlag == null) {
        break missingId;
      }

      return new ItemCurrencySpinnerBinding((LinearLayout) rootView, textViewCode, textViewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
