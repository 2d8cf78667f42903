/*
 * Wraps an already inflated summary view, rooted in a LinearLayoutCompat, exposing five
 * TableLayouts and two text views. Only bind builds it, so the caller inflates the layout itself
 * and passes the root in. bind looks up seven ids in order and throws on the first one missing;
 * otherwise it returns a binding whose fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvoria.mobilebanking.R;

import androidx.viewbinding.ViewBindings;

public final class TableSummaryBinding {
  /**
   * Returned by getRoot; set from the view given to bind after the cast.
   */
  private final LinearLayoutCompat rootView;

  public final TableLayout firstTable;

  public final TableLayout secondTable;

  public final TableLayout thirdTable;

  public final TableLayout fourthTable;

  public final TableLayout fifthTable;

  public final AppCompatTextView footerText;

  public final AppCompatTextView titleText;

  private TableSummaryBinding(LinearLayoutCompat rootView, TableLayout firstTable,
      TableLayout secondTable, TableLayout thirdTable, TableLayout fourthTable,
      TableLayout fifthTable, AppCompatTextView footerText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.firstTable = firstTable;
    this.secondTable = secondTable;
    this.thirdTable = thirdTable;
    this.fourthTable = fourthTable;
    this.fifthTable = fifthTable;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static TableSummaryBinding bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out here, skipping the return and reaching the throw
    // with id naming that view.
    missingId: {
      id = R.id.firstTable;
      TableLayout firstTable = ViewBindings.findChildViewById(rootView, id);
      if (firstTable == null) {
        break missingId;
      }

      id = R.id.secondTable;
      TableLayout secondTable = ViewBindings.findChildViewById(rootView, id);
      if (secondTable == null) {
        break missingId;
      }

      id = R.id.thirdTable;
      TableLayout thirdTable = ViewBindings.findChildViewById(rootView, id);
      if (thirdTable == null) {
        break missingId;
      }

      id = R.id.fourthTable;
      TableLayout fourthTable = ViewBindings.findChildViewById(rootView, id);
      if (fourthTable == null) {
        break missingId;
      }

      id = R.id.fifthTable;
      TableLayout fifthTable = ViewBindings.findChildViewById(rootView, id);
      if (fifthTable == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // titleText is read from the summaryTitleText id, so the layout must declare that id, not
      // titleText.
      id = R.id.summaryTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type fails with
      // ClassCastException rather than a missing-view error.
      return new TableSummaryBinding((LinearLayoutCompat) rootView, firstTable, secondTable,
          thirdTable, fourthTable, fifthTable, footerText, titleText);
    }
    // If only fourthTable is absent, the first three tables are found, id holds the fourthTable
    // id, and fifthTable and the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
