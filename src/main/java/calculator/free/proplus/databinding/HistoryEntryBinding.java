/*
 * Wraps one inflated history_entry layout, holding its FrameLayout root and typed references to
 * the graph, the expression text, the history line and the result text. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which resolves every child once, so later code reads fields instead of
 * searching the view tree.
 */
package calculator.free.proplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculator.free.proplus.R;
import calculator.free.proplus.view.GraphView;
import calculator.free.proplus.view.HistoryLine;

public final class HistoryEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraphView graph;

  @NonNull
  public final TextView historyExpr;

  @NonNull
  public final HistoryLine historyLine;

  @NonNull
  public final TextView historyResult;

  private HistoryEntryBinding(@NonNull FrameLayout rootView, @NonNull GraphView graph,
      @NonNull TextView historyExpr, @NonNull HistoryLine historyLine,
      @NonNull TextView historyResult) {
    this.rootView = rootView;
    this.graph = graph;
    this.historyExpr = historyExpr;
    this.historyLine = historyLine;
    this.historyResult = historyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attaching is wanted, so the parent only supplies
   * layout params and inflate returns the new layout rather than the parent. The view is then
   * added by hand with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first child
    // not found. For example, if historyExpr is absent, graph has already been found but is
    // discarded, and the exception names historyExpr.
    missingId: {
      id = R.id.graph;
      GraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.historyExpr;
      TextView historyExpr = ViewBindings.findChildViewById(rootView, id);
      if (historyExpr == null) {
        break missingId;
      }

      id = R.id.history_line;
      HistoryLine historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.historyResult;
      TextView historyResult = ViewBindings.findChildViewById(rootView, id);
      if (historyResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HistoryEntryBinding((FrameLayout) rootView, graph, historyExpr, historyLine,
          historyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
