/*
 * Wraps the views of the list screen layout in one object, giving each required child a typed
 * final field. The inflate method builds the tree from R.layout.list_screen, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up all nineteen children in a fixed
 * order and throws a NullPointerException naming the first missing one; otherwise it passes them
 * to the private constructor. This class has only the three-argument inflate, so callers always
 * supply a parent argument and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding4 {
    /**
     * Private and returned by getRoot. bind casts the root it receives to LinearLayoutCompat, so
     * the layout's top element must have that type.
     */
    private final LinearLayoutCompat rootView;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final RelativeLayout layoutOne;

    public final LinearLayoutCompat sectionOne;

    public final AppCompatImageView imageView;

    public final RelativeLayout layoutTwo;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    /**
     * Declared as plain View, so a view of any class with this ID passes the lookup, and only View
     * methods can be used on it without a cast.
     */
    public final View divider;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textSeven;

    public final ConstraintLayout constraintRoot;

    public final AppCompatTextView textEight;

    /**
     * The guideline is looked up like any other child, so the layout must contain it or binding
     * fails.
     */
    public final Guideline guideline;

    public final AppCompatTextView textNine;

    /**
     * Called only from bind. The parameter order here does not follow the lookup order in bind, so
     * a new view needs matching positions in both this signature and the call that builds the
     * instance.
     */
    private ListScreenBinding4(LinearLayoutCompat rootView, RecyclerView recyclerView,
            NestedScrollView scrollView, RelativeLayout layoutOne, LinearLayoutCompat sectionOne,
            AppCompatImageView imageView, RelativeLayout layoutTwo,
            SwipeRefreshLayout refreshLayout, AppCompatTextView textOne, AppCompatTextView textTwo,
            View divider, AppCompatTextView textThree, AppCompatTextView textFour,
            AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven,
            ConstraintLayout constraintRoot, AppCompatTextView textEight, Guideline guideline,
            AppCompatTextView textNine) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.layoutOne = layoutOne;
        this.sectionOne = sectionOne;
        this.imageView = imageView;
        this.layoutTwo = layoutTwo;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.constraintRoot = constraintRoot;
        this.textEight = textEight;
        this.guideline = guideline;
        this.textNine = textNine;
    }

    /**
     * Returns the view that bind received, which inflate may already have added to a parent.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The lookups start with constraint_root and do not follow the field order. If both text_one
     * and constraint_root are absent, constraint_root is checked first, so the error names it. id
     * is overwritten before each search, so it still holds the failed ID when the block is left.
     */
    public static ListScreenBinding4 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block gives every failed check one exit past the return, so the code after
        // the block runs only when some child was not found.
        missingId: {
            id = R.id.constraint_root;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            // The divider check passes for any view with this ID, whatever its class.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.section_one;
            LinearLayoutCompat sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.layout_one;
            RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_two;
            RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.text_one;
            AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_three;
            AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_four;
            AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.text_five;
            AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.text_six;
            AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.text_seven;
            AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.text_eight;
            AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = R.id.text_nine;
            AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have returned a view. The cast throws
            // ClassCastException if the root is not a LinearLayoutCompat.
            return new ListScreenBinding4((LinearLayoutCompat) rootView, recyclerView, scrollView,
                    layoutOne, sectionOne, imageView, layoutTwo, refreshLayout, textOne, textTwo,
                    divider, textThree, textFour, textFive, textSix, textSeven, constraintRoot,
                    textEight, guideline, textNine);
        }
        // Converts the numeric ID into a name of the form package:id/entry, so the message shows
        // which child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListScreenBinding4 inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while parent still supplies
        // layout params for the root. bind therefore receives the layout's own top view and never
        // the parent.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // Attachment happens first, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }
}
