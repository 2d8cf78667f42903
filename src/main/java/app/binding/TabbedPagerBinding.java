/*
 * Keeps typed handles to the views of one inflated layout: a RelativeLayout root holding a header,
 * a tab strip with a ViewPager2 pager, cards, containers, progress bars, text inputs and buttons.
 * An instance comes from inflate, which builds the tree and binds it, or from bind on a tree that
 * already exists. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first absent one; only on full success does it pass every view
 * to the private constructor. The root and all children then stay in final fields for the life of
 * the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Final, with a private constructor, so instances exist only through bind or the inflate methods
 * that call it.
 */
public final class TabbedPagerBinding {
    /**
     * The view passed to bind, cast to RelativeLayout there; a tree whose top view is another
     * class fails with ClassCastException before this field is set.
     */
    private final RelativeLayout root;

    // View: android.widget.ProgressBar (ID: 2131298539)
    public final ProgressBar progressBar2;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297960)
    public final LinearLayoutCompat container2;

    // View: androidx.appcompat.widget.AppCompatImageView (ID: 2131297450)
    public final AppCompatImageView icon2;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299226)
    public final AppCompatTextView tabLabel2;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298049)
    public final LinearLayoutCompat container11;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298033)
    public final LinearLayoutCompat container9;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299256)
    public final AppCompatTextView tabLabel4;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298008)
    public final LinearLayoutCompat container5;

    // View: androidx.constraintlayout.widget.ConstraintLayout (ID: 2131296815)
    public final ConstraintLayout content;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297969)
    public final LinearLayoutCompat container3;

    // View: androidx.cardview.widget.CardView (ID: 2131296691)
    public final CardView card1;

    // View: android.widget.RelativeLayout (ID: 2131297872)
    public final RelativeLayout header;

    // View: android.widget.ImageButton (ID: 2131296607)
    public final ImageButton closeButton;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297958)
    public final LinearLayoutCompat container1;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298047)
    public final LinearLayoutCompat container10;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297983)
    public final LinearLayoutCompat container4;

    // View: androidx.cardview.widget.CardView (ID: 2131296692)
    public final CardView card2;

    // View: androidx.appcompat.widget.AppCompatImageView (ID: 2131297443)
    public final AppCompatImageView icon1;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298016)
    public final LinearLayoutCompat container7;

    // View: com.google.android.material.tabs.TabLayout (ID: 2131298907)
    public final TabLayout tabLayout;

    // View: androidx.viewpager2.widget.ViewPager2 (ID: 2131299419)
    public final ViewPager2 pager;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298012)
    public final LinearLayoutCompat container6;

    // View: android.widget.ImageView (ID: 2131297390)
    public final ImageView image;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298017)
    public final LinearLayoutCompat container8;

    // View: android.widget.ProgressBar (ID: 2131298537)
    public final ProgressBar progressBar1;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299242)
    public final AppCompatTextView tabLabel3;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299201)
    public final AppCompatTextView tabLabel1;

 /**
  * This button and the five fields after it are looked up by R.id constant after all numbered IDs
  * succeed, and each lookup throws on its own as soon as a view is absent.
  */
 public final AppCompatButton secondButton;

 /**
  * Like every other field, this is set only from a value bind has checked, so it is never null in
  * a constructed binding.
  */
 public final TextInputEditText inputOne;

 public final TextInputEditText inputFour;

 public final TextInputEditText inputThree;

 public final TextInputEditText inputTwo;

 /**
  * Looked up last in bind, after second_button and the four inputs; when several are absent, the
  * error names the first one in that lookup order.
  */
 public final AppCompatButton firstButton;

    /**
     * bind's only call fills these parameters by position, so a change to their order here needs
     * the same change there; a swap between two parameters of one type, such as the two buttons or
     * the text inputs, would compile but store views in the wrong fields.
     */
    private TabbedPagerBinding(
            RelativeLayout root,
            ImageButton closeButton,
            CardView card1,
            CardView card2,
            ConstraintLayout content,
            ImageView image,
            AppCompatImageView icon1,
            AppCompatImageView icon2,
            RelativeLayout header,
            LinearLayoutCompat container1,
            LinearLayoutCompat container2,
            LinearLayoutCompat container3,
            LinearLayoutCompat container4,
            LinearLayoutCompat container5,
            LinearLayoutCompat container6,
            LinearLayoutCompat container7,
            LinearLayoutCompat container8,
            LinearLayoutCompat container9,
            LinearLayoutCompat container10,
            LinearLayoutCompat container11,
            ProgressBar progressBar1,
            ProgressBar progressBar2,
            TabLayout tabLayout,
            AppCompatTextView tabLabel1,
            AppCompatTextView tabLabel2,
            AppCompatTextView tabLabel3,
            AppCompatTextView tabLabel4,
            ViewPager2 pager, AppCompatButton secondButton, TextInputEditText inputOne, TextInputEditText inputFour, TextInputEditText inputThree, TextInputEditText inputTwo, AppCompatButton firstButton) {
  // The order of these assignments has no effect; each one copies its parameter into the matching
  // final field.
  this.secondButton = secondButton;
  this.inputOne = inputOne;
  this.inputFour = inputFour;
  this.inputThree = inputThree;
  this.inputTwo = inputTwo;
  this.firstButton = firstButton;
        this.root = root;
        this.progressBar2 = progressBar2;
        this.container2 = container2;
        this.icon2 = icon2;
        this.tabLabel2 = tabLabel2;
        this.container11 = container11;
        this.container9 = container9;
        this.tabLabel4 = tabLabel4;
        this.container5 = container5;
        this.content = content;
        this.container3 = container3;
        this.card1 = card1;
        this.header = header;
        this.closeButton = closeButton;
        this.container1 = container1;
        this.container10 = container10;
        this.container4 = container4;
        this.card2 = card2;
        this.icon1 = icon1;
        this.container7 = container7;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.container6 = container6;
        this.image = image;
        this.container8 = container8;
        this.progressBar1 = progressBar1;
        this.tabLabel3 = tabLabel3;
        this.tabLabel1 = tabLabel1;
    }

    /**
     * Returns the RelativeLayout that bind received, which is the view a caller shows or adds to a
     * hierarchy.
     */
    public RelativeLayout getRoot() {
        return root;
    }

 /**
  * Returns the same object as getRoot; this class is not a View, so the name does not override or
  * call View.getRootView.
  */
 public RelativeLayout getRootView() {
  return root;
 }

    /**
     * Uses no parent and no attaching, so the caller must add the returned root to a hierarchy
     * itself, and the root gets no layout parameters from a parent.
     */
    public static TabbedPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabbedPagerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; parent still lets the
        // root's layout attributes be resolved against it.
        View root = inflater.inflate(2131492963, parent, false);
        // Attaching happens by hand; with attachToParent true and a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view makes bind throw while the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Checks the tree under rootView and returns a binding only when every required view is
     * present; otherwise it throws a NullPointerException naming the first absent view.
     */
    public static TabbedPagerBinding bind(View rootView) {
        // Always holds the ID of the current lookup, which is what the error code after the block
        // reports when a break happens.
        int id;

        // A break anywhere in this block skips the return at its end and lands on the shared error
        // code below it.
        missing_id: {
            id = 2131296607;
            // findChildViewById searches below rootView, not rootView itself, and returns null for
            // an unknown ID; a view of the wrong class throws ClassCastException at this
            // assignment instead.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missing_id;
            }

            // IDs are tried in ascending order. With closeButton present but this card missing, id
            // is 2131296691 at the break, and that resource name goes into the message.
            id = 2131296691;
            CardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missing_id;
            }

            id = 2131296692;
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missing_id;
            }

            id = 2131296815;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missing_id;
            }

            id = 2131297390;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            id = 2131297443;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missing_id;
            }

            id = 2131297450;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missing_id;
            }

            id = 2131297872;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missing_id;
            }

            id = 2131297958;
            LinearLayoutCompat container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missing_id;
            }

            id = 2131297960;
            LinearLayoutCompat container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missing_id;
            }

            id = 2131297969;
            LinearLayoutCompat container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missing_id;
            }

            id = 2131297983;
            LinearLayoutCompat container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) {
                break missing_id;
            }

            id = 2131298008;
            LinearLayoutCompat container5 = ViewBindings.findChildViewById(rootView, id);
            if (container5 == null) {
                break missing_id;
            }

            id = 2131298012;
            LinearLayoutCompat container6 = ViewBindings.findChildViewById(rootView, id);
            if (container6 == null) {
                break missing_id;
            }

            id = 2131298016;
            LinearLayoutCompat container7 = ViewBindings.findChildViewById(rootView, id);
            if (container7 == null) {
                break missing_id;
            }

            id = 2131298017;
            LinearLayoutCompat container8 = ViewBindings.findChildViewById(rootView, id);
            if (container8 == null) {
                break missing_id;
            }

            id = 2131298033;
            LinearLayoutCompat container9 = ViewBindings.findChildViewById(rootView, id);
            if (container9 == null) {
                break missing_id;
            }

            id = 2131298047;
            LinearLayoutCompat container10 = ViewBindings.findChildViewById(rootView, id);
            if (container10 == null) {
                break missing_id;
            }

            id = 2131298049;
            LinearLayoutCompat container11 = ViewBindings.findChildViewById(rootView, id);
            if (container11 == null) {
                break missing_id;
            }

            id = 2131298537;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missing_id;
            }

            id = 2131298539;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missing_id;
            }

            id = 2131298907;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing_id;
            }

            id = 2131299201;
            AppCompatTextView tabLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel1 == null) {
                break missing_id;
            }

            id = 2131299226;
            AppCompatTextView tabLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel2 == null) {
                break missing_id;
            }

            id = 2131299242;
            AppCompatTextView tabLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel3 == null) {
                break missing_id;
            }

            id = 2131299256;
            AppCompatTextView tabLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel4 == null) {
                break missing_id;
            }

            id = 2131299419;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missing_id;
            }

            // From here on, lookups use R.id constants and throw at once, so the id variable,
            // still holding the pager's ID, is not used on this path.
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
            if (secondButton == null) {
             // getResourceName gives the package:type/entry form of the ID, which names the absent
             // view in the message.
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
            }
            TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, R.id.input_one);
            if (inputOne == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_one)));
            }
            TextInputEditText inputFour = ViewBindings.findChildViewById(rootView, R.id.input_four);
            if (inputFour == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_four)));
            }
            TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, R.id.input_three);
            if (inputThree == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_three)));
            }
            TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, R.id.input_two);
            if (inputTwo == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_two)));
            }
            // If every other view is present but this one is not, this is the only point where
            // bind fails, and the message names first_button.
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
            if (firstButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
            }
            // Reached only after every check above passes; rootView must itself be a
            // RelativeLayout for the cast, and the arguments follow the constructor's parameter
            // order.
            return new TabbedPagerBinding(
                    (RelativeLayout) rootView,
                    closeButton,
                    card1,
                    card2,
                    content,
                    image,
                    icon1,
                    icon2,
                    header,
                    container1,
                    container2,
                    container3,
                    container4,
                    container5,
                    container6,
                    container7,
                    container8,
                    container9,
                    container10,
                    container11,
                    progressBar1,
                    progressBar2,
                    tabLayout,
                    tabLabel1,
                    tabLabel2,
                    tabLabel3,
                    tabLabel4,
                    pager, secondButton, inputOne, inputFour, inputThree, inputTwo, firstButton);
        }

        // Runs only after a break; id holds the ID of the failed lookup, resolved to its name
        // through rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals that the layout lacks a required view, not that a caller passed
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
