/*
 * Wraps a LinearLayout root and looks up a list, a clear button, a hint view, a query input and a
 * close view beneath it, keeping them as public final fields. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class ListSearchBinding {
    private final LinearLayout root;

    public final ListView resultList;

    public final ImageButton clearButton;

    public final TextView hintView;

    public final TextInputEditText queryInput;

 /**
  * Typed as plain View, so any view class with this ID is accepted.
  */
 public final View closeButton;

    private ListSearchBinding(LinearLayout root, ListView resultList, ImageButton clearButton,
            TextView hintView, TextInputEditText queryInput, View closeButton) {
  this.closeButton = closeButton;
        this.root = root;
        this.resultList = resultList;
        this.clearButton = clearButton;
        this.hintView = hintView;
        this.queryInput = queryInput;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ListSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root for bind. Attaching, if
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(2131493092, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListSearchBinding bind(View rootView) {
        int id;
        // id tracks the current literal so a break can report which lookup returned null; the
        // close-view lookup below is outside this scheme.
        missingId: {
            id = 2131296535;
            ListView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = 2131296787;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = 2131296885;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = 2131298745;
            TextInputEditText queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }

            // Looked up through R.id and thrown on directly rather than through a break. id still
            // holds the query input's literal but is not used for this failure.
            View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.close_button)));
            }
            return new ListSearchBinding((LinearLayout) rootView, resultList, clearButton, hintView,
                    queryInput, closeButton);
        }
        // Reached only by a break from one of the four literal-ID lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
