/*
 * Resolves the children of the text_form layout into typed fields and keeps the LinearLayout root
 * for getRoot. Both inflate overloads build the layout and call bind. bind checks 29 child ids in
 * two phases: the first 15 in a nested chain that shares one id variable for the error message,
 * and the last 14 each with its own immediate throw. A binding it returns therefore has every
 * field non-null, and the order of lookups decides which id is named when several are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class TextFormBinding {
    /**
     * The same view bind was given, cast to LinearLayout, so the layout's root must be of that
     * class.
     */
    private final LinearLayout rootView;
    /**
     * Fields from appbar through toolbar2 come from the nested lookup chain in bind, and a missing
     * one is reported through the shared variable i.
     */
    public final AppBarLayout appbar;
    public final Button button2;
    public final TextView editLabelFirst;
    public final TextInputEditText editTextFirst;
    public final TextInputEditText editTextSecond;
    public final TextInputEditText editTextThird;
    public final TextView infoLabelFirst;
    public final TextView infoLabelSecond;
    public final TextView infoLabelThird;
    public final TextView infoText2DirectPurchase;
    public final TextView messageText;
    public final Button negativeButton;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar2;

 /**
  * Fields from toolbar through appBar are looked up after the chain, each with its own check.
  * toolbar and toolbar2 use the ids toolbar and toolbar2, and appBar and appbar use app_bar and
  * appbar. These are separate ids, so the layout must contain both views of each pair.
  */
 public final Toolbar toolbar;

 public final TextView detailText;

 /**
  * Resolved from scroll_view, a different id from nested_scroll_view, although both fields are
  * NestedScrollView.
  */
 public final NestedScrollView scrollView;

 public final TextInputEditText emailInput;

 public final TextView summaryText;

 public final TextView valueText;

 public final TextView footerText;

 public final TextView labelText;

 /**
  * Resolved from action_button inside the view passed to bind, so another layout using the same id
  * does not affect this lookup.
  */
 public final Button actionButton;

 public final TextInputEditText phoneInput;

 public final Button cancelButton;

 public final TextView titleText;

 public final TextInputEditText nameInput;

 public final AppBarLayout appBar;
    
    /**
     * Fields are matched to arguments only by position. Twelve of the parameters are TextView and
     * several others share a type, so swapping two same-typed arguments in bind still compiles but
     * wires fields to the wrong views. The order of the assignment statements does not matter,
     * because each final field is assigned exactly once.
     */
    private TextFormBinding(LinearLayout rootView, AppBarLayout appbar, Button button2, TextView editLabelFirst, TextInputEditText editTextFirst, TextInputEditText editTextSecond, TextInputEditText editTextThird, TextView infoLabelFirst, TextView infoLabelSecond, TextView infoLabelThird, TextView infoText2DirectPurchase, TextView messageText, Button negativeButton, NestedScrollView nestedScrollView, ProgressBar progressBar, Toolbar toolbar2, Toolbar toolbar, TextView detailText, NestedScrollView scrollView, TextInputEditText emailInput, TextView summaryText, TextView valueText, TextView footerText, TextView labelText, Button actionButton, TextInputEditText phoneInput, Button cancelButton, TextView titleText, TextInputEditText nameInput, AppBarLayout appBar) {
  this.toolbar = toolbar;
  this.detailText = detailText;
  this.scrollView = scrollView;
  this.emailInput = emailInput;
  this.summaryText = summaryText;
  this.valueText = valueText;
  this.footerText = footerText;
  this.labelText = labelText;
  this.actionButton = actionButton;
  this.phoneInput = phoneInput;
  this.cancelButton = cancelButton;
  this.titleText = titleText;
  this.nameInput = nameInput;
  this.appBar = appBar;
        this.rootView = rootView;
        this.appbar = appbar;
        this.button2 = button2;
        this.editLabelFirst = editLabelFirst;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.infoLabelFirst = infoLabelFirst;
        this.infoLabelSecond = infoLabelSecond;
        this.infoLabelThird = infoLabelThird;
        this.infoText2DirectPurchase = infoText2DirectPurchase;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.toolbar2 = toolbar2;
    }
    
    /**
     * Phase one walks 15 ids through nested ifs. Any null makes control skip every inner block and
     * fall to the single throw at the end. Phase two runs only after toolbar2 is found. It checks
     * 14 more ids one after another, and the first null throws at once, so later ids are never
     * looked up.
     */
    public static TextFormBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when the chain breaks, the final
        // throw names the exact view that was missing.
        int i = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.button2;
            Button button2 = (Button)ViewBindings.findChildViewById(view, R.id.button2);
            if (button2 != null) {
                i = R.id.edit_label_first;
                TextView editLabelFirst = (TextView)ViewBindings.findChildViewById(view, R.id.edit_label_first);
                if (editLabelFirst != null) {
                    i = R.id.edit_text_first;
                    TextInputEditText editTextFirst = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.edit_text_first);
                    if (editTextFirst != null) {
                        i = R.id.edit_text_second;
                        TextInputEditText editTextSecond = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.edit_text_second);
                        if (editTextSecond != null) {
                            i = R.id.edit_text_third;
                            TextInputEditText editTextThird = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.edit_text_third);
                            if (editTextThird != null) {
                                i = R.id.info_label_first;
                                TextView infoLabelFirst = (TextView)ViewBindings.findChildViewById(view, R.id.info_label_first);
                                if (infoLabelFirst != null) {
                                    i = R.id.info_label_second;
                                    TextView infoLabelSecond = (TextView)ViewBindings.findChildViewById(view, R.id.info_label_second);
                                    if (infoLabelSecond != null) {
                                        i = R.id.info_label_third;
                                        TextView infoLabelThird = (TextView)ViewBindings.findChildViewById(view, R.id.info_label_third);
                                        if (infoLabelThird != null) {
                                            i = R.id.info_text2_direct_purchase;
                                            TextView infoText2DirectPurchase = (TextView)ViewBindings.findChildViewById(view, R.id.info_text2_direct_purchase);
                                            if (infoText2DirectPurchase != null) {
                                                i = R.id.message_text;
                                                TextView messageText = (TextView)ViewBindings.findChildViewById(view, R.id.message_text);
                                                if (messageText != null) {
                                                    i = R.id.negative_button;
                                                    Button negativeButton = (Button)ViewBindings.findChildViewById(view, R.id.negative_button);
                                                    if (negativeButton != null) {
                                                        i = R.id.nested_scroll_view;
                                                        NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.progress_bar;
                                                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                            if (progressBar != null) {
                                                                i = R.id.toolbar2;
                                                                Toolbar toolbar2 = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar2);
                                                                if (toolbar2 != null) {
                                                                    // No explicit cast is written here because the
                                                                    // return type of findChildViewById is taken from the
                                                                    // variable's declared type. A view of another class
                                                                    // under this id still fails with ClassCastException
                                                                    // at the assignment. i is not updated from here on,
                                                                    // since each check below builds its own message.
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbar == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
                                                                    }
                                                                    TextView detailText = ViewBindings.findChildViewById(view, R.id.detail_text);
                                                                    if (detailText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.detail_text)));
                                                                    }
                                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                                    if (scrollView == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scroll_view)));
                                                                    }
                                                                    // Example of the ordering: if progress_bar and
                                                                    // email_input are both absent, the chain stops at
                                                                    // progress_bar and the exception names it, so this
                                                                    // lookup never runs.
                                                                    TextInputEditText emailInput = ViewBindings.findChildViewById(view, R.id.email_input);
                                                                    if (emailInput == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.email_input)));
                                                                    }
                                                                    TextView summaryText = ViewBindings.findChildViewById(view, R.id.summary_text);
                                                                    if (summaryText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.summary_text)));
                                                                    }
                                                                    TextView valueText = ViewBindings.findChildViewById(view, R.id.value_text);
                                                                    if (valueText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.value_text)));
                                                                    }
                                                                    TextView footerText = ViewBindings.findChildViewById(view, R.id.footer_text);
                                                                    if (footerText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer_text)));
                                                                    }
                                                                    TextView labelText = ViewBindings.findChildViewById(view, R.id.label_text);
                                                                    if (labelText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label_text)));
                                                                    }
                                                                    Button actionButton = ViewBindings.findChildViewById(view, R.id.action_button);
                                                                    if (actionButton == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.action_button)));
                                                                    }
                                                                    TextInputEditText phoneInput = ViewBindings.findChildViewById(view, R.id.phone_input);
                                                                    if (phoneInput == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.phone_input)));
                                                                    }
                                                                    Button cancelButton = ViewBindings.findChildViewById(view, R.id.cancel_button);
                                                                    if (cancelButton == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cancel_button)));
                                                                    }
                                                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
                                                                    if (titleText == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_text)));
                                                                    }
                                                                    TextInputEditText nameInput = ViewBindings.findChildViewById(view, R.id.name_input);
                                                                    if (nameInput == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name_input)));
                                                                    }
                                                                    // app_bar is checked last, so its absence is
                                                                    // reported only when every other required view was
                                                                    // found.
                                                                    AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.app_bar);
                                                                    if (appBar == null) {
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.app_bar)));
                                                                    }
                                                                    // The arguments follow the constructor's parameter
                                                                    // order exactly. The root is cast to LinearLayout
                                                                    // only after all 29 children are found, so a root of
                                                                    // the wrong class shows up as ClassCastException
                                                                    // rather than as a missing-view message.
                                                                    return new TextFormBinding((LinearLayout)view, appbar, button2, editLabelFirst, editTextFirst, editTextSecond, editTextThird, infoLabelFirst, infoLabelSecond, infoLabelThird, infoText2DirectPurchase, messageText, negativeButton, nestedScrollView, progressBar, toolbar2, toolbar, detailText, scrollView, emailInput, summaryText, valueText, footerText, labelText, actionButton, phoneInput, cancelButton, titleText, nameInput, appBar);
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
        // Reached only when a lookup in the first chain returned null. getResourceName turns the
        // numeric id held in i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * Passes no parent and no attachment, so the returned root has no layout parameters taken from
     * a parent and is not yet in any view hierarchy.
     */
    public static TextFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Always inflates with attachToRoot false, so the returned View is the layout's own root
     * rather than the parent. When attachToParent is set, the root is added to parent before
     * binding, and parent must then be a real ViewGroup.
     */
    public static TextFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TextFormBinding.bind(root);
    }
    
    /**
     * Returns the same view that every child lookup in bind searched under.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
