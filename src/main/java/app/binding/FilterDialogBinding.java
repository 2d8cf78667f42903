/*
 * Holds typed references to each view of one inflated layout: a toolbar, text inputs, check boxes,
 * radio buttons, a slider and labels. An instance comes from inflate, which builds the view tree,
 * optionally adds it to a parent and passes the root to bind, or from bind on a tree that already
 * exists. bind looks up each required child by ID in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that resource. Only when every lookup
 * succeeds does it call the private constructor, which stores the root and each child in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.LinearLayout;

/**
 * The class is final and its constructor is private, so the only way to get an instance is bind,
 * called directly or through inflate.
 */
public final class FilterDialogBinding {
    /**
     * Top view of the bound tree; bind casts the passed root to LinearLayoutCompat, so a layout
     * whose top element is another type fails there with ClassCastException instead of producing a
     * binding.
     */
    private final LinearLayoutCompat root;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297965)
    public final LinearLayoutCompat container1;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131297981)
    public final LinearLayoutCompat container2;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299247)
    public final AppCompatTextView label9;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299174)
    public final AppCompatTextView label6;

    // View: com.google.android.material.textfield.TextInputLayout (ID: 2131297889)
    public final TextInputLayout inputLayout1;

    // View: com.google.android.material.slider.Slider (ID: 2131298794)
    public final Slider slider;

    // View: androidx.appcompat.widget.AppCompatImageView (ID: 2131297470)
    public final AppCompatImageView leadingIcon;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299252)
    public final AppCompatTextView label10;

    // View: com.google.android.material.textfield.TextInputEditText (ID: 2131296969)
    public final TextInputEditText fourthInput;

    // View: androidx.core.widget.NestedScrollView (ID: 2131298368)
    public final NestedScrollView scrollView;

    // View: com.google.android.material.appbar.AppBarLayout (ID: 2131296482)
    public final AppBarLayout appBar;

    // View: com.google.android.material.textfield.TextInputEditText (ID: 2131296961)
    public final TextInputEditText firstInput;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299173)
    public final AppCompatTextView label5;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299134)
    public final AppCompatTextView label2;

    // View: androidx.appcompat.widget.AppCompatImageView (ID: 2131297479)
    public final AppCompatImageView trailingIcon;

    // View: androidx.appcompat.widget.AppCompatCheckBox (ID: 2131296734)
    public final AppCompatCheckBox firstCheckBox;

    // View: android.widget.RadioGroup (ID: 2131298584)
    public final RadioGroup radioGroup;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299214)
    public final AppCompatTextView label7;

    // View: androidx.appcompat.widget.Toolbar (ID: 2131299308)
    public final Toolbar toolbar;

    // View: com.google.android.material.textfield.TextInputEditText (ID: 2131296968)
    public final TextInputEditText thirdInput;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299222)
    public final AppCompatTextView label8;

    // View: androidx.appcompat.widget.AppCompatRadioButton (ID: 2131298595)
    public final AppCompatRadioButton radioButton2;

    // View: com.google.android.material.textfield.TextInputLayout (ID: 2131297901)
    public final TextInputLayout inputLayout2;

    // View: androidx.appcompat.widget.AppCompatCheckBox (ID: 2131296766)
    public final AppCompatCheckBox secondCheckBox;

    // View: com.google.android.material.textfield.TextInputEditText (ID: 2131296962)
    public final TextInputEditText secondInput;

    // View: android.widget.RelativeLayout (ID: 2131298660)
    public final RelativeLayout panel;

    // View: androidx.appcompat.widget.AppCompatRadioButton (ID: 2131298589)
    public final AppCompatRadioButton radioButton1;

    // View: androidx.appcompat.widget.AppCompatButton (ID: 2131296650)
    public final AppCompatButton button;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299111)
    public final AppCompatTextView label1;

    // View: androidx.appcompat.widget.LinearLayoutCompat (ID: 2131298043)
    public final LinearLayoutCompat container3;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299169)
    public final AppCompatTextView label3;

    // View: androidx.appcompat.widget.AppCompatTextView (ID: 2131299171)
    public final AppCompatTextView label4;

 /**
  * This field and the next two are looked up by R.id constant rather than through the shared id
  * variable, and bind throws as soon as one of them is absent.
  */
 public final AppCompatCheckBox checkBox2;

 /**
  * Required like every other field: bind passes only values it has checked for null, so this is
  * never null once an instance exists.
  */
 public final LinearLayout linearLayoutDatePeriod;

 /**
  * Checked last in bind, after checkBox2 and linearLayoutDatePeriod; when several of these are
  * absent, the error names the first one in that order.
  */
 public final AppCompatCheckBox checkBox1;

    /**
     * Arguments come by position from bind's single call, so any change to this parameter list
     * needs the same change there; swapping two parameters of the same type, such as two check
     * boxes or two text inputs, would still compile but put each view in the other's field.
     */
    private FilterDialogBinding(
            LinearLayoutCompat root,
            AppBarLayout appBar,
            AppCompatButton button,
            AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            TextInputEditText fourthInput,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            TextInputLayout inputLayout1,
            TextInputLayout inputLayout2,
            LinearLayoutCompat container1,
            LinearLayoutCompat container2,
            LinearLayoutCompat container3,
            NestedScrollView scrollView,
            RadioGroup radioGroup,
            AppCompatRadioButton radioButton1,
            AppCompatRadioButton radioButton2,
            RelativeLayout panel,
            Slider slider,
            AppCompatTextView label1,
            AppCompatTextView label2,
            AppCompatTextView label3,
            AppCompatTextView label4,
            AppCompatTextView label5,
            AppCompatTextView label6,
            AppCompatTextView label7,
            AppCompatTextView label8,
            AppCompatTextView label9,
            AppCompatTextView label10,
            Toolbar toolbar, AppCompatCheckBox checkBox2, LinearLayout linearLayoutDatePeriod, AppCompatCheckBox checkBox1) {
  // The order of these assignments has no effect: each one only fills its own final field from the
  // matching parameter.
  this.checkBox2 = checkBox2;
  this.linearLayoutDatePeriod = linearLayoutDatePeriod;
  this.checkBox1 = checkBox1;
        this.root = root;
        this.container1 = container1;
        this.container2 = container2;
        this.label9 = label9;
        this.label6 = label6;
        this.inputLayout1 = inputLayout1;
        this.slider = slider;
        this.leadingIcon = leadingIcon;
        this.label10 = label10;
        this.fourthInput = fourthInput;
        this.scrollView = scrollView;
        this.appBar = appBar;
        this.firstInput = firstInput;
        this.label5 = label5;
        this.label2 = label2;
        this.trailingIcon = trailingIcon;
        this.firstCheckBox = firstCheckBox;
        this.radioGroup = radioGroup;
        this.label7 = label7;
        this.toolbar = toolbar;
        this.thirdInput = thirdInput;
        this.label8 = label8;
        this.radioButton2 = radioButton2;
        this.inputLayout2 = inputLayout2;
        this.secondCheckBox = secondCheckBox;
        this.secondInput = secondInput;
        this.panel = panel;
        this.radioButton1 = radioButton1;
        this.button = button;
        this.label1 = label1;
        this.container3 = container3;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * Returns the same root view that bind received, typed as LinearLayoutCompat; this is the view
     * a caller places on screen.
     */
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Passes no parent and attachToParent false, so the root gets no layout parameters from a
     * parent and the caller must add it to a hierarchy itself.
     */
    public static FilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; parent is still passed so the root's layout attributes are resolved against it.
        View root = inflater.inflate(2131492910, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, parent must not be
        // null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a required view is absent, bind throws
        // while the root is already attached to parent.
        return bind(root);
    }

    /**
     * Checks the tree under rootView and builds the binding; any absent view ends in a
     * NullPointerException, so a returned binding always has every field set.
     */
    public static FilterDialogBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;

        // Each break below leaves this labelled block and falls through to the error code after
        // it; the only normal exit is the return at the end of the block.
        missing_id: {
            id = 2131296482;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null when none has this ID; the result is cast to the declared type, so a
            // view of another class throws ClassCastException instead of being reported as absent.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            // A missing view does not throw here; the break defers reporting to one shared place
            // that reads the current id.
            if (appBar == null) {
                break missing_id;
            }

            // Lookups run in ascending ID order. If appBar is found but this button is not, id
            // still holds 2131296650 when the break runs, and that is the resource name the error
            // reports.
            id = 2131296650;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missing_id;
            }

            id = 2131296734;
            AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missing_id;
            }

            id = 2131296766;
            AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missing_id;
            }

            id = 2131296961;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missing_id;
            }

            id = 2131296962;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missing_id;
            }

            id = 2131296968;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missing_id;
            }

            id = 2131296969;
            TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missing_id;
            }

            id = 2131297470;
            AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missing_id;
            }

            id = 2131297479;
            AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missing_id;
            }

            id = 2131297889;
            TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout1 == null) {
                break missing_id;
            }

            id = 2131297901;
            TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout2 == null) {
                break missing_id;
            }

            id = 2131297965;
            LinearLayoutCompat container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missing_id;
            }

            id = 2131297981;
            LinearLayoutCompat container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missing_id;
            }

            id = 2131298043;
            LinearLayoutCompat container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missing_id;
            }

            id = 2131298368;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missing_id;
            }

            id = 2131298584;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missing_id;
            }

            id = 2131298589;
            AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missing_id;
            }

            id = 2131298595;
            AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missing_id;
            }

            id = 2131298660;
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missing_id;
            }

            id = 2131298794;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missing_id;
            }

            id = 2131299111;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missing_id;
            }

            id = 2131299134;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missing_id;
            }

            id = 2131299169;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missing_id;
            }

            id = 2131299171;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missing_id;
            }

            id = 2131299173;
            AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missing_id;
            }

            id = 2131299174;
            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missing_id;
            }

            id = 2131299214;
            AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missing_id;
            }

            id = 2131299222;
            AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missing_id;
            }

            id = 2131299247;
            AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missing_id;
            }

            id = 2131299252;
            AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missing_id;
            }

            id = 2131299308;
            // This is the last lookup that goes through the shared id variable; if it succeeds, id
            // keeps this value for the rest of the method.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing_id;
            }

            // These three lookups use R.id constants and throw on their own, so their errors never
            // reach the shared code at the end, and the toolbar's value left in id is not used on
            // this path.
            AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, R.id.check_box2);
            if (checkBox2 == null) {
             // getResourceName turns the integer ID into its package:type/entry name, which makes
             // the message point at the view the layout lacks.
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.check_box2)));
            }
            LinearLayout linearLayoutDatePeriod = ViewBindings.findChildViewById(rootView, R.id.linear_layout_date_period);
            if (linearLayoutDatePeriod == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.linear_layout_date_period)));
            }
            AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, R.id.check_box1);
            if (checkBox1 == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.check_box1)));
            }
            // Reached only when every lookup above has succeeded; the cast requires rootView
            // itself to be a LinearLayoutCompat, and the arguments must follow the constructor's
            // parameter order exactly.
            return new FilterDialogBinding(
                    (LinearLayoutCompat) rootView,
                    appBar,
                    button,
                    firstCheckBox,
                    secondCheckBox,
                    firstInput,
                    secondInput,
                    thirdInput,
                    fourthInput,
                    leadingIcon,
                    trailingIcon,
                    inputLayout1,
                    inputLayout2,
                    container1,
                    container2,
                    container3,
                    scrollView,
                    radioGroup,
                    radioButton1,
                    radioButton2,
                    panel,
                    slider,
                    label1,
                    label2,
                    label3,
                    label4,
                    label5,
                    label6,
                    label7,
                    label8,
                    label9,
                    label10,
                    toolbar, checkBox2, linearLayoutDatePeriod, checkBox1);
        }

        // Reached only through a break, with id set to the lookup that failed; the name is
        // resolved through rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a required view, not that a null
        // argument was passed in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
