/*
 * Binds a list screen laid out in a LinearLayout: two RecyclerView fields, a progress bar, from
 * and to inputs with their TextInputLayout wrappers, summary text views, and some buttons and
 * rows. inflate builds the tree and hands its root to bind. bind looks up twenty-two children,
 * seventeen by numeric id and five by named id, and passes them to the private constructor. The
 * first absent child aborts the call with a NullPointerException naming its resource, so the
 * public fields are never null on a returned binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding {
    public final TextView averageText;

    public final Button copyButton;

    public final TextView countText;

    public final LinearLayout controls;

    public final TextInputEditText from;

    public final TextInputLayout fromTil;

    public final LinearLayout header;

    public final LinearLayout footer;

    public final TextView headerSubtitle;

    public final ProgressBar loading;

    public final TextView maxText;

    public final TextView minText;

    private final LinearLayout rootView;

    /**
     * rv is filled from a numbered id and recyclerView from R.id.recycler_view; each is looked up
     * separately.
     */
    public final RecyclerView rv;

    public final TextView title;

    public final TextInputEditText to;

    public final TextInputLayout toTil;

    public final TextView totalText;

 /**
  * dateInput is bound to the view under R.id.et_date, and searchInput to the one under
  * R.id.tv_date, as the lookups in bind show.
  */
 public final TextInputEditText dateInput;

 public final RecyclerView recyclerView;

 public final TextInputEditText searchInput;

 public final LinearLayout headerRow;

 public final Button retryButton;

    /**
     * Only bind calls this, and its argument list must follow this parameter order. from and to,
     * fromTil and toTil, and the many TextViews share types, so a swap would compile and cross the
     * references.
     */
    private ListScreenBinding(LinearLayout rootView, RecyclerView rv, TextView averageText,
            TextView countText, Button copyButton, LinearLayout controls,
            TextInputEditText from, TextInputEditText to, TextInputLayout fromTil,
            TextInputLayout toTil, TextView headerSubtitle, LinearLayout header,
            LinearLayout footer, TextView maxText, TextView minText, TextView totalText,
            ProgressBar loading, TextView title, TextInputEditText dateInput, RecyclerView recyclerView, TextInputEditText searchInput, LinearLayout headerRow, Button retryButton) {
  this.dateInput = dateInput;
  this.recyclerView = recyclerView;
  this.searchInput = searchInput;
  this.headerRow = headerRow;
  this.retryButton = retryButton;
      this.rootView = rootView;
      this.rv = rv;
      this.averageText = averageText;
      this.countText = countText;
      this.copyButton = copyButton;
      this.controls = controls;
      this.from = from;
      this.to = to;
      this.fromTil = fromTil;
      this.toTil = toTil;
      this.headerSubtitle = headerSubtitle;
      this.header = header;
      this.footer = footer;
      this.maxText = maxText;
      this.minText = minText;
      this.totalText = totalText;
      this.loading = loading;
      this.title = title;
    }

    public LinearLayout getRoot() {
      return rootView;
    }

 /**
  * Returns the same object as getRoot.
  */
 public LinearLayout getRootView() {
  return rootView;
 }

    /**
     * rootView must be a LinearLayout, because the constructor call casts it after all lookups
     * succeed. A wrong root type therefore fails only once every child has been found.
     */
    public static ListScreenBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // Each null result breaks to the shared throw below and skips every remaining lookup. For
      // example, if to is missing but from is present, id holds 2131297517 when the message is
      // built.
      missingId: {
        id = 2131296350;
        // findChildViewById returns null rather than throwing when no child carries the id, which
        // is what these null checks rely on.
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
          break missingId;
        }

        id = 2131296467;
        TextView averageText = ViewBindings.findChildViewById(rootView, id);
        if (averageText == null) {
          break missingId;
        }

        id = 2131296486;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
          break missingId;
        }

        id = 2131296588;
        Button copyButton = ViewBindings.findChildViewById(rootView, id);
        if (copyButton == null) {
          break missingId;
        }

        id = 2131296791;
        LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
        if (controls == null) {
          break missingId;
        }

        id = 2131297516;
        TextInputEditText from = ViewBindings.findChildViewById(rootView, id);
        if (from == null) {
          break missingId;
        }

        id = 2131297517;
        TextInputEditText to = ViewBindings.findChildViewById(rootView, id);
        if (to == null) {
          break missingId;
        }

        id = 2131297592;
        TextInputLayout fromTil = ViewBindings.findChildViewById(rootView, id);
        if (fromTil == null) {
          break missingId;
        }

        id = 2131297593;
        TextInputLayout toTil = ViewBindings.findChildViewById(rootView, id);
        if (toTil == null) {
          break missingId;
        }

        id = 2131297724;
        TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (headerSubtitle == null) {
          break missingId;
        }

        id = 2131297880;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = 2131298150;
        LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = 2131298420;
        TextView maxText = ViewBindings.findChildViewById(rootView, id);
        if (maxText == null) {
          break missingId;
        }

        id = 2131298511;
        TextView minText = ViewBindings.findChildViewById(rootView, id);
        if (minText == null) {
          break missingId;
        }

        id = 2131298529;
        TextView totalText = ViewBindings.findChildViewById(rootView, id);
        if (totalText == null) {
          break missingId;
        }

        id = 2131298534;
        ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
          break missingId;
        }

        id = 2131299321;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The named lookups after the numbered ones throw in place. Because they run last, their
        // failure is reported only when all seventeen numbered views exist.
        TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, R.id.et_date);
        if (dateInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_date)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, R.id.tv_date);
        if (searchInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_date)));
        }
        LinearLayout headerRow = ViewBindings.findChildViewById(rootView, R.id.header_row);
        if (headerRow == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_row)));
        }
        Button retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
        if (retryButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.retry_button)));
        }
        return new ListScreenBinding((LinearLayout) rootView, rv, averageText, countText,
            copyButton, controls, from, to, fromTil, toTil, headerSubtitle, header, footer,
            maxText, minText, totalText, loading, title, dateInput, recyclerView, searchInput, headerRow, retryButton);
      }
      // getResourceName converts the id left by the failed lookup into a readable resource name
      // for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListScreenBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets the parent supply layout parameters without
      // attaching the root. addView does the attaching when requested and runs before bind, so a
      // bind failure leaves the root already in parent. parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(2131493184, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind is the single place that checks the tree, so freshly inflated roots and roots
      // inflated elsewhere go through the same checks.
      return bind(root);
    }
  }
