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

/**
 * Holds the views of the text_form layout. Instances come only from bind, so every public field is
 * non-null once an instance exists.
 */
public final class TextFormBinding {
    private final LinearLayout rootView;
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
     * Private, so the null checks in bind cannot be bypassed. Arguments must follow the field
     * order exactly. Several share the TextView, Button or TextInputEditText type, so a swap would
     * still compile and bind the wrong view.
     */
    private TextFormBinding(LinearLayout rootView, AppBarLayout appbar, Button button2, TextView editLabelFirst, TextInputEditText editTextFirst, TextInputEditText editTextSecond, TextInputEditText editTextThird, TextView infoLabelFirst, TextView infoLabelSecond, TextView infoLabelThird, TextView infoText2DirectPurchase, TextView messageText, Button negativeButton, NestedScrollView nestedScrollView, ProgressBar progressBar, Toolbar toolbar2) {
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
     * Looks up each required child by id in a fixed order and stops at the first one absent. The
     * root itself must be a LinearLayout, or the cast in the return throws ClassCastException
     * after all lookups have succeeded.
     */
    public static TextFormBinding bind(View view) {
        // i is set before each lookup, so when a lookup returns null the exception below names
        // exactly that id and not an earlier one.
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
                                                                    return new TextFormBinding((LinearLayout)view, appbar, button2, editLabelFirst, editTextFirst, editTextSecond, editTextThird, infoLabelFirst, infoLabelSecond, infoLabelThird, infoText2DirectPurchase, messageText, negativeButton, nestedScrollView, progressBar, toolbar2);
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
        // Reached only when some lookup returned null. The resource name in the message points at
        // the layout entry that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * Inflates without a parent, so the layout_* attributes on the XML root are not resolved
     * against any container.
     */
    public static TextFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Always inflates with attachToParent false and adds the root by hand. This way the returned
     * view is the layout root rather than parent, which is what bind needs. parent must be
     * non-null when attachToParent is true, or addView throws NullPointerException.
     */
    public static TextFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TextFormBinding.bind(root);
    }
    
    /**
     * Returns the same view bind received, typed as the layout's root.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
