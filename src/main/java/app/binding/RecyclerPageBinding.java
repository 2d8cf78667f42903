/*
 * Gives typed access to the twelve required children of one layout whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which searches for each child in a fixed order.
 * bind stops at the first missing child with a NullPointerException naming it, and otherwise hands
 * all of them to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPageBinding {
    private final RelativeLayout rootView;

    
    public final LinearLayout headerLayout;

    public final RelativeLayout contentLayout;

    public final LinearLayout footerLayout;

    /**
     * Typed only as View, so bind accepts any kind of view under this id; the same holds for
     * dividerBottom.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView statusText;

    public final TextView countText;

    /**
     * Arguments are positional and five TextViews come last in a row, so the call in bind must
     * keep exactly this order or text views are silently swapped.
     */
    private RecyclerPageBinding(RelativeLayout rootView, LinearLayout headerLayout, 
        RelativeLayout contentLayout, LinearLayout footerLayout, 
        View dividerTop, View dividerBottom, 
        ProgressBar progressBar, RecyclerView recyclerView, 
        TextView titleText, TextView subtitleText, 
        TextView detailText, TextView statusText, TextView countText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.countText = countText;
    }

    /**
     * Returns the RelativeLayout that bind was given; every other field lies beneath it.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate entry point, so callers always supply parent and attachToParent;
     * parent may be null only when attachToParent is false, because addView is then skipped.
     * Inflation never attaches by itself, and the root is added before bind runs, so a failed bind
     * still leaves it in parent.
     */
    public static RecyclerPageBinding inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        View root = inflater.inflate(2131493163, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPageBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // On any failed lookup, the break jumps past the constructor call to the code after the
        // block, with id holding the value set just before that lookup. If recyclerView is
        // missing, for instance, the six earlier lookups have succeeded, id holds the value
        // assigned before recyclerView's search, and the message names that resource.
        missingId: {
            id = 2131296791;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131297898;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297920;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131297944;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131297945;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = 2131298544;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131299324;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131299341;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131299362;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131299371;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131299372;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131299374;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Runs only after all twelve children were found. The RelativeLayout cast happens
            // last, so a root of another type fails with ClassCastException rather than the
            // missing-view error.
            return new RecyclerPageBinding((RelativeLayout) rootView, headerLayout, contentLayout,
                    footerLayout, dividerTop, dividerBottom, progressBar, recyclerView, titleText,
                    subtitleText, detailText, statusText, countText);
        }
        // getResourceName converts the numeric id back to its qualified name for the message, and
        // throws its own exception if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
