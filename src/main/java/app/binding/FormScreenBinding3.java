package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import t1.a_2;

/**
 * Binding for a form screen of thirteen required views: text inputs with their layouts, a spinner,
 * a submit button and several labels.
 */
public final class FormScreenBinding3 {
    private final RelativeLayout rootView;

    public final TextInputEditText editOne;

    public final TextView textTitle;

    public final Button buttonSubmit;

    public final TextInputEditText editThree;

    public final TextInputEditText editFive;

    public final StraightQuotesEditText editFour;

    public final ImageView iconView;

    public final NestedScrollView scrollView;

    public final MaterialBetterSpinner spinnerTwo;

    public final TextInputLayout first_layout;

    public final TextView textReport;

    public final TextInputLayout second_layout;

    public final TextView textFooter;

    private FormScreenBinding3(
            RelativeLayout rootView,
            TextInputEditText editOne,
            TextView textTitle,
            Button buttonSubmit,
            TextInputEditText editThree,
            TextInputEditText editFive,
            StraightQuotesEditText editFour,
            ImageView iconView,
            NestedScrollView scrollView,
            MaterialBetterSpinner spinnerTwo,
            TextInputLayout first_layout,
            TextView textReport,
            TextInputLayout second_layout,
            TextView textFooter
    ) {
        this.rootView = rootView;
        this.editOne = editOne;
        this.textTitle = textTitle;
        this.buttonSubmit = buttonSubmit;
        this.editThree = editThree;
        this.editFive = editFive;
        this.editFour = editFour;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.spinnerTwo = spinnerTwo;
        this.first_layout = first_layout;
        this.textReport = textReport;
        this.second_layout = second_layout;
        this.textFooter = textFooter;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FormScreenBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the root is returned. addView then requires a non-null parent
        // when attachToParent is true.
        var v = inflater.inflate(2131493142, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * The views are found in ascending id order, not field order; editFive, for instance, is
     * looked up before editFour. The first missing one throws NullPointerException with its
     * resource name, and the rest are not checked.
     */
    public static FormScreenBinding3 bind(View view) {

        int id;

        id = 2131296272;
        TextInputEditText editOne = (TextInputEditText) a_2.a(view, id);
        if (editOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296342;
        TextView textTitle = (TextView) a_2.a(view, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296615;
        Button buttonSubmit = (Button) a_2.a(view, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297104;
        TextInputEditText editThree = (TextInputEditText) a_2.a(view, id);
        if (editThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297113;
        TextInputEditText editFive = (TextInputEditText) a_2.a(view, id);
        if (editFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297114;
        // The cast is to the custom edit text subtype, so the layout must declare that class or a
        // subclass. A plain edit text at this id throws ClassCastException even though the lookup
        // succeeds.
        StraightQuotesEditText editFour = (StraightQuotesEditText) a_2.a(view, id);
        if (editFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131297408;
        ImageView iconView = (ImageView) a_2.a(view, id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298368;
        NestedScrollView scrollView = (NestedScrollView) a_2.a(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298824;
        // The view at this id must be the library spinner type, or the cast throws
        // ClassCastException.
        MaterialBetterSpinner spinnerTwo = (MaterialBetterSpinner) a_2.a(view, id);
        if (spinnerTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298996;
        TextInputLayout first_layout = (TextInputLayout) a_2.a(view, id);
        if (first_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299044;
        TextView textReport = (TextView) a_2.a(view, id);
        if (textReport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299127;
        TextInputLayout second_layout = (TextInputLayout) a_2.a(view, id);
        if (second_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299167;
        TextView textFooter = (TextView) a_2.a(view, id);
        if (textFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Argument order must match the parameter list exactly. Several arguments share a type, so
        // swapping editOne, editThree and editFive, or textTitle, textReport and textFooter, still
        // compiles but binds the wrong views. The root cast throws ClassCastException unless the
        // root is a RelativeLayout.
        return new FormScreenBinding3((RelativeLayout) view, editOne, textTitle, buttonSubmit, editThree, editFive, editFour, iconView, scrollView,
                spinnerTwo, first_layout, textReport, second_layout, textFooter);
    }
}
