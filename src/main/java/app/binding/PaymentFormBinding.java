/*
 * Binds a form screen whose root is a LinearLayout. Its views include an app bar and toolbar,
 * three TextViews, three MaterialBetterSpinner pickers, five StraightQuotesEditText inputs, a
 * TextInputLayout, a checkbox, a progress bar, a submit button, three LinearLayout rows and a
 * NestedScrollView. bind resolves twenty-one children one by one, nesting each lookup inside the
 * previous success so that a single trailing throw can report the first missing id through i2.
 * inflate inflates the layout with attachToRoot false, attaches it by hand when asked, and then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import util.ViewLookup;

/**
 * Instances exist only through bind, so every field holds a view that was found under the bound
 * root.
 */
public final class PaymentFormBinding {
    public final StraightQuotesEditText accountInput;
    public final MaterialBetterSpinner accountSpinner;
    public final AppBarLayout appBar;
    public final MaterialBetterSpinner bankSpinner;
    public final StraightQuotesEditText recipientInput;
    public final Button submitButton;
    /**
     * This is the view given to bind, cast to LinearLayout, and it is exposed through getRoot.
     */
    private final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final CheckBox saveCheckBox;
    public final TextInputLayout inputLayout;
    public final MaterialBetterSpinner currencySpinner;
    public final LinearLayout optionsRow;
    public final StraightQuotesEditText referenceInput;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView hintText;
    public final StraightQuotesEditText amountInput;
    public final TextView titleText;
    public final StraightQuotesEditText noteInput;

