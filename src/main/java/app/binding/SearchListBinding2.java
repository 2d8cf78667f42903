/*
 * Binds a layout with a LinearLayout root holding two buttons, a search field with a clear button,
 * a ListView with its container, two text views and a footer. Both inflate overloads end in bind,
 * which checks all nine children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. When all are present, the private constructor stores them in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class SearchListBinding2 {
    private final LinearLayout rootView;

    
    public final Button firstButton;

    public final Button secondButton;

    public final EditText searchInput;

    public final ImageButton clearButton;

    public final ListView resultList;

    public final LinearLayout listContainer;

    public final TextView emptyText;

    public final TextView hintText;

    public final LinearLayout footerLayout;

    /**
     * Arguments are positional and types repeat (two Buttons, two TextViews, two LinearLayouts),
     * so they must stay in the same order as the call in bind, or the wrong views land in fields
     * without any compile error.
     */
    private SearchListBinding2(LinearLayout rootView, Button firstButton, 
        Button secondButton, EditText searchInput, 
        ImageButton clearButton, ListView resultList, 
        LinearLayout listContainer, TextView emptyText, 
        TextView hintText, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultList = resultList;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root gets no parent layout parameters and the
     * caller must add getRoot to a container.
     */
    public static SearchListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchListBinding2 inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // Passing parent lets the inflater build suitable layout parameters while leaving
        // attachment to the next step; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(2131493095, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding2 bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // A failed check breaks past the constructor call to the throw after the block, where id
        // still holds the value set before that lookup. If the list view is the first missing
        // child, the two buttons, search field and clear button were found, and the message names
        // the list view's resource.
        missingId: {
            id = 2131296595;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131296598;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131296987;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = 2131297327;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = 2131298091;
            ListView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = 2131298653;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = 2131298944;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = 2131298946;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131299308;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout is applied only once all nine children are found, so a root
            // of another type surfaces as ClassCastException.
            return new SearchListBinding2((LinearLayout) rootView, firstButton, secondButton,
                    searchInput, clearButton, resultList, listContainer, emptyText, hintText,
                    footerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
