/*
 * Collects the views of the main screen layout into typed final fields, including a nested binding
 * for an included panel. inflate builds the tree from R.layout.main_screen and passes its root to
 * bind. bind searches for sixteen children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. For the included panel it also calls
 * RecyclerListBinding.bind on the found view, and the result goes to the private constructor with
 * the other views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding2 {
    /**
     * Private and exposed through getRoot. bind casts the root it receives to LinearLayoutCompat,
     * so the layout must have that top element.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView imageOne;

    public final LinearLayoutCompat sectionOne;

    public final LinearLayoutCompat sectionTwo;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView textOne;

    public final AppCompatImageView imageTwo;

    public final AppBarLayout appBar;

    public final CardView cardView;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textSeven;

    public final Toolbar toolbar;

    /**
     * Holds a binding object rather than a view. It is built from the view found under
     * included_panel, so its own fields come from inside that subtree.
     */
    public final RecyclerListBinding includedPanel;

    /**
     * Only bind calls this constructor. Its parameter order differs from the lookup order, so a
     * new child must be placed consistently in both this signature and the call that builds the
     * instance.
     */
    private MainScreenBinding2(LinearLayoutCompat rootView, AppCompatImageView imageOne,
            LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo,
            SwipeRefreshLayout refreshLayout, AppCompatTextView textOne, AppCompatImageView imageTwo,
            AppBarLayout appBar, CardView cardView, AppCompatTextView textTwo,
            AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
            AppCompatTextView textSix, AppCompatTextView textSeven, Toolbar toolbar,
            RecyclerListBinding includedPanel) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.imageTwo = imageTwo;
        this.appBar = appBar;
        this.cardView = cardView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.toolbar = toolbar;
        this.includedPanel = includedPanel;
    }

    /**
     * Returns the view that bind received, possibly already attached by inflate.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The lookups begin with app_bar and card_view, not with the first field. If card_view and
     * toolbar are both missing, card_view is checked first and named in the error. id is set
     * before each search, so after a break it names the lookup that failed.
     */
    public static MainScreenBinding2 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed check leaves this labelled block, so the code after it runs only on a missing
        // child.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image_one;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.section_one;
            LinearLayoutCompat sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.section_two;
            LinearLayoutCompat sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.included_panel;
            // Found as a plain View because it is handed to another binding's bind rather than
            // stored directly.
            View includedPanel = ViewBindings.findChildViewById(rootView, id);
            if (includedPanel == null) {
                break missingId;
            }
            // Runs only after every other lookup has passed. Any exception thrown by
            // RecyclerListBinding.bind is not caught here, so it reaches the caller instead of the
            // missing-ID error below.
            RecyclerListBinding binding_includedPanel = RecyclerListBinding.bind(includedPanel);

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new MainScreenBinding2((LinearLayoutCompat) rootView, imageOne, sectionOne,
                    sectionTwo, refreshLayout, textOne, imageTwo, appBar, cardView, textTwo,
                    textThree, textFour, textFive, textSix, textSeven, toolbar,
                    binding_includedPanel);
        }
        // Builds a readable name of the form package:id/entry from the ID stored before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ensures no caller receives an instance with a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MainScreenBinding2 inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static MainScreenBinding2 inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; passing false keeps the inflater
        // from returning the parent, so bind gets the layout's own root.
        View root = inflater.inflate(R.layout.main_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly. Attachment precedes bind, so a failed bind leaves the root attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