    /**
     * The constructor only assigns and performs no checks. Five StraightQuotesEditText parameters
     * and three MaterialBetterSpinner parameters share types, so their positions in bind's call
     * are all that ties each one to its input or spinner field.
     */
    private PaymentFormBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText, AppBarLayout appBar, Button submitButton, LinearLayout firstRow, LinearLayout secondRow, NestedScrollView scrollView, MaterialBetterSpinner accountSpinner, StraightQuotesEditText amountInput, StraightQuotesEditText recipientInput, StraightQuotesEditText referenceInput, StraightQuotesEditText noteInput, LinearLayout optionsRow, CheckBox saveCheckBox, MaterialBetterSpinner currencySpinner, TextView hintText, ProgressBar progressBar, MaterialBetterSpinner bankSpinner, StraightQuotesEditText accountInput, TextInputLayout inputLayout, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.scrollView = scrollView;
        this.accountSpinner = accountSpinner;
        this.amountInput = amountInput;
        this.recipientInput = recipientInput;
        this.referenceInput = referenceInput;
        this.noteInput = noteInput;
        this.optionsRow = optionsRow;
        this.saveCheckBox = saveCheckBox;
        this.currencySpinner = currencySpinner;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.bankSpinner = bankSpinner;
        this.accountInput = accountInput;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root receives no LayoutParams from a
     * container.
     */
    public static PaymentFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies LayoutParams during inflation. With z2 true it must be non-null,
     * because the view is added to it before bind runs, and the view stays attached if bind then
     * throws.
     */
    public static PaymentFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z2) {
        View viewInflate = layoutInflater.inflate(2131492984, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Resolves the twenty-one children and returns the binding, or throws a NullPointerException
     * naming the first missing id. Lookups run in ascending numeric id order, so the reported id
     * is the lowest-numbered one that is missing. The cast of view to LinearLayout comes last, at
     * construction.
     */
    public static PaymentFormBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing.
        int i2 = 2131296342;
        TextView textView = (TextView) ViewLookup.findView(view, 2131296342);
        if (textView != null) {
            i2 = 2131296472;
            TextView textView2 = (TextView) ViewLookup.findView(view, 2131296472);
            if (textView2 != null) {
                i2 = 2131296482;
                AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findView(view, 2131296482);
                if (appBarLayout != null) {
                    i2 = 2131296650;
                    Button button = (Button) ViewLookup.findView(view, 2131296650);
                    if (button != null) {
                        // Example: if the two text views, the app bar and the button resolve but
                        // this lookup returns null, i2 was last set here. The nest then unwinds
                        // straight to the final throw, which reports this id's resource name.
                        i2 = 2131297934;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findView(view, 2131297934);
                        if (linearLayout != null) {
                            i2 = 2131297935;
                            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findView(view, 2131297935);
                            if (linearLayout2 != null) {
                                i2 = 2131298368;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findView(view, 2131298368);
                                if (nestedScrollView != null) {
                                    i2 = 2131298426;
                                    // The first of three spinner lookups, which are spread among
                                    // the other views according to their ids.
                                    MaterialBetterSpinner materialBetterSpinner = (MaterialBetterSpinner) ViewLookup.findView(view, 2131298426);
                                    if (materialBetterSpinner != null) {
                                        i2 = 2131298427;
                                        StraightQuotesEditText straightQuotesEditText = (StraightQuotesEditText) ViewLookup.findView(view, 2131298427);
                                        if (straightQuotesEditText != null) {
                                            i2 = 2131298429;
                                            StraightQuotesEditText straightQuotesEditText2 = (StraightQuotesEditText) ViewLookup.findView(view, 2131298429);
                                            if (straightQuotesEditText2 != null) {
                                                i2 = 2131298430;
                                                StraightQuotesEditText straightQuotesEditText3 = (StraightQuotesEditText) ViewLookup.findView(view, 2131298430);
                                                if (straightQuotesEditText3 != null) {
                                                    i2 = 2131298431;
                                                    StraightQuotesEditText straightQuotesEditText4 = (StraightQuotesEditText) ViewLookup.findView(view, 2131298431);
                                                    if (straightQuotesEditText4 != null) {
                                                        i2 = 2131298432;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findView(view, 2131298432);
                                                        if (linearLayout3 != null) {
                                                            i2 = 2131298442;
                                                            CheckBox checkBox = (CheckBox) ViewLookup.findView(view, 2131298442);
                                                            if (checkBox != null) {
                                                                i2 = 2131298443;
                                                                MaterialBetterSpinner materialBetterSpinner2 = (MaterialBetterSpinner) ViewLookup.findView(view, 2131298443);
                                                                if (materialBetterSpinner2 != null) {
                                                                    i2 = 2131298444;
                                                                    TextView textView3 = (TextView) ViewLookup.findView(view, 2131298444);
                                                                    if (textView3 != null) {
                                                                        i2 = 2131298446;
                                                                        ProgressBar progressBar = (ProgressBar) ViewLookup.findView(view, 2131298446);
                                                                        if (progressBar != null) {
                                                                            i2 = 2131298564;
                                                                            MaterialBetterSpinner materialBetterSpinner3 = (MaterialBetterSpinner) ViewLookup.findView(view, 2131298564);
                                                                            if (materialBetterSpinner3 != null) {
                                                                                i2 = 2131298672;
                                                                                StraightQuotesEditText straightQuotesEditText5 = (StraightQuotesEditText) ViewLookup.findView(view, 2131298672);
                                                                                if (straightQuotesEditText5 != null) {
                                                                                    i2 = 2131298955;
                                                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findView(view, 2131298955);
                                                                                    if (textInputLayout != null) {
                                                                                        i2 = 2131299308;
                                                                                        Toolbar toolbar = (Toolbar) ViewLookup.findView(view, 2131299308);
                                                                                        if (toolbar != null) {
                                                                                            // Arguments are positional and follow lookup order
                                                                                            // after the root, matching the constructor's
                                                                                            // parameter list. A root of the wrong type surfaces
                                                                                            // here as ClassCastException, only after every child
                                                                                            // has been found.
                                                                                            return new PaymentFormBinding((LinearLayout) view, textView, textView2, appBarLayout, button, linearLayout, linearLayout2, nestedScrollView, materialBetterSpinner, straightQuotesEditText, straightQuotesEditText2, straightQuotesEditText3, straightQuotesEditText4, linearLayout3, checkBox, materialBetterSpinner2, textView3, progressBar, materialBetterSpinner3, straightQuotesEditText5, textInputLayout, toolbar);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups has returned null. i2 holds the id assigned
        // just before that lookup, and getResourceName converts it into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
