package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Binds settings_form, which has 26 required children and a LinearLayout root.
 * MaterialBetterSpinner comes from an external library, which must stay on the classpath for the
 * spinner casts in bind to resolve.
 */
public final class SettingsFormBinding {
    private final LinearLayout rootView;
    public final TextView body;
    public final TextView caption;
    public final MaterialBetterSpinner formMaterialSpinnerType;
    public final MaterialBetterSpinner formMaterialSpinnerValue;
    public final Button formOkButton;
    public final EditText formTextNote;
    public final TextView hint;
    public final TextView helper;
    public final AppBarLayout appbar;
    public final CheckBox formCheckEnabled;
    public final TextView formToolbarLabelStart;
    public final TextView formToolbarLabelEnd;
    public final TextView textViewDatePicker;
    public final TextView textViewTimePicker;
    public final ImageView imgIcon;
    public final LinearLayout linearLayoutExtra;
    public final NestedScrollView nestedScrollView;
    public final MaterialBetterSpinner formSpinnerSmall;
    public final MaterialBetterSpinner formSpinnerSmall2;
    public final MaterialBetterSpinner formSpinnerSmall3;
    public final TextView formToolbarTextTotal;
    public final TextView formToolbarTextTotalSub;
    public final AppCompatEditText inputCash;
    public final TextView inputCashSymbol;
    public final TextView inputCashSymbolSpend;
    public final Toolbar toolbar2;
    
    /**
     * Parameter order must match the field list exactly. Many parameters share the TextView or
     * MaterialBetterSpinner type, so a swap still compiles and silently binds the wrong view.
     */
    private SettingsFormBinding(LinearLayout rootView, TextView body, TextView caption, MaterialBetterSpinner formMaterialSpinnerType, MaterialBetterSpinner formMaterialSpinnerValue, Button formOkButton, EditText formTextNote, TextView hint, TextView helper, AppBarLayout appbar, CheckBox formCheckEnabled, TextView formToolbarLabelStart, TextView formToolbarLabelEnd, TextView textViewDatePicker, TextView textViewTimePicker, ImageView imgIcon, LinearLayout linearLayoutExtra, NestedScrollView nestedScrollView, MaterialBetterSpinner formSpinnerSmall, MaterialBetterSpinner formSpinnerSmall2, MaterialBetterSpinner formSpinnerSmall3, TextView formToolbarTextTotal, TextView formToolbarTextTotalSub, AppCompatEditText inputCash, TextView inputCashSymbol, TextView inputCashSymbolSpend, Toolbar toolbar2) {
        this.rootView = rootView;
        this.body = body;
        this.caption = caption;
        this.formMaterialSpinnerType = formMaterialSpinnerType;
        this.formMaterialSpinnerValue = formMaterialSpinnerValue;
        this.formOkButton = formOkButton;
        this.formTextNote = formTextNote;
        this.hint = hint;
        this.helper = helper;
        this.appbar = appbar;
        this.formCheckEnabled = formCheckEnabled;
        this.formToolbarLabelStart = formToolbarLabelStart;
        this.formToolbarLabelEnd = formToolbarLabelEnd;
        this.textViewDatePicker = textViewDatePicker;
        this.textViewTimePicker = textViewTimePicker;
        this.imgIcon = imgIcon;
        this.linearLayoutExtra = linearLayoutExtra;
        this.nestedScrollView = nestedScrollView;
        this.formSpinnerSmall = formSpinnerSmall;
        this.formSpinnerSmall2 = formSpinnerSmall2;
        this.formSpinnerSmall3 = formSpinnerSmall3;
        this.formToolbarTextTotal = formToolbarTextTotal;
        this.formToolbarTextTotalSub = formToolbarTextTotalSub;
        this.inputCash = inputCash;
        this.inputCashSymbol = inputCashSymbol;
        this.inputCashSymbolSpend = inputCashSymbolSpend;
        this.toolbar2 = toolbar2;
    }
    
    /**
     * All 26 lookups run in declaration order, and the first null aborts with that id in the
     * message. None of these views is optional, so removing any of them from the layout makes bind
     * throw for every caller.
     */
    public static SettingsFormBinding bind(View view) {
        // i must be assigned before each lookup. Otherwise the message would name a view that was
        // actually found.
        int i = R.id.body;
        TextView body = (TextView)ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            i = R.id.caption;
            TextView caption = (TextView)ViewBindings.findChildViewById(view, R.id.caption);
            if (caption != null) {
                i = R.id.form_material_spinner_type;
                // Five ids are cast to MaterialBetterSpinner: type, value, small, small2 and
                // small3. Any other class at those ids throws ClassCastException rather than the
                // NullPointerException below.
                MaterialBetterSpinner formMaterialSpinnerType = (MaterialBetterSpinner)ViewBindings.findChildViewById(view, R.id.form_material_spinner_type);
                if (formMaterialSpinnerType != null) {
                    i = R.id.form_material_spinner_value;
                    MaterialBetterSpinner formMaterialSpinnerValue = (MaterialBetterSpinner)ViewBindings.findChildViewById(view, R.id.form_material_spinner_value);
                    if (formMaterialSpinnerValue != null) {
                        i = R.id.form_ok_button;
                        Button formOkButton = (Button)ViewBindings.findChildViewById(view, R.id.form_ok_button);
                        if (formOkButton != null) {
                            i = R.id.form_text_note;
                            // Typed as plain EditText, while input_cash is AppCompatEditText. Each
                            // cast must name the class the layout declares or one of its
                            // superclasses.
                            EditText formTextNote = (EditText)ViewBindings.findChildViewById(view, R.id.form_text_note);
                            if (formTextNote != null) {
                                i = R.id.hint;
                                TextView hint = (TextView)ViewBindings.findChildViewById(view, R.id.hint);
                                if (hint != null) {
                                    i = R.id.helper;
                                    TextView helper = (TextView)ViewBindings.findChildViewById(view, R.id.helper);
                                    if (helper != null) {
                                        i = R.id.appbar;
                                        // The appbar id is also used by TextFormBinding and
                                        // ToolbarListBinding. Lookups are scoped to the view
                                        // passed in, so only this layout's copy is found.
                                        AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
                                        if (appbar != null) {
                                            i = R.id.form_check_enabled;
                                            CheckBox formCheckEnabled = (CheckBox)ViewBindings.findChildViewById(view, R.id.form_check_enabled);
                                            if (formCheckEnabled != null) {
                                                i = R.id.form_toolbar_label_start;
                                                TextView formToolbarLabelStart = (TextView)ViewBindings.findChildViewById(view, R.id.form_toolbar_label_start);
                                                if (formToolbarLabelStart != null) {
                                                    i = R.id.form_toolbar_label_end;
                                                    TextView formToolbarLabelEnd = (TextView)ViewBindings.findChildViewById(view, R.id.form_toolbar_label_end);
                                                    if (formToolbarLabelEnd != null) {
                                                        // The id is spelled with a capital V and must match
                                                        // the layout's spelling exactly, since R.id names
                                                        // are case-sensitive.
                                                        i = R.id.text_View_date_picker;
                                                        TextView textViewDatePicker = (TextView)ViewBindings.findChildViewById(view, R.id.text_View_date_picker);
                                                        if (textViewDatePicker != null) {
                                                            i = R.id.text_view_time_picker;
                                                            TextView textViewTimePicker = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_time_picker);
                                                            if (textViewTimePicker != null) {
                                                                i = R.id.img_icon;
                                                                ImageView imgIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.img_icon);
                                                                if (imgIcon != null) {
                                                                    i = R.id.linear_layout_extra;
                                                                    LinearLayout linearLayoutExtra = (LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_extra);
                                                                    if (linearLayoutExtra != null) {
                                                                        // nested_scroll_view also appears in
                                                                        // TextFormBinding. As with appbar, only the copy
                                                                        // below this view is found.
                                                                        i = R.id.nested_scroll_view;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                                                        if (nestedScrollView != null) {
                                                                            i = R.id.form_spinner_small;
                                                                            MaterialBetterSpinner formSpinnerSmall = (MaterialBetterSpinner)ViewBindings.findChildViewById(view, R.id.form_spinner_small);
                                                                            if (formSpinnerSmall != null) {
                                                                                i = R.id.form_spinner_small2;
                                                                                MaterialBetterSpinner formSpinnerSmall2 = (MaterialBetterSpinner)ViewBindings.findChildViewById(view, R.id.form_spinner_small2);
                                                                                if (formSpinnerSmall2 != null) {
                                                                                    i = R.id.form_spinner_small3;
                                                                                    MaterialBetterSpinner formSpinnerSmall3 = (MaterialBetterSpinner)ViewBindings.findChildViewById(view, R.id.form_spinner_small3);
                                                                                    if (formSpinnerSmall3 != null) {
                                                                                        i = R.id.form_toolbar_text_total;
                                                                                        TextView formToolbarTextTotal = (TextView)ViewBindings.findChildViewById(view, R.id.form_toolbar_text_total);
                                                                                        if (formToolbarTextTotal != null) {
                                                                                            i = R.id.form_toolbar_text_total_sub;
                                                                                            TextView formToolbarTextTotalSub = (TextView)ViewBindings.findChildViewById(view, R.id.form_toolbar_text_total_sub);
                                                                                            if (formToolbarTextTotalSub != null) {
                                                                                                // input_cash is bound as AppCompatEditText.
                                                                                                // input_cash_symbol and input_cash_symbol_spend are
                                                                                                // separate TextViews that must also be present.
                                                                                                i = R.id.input_cash;
                                                                                                AppCompatEditText inputCash = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.input_cash);
                                                                                                if (inputCash != null) {
                                                                                                    i = R.id.input_cash_symbol;
                                                                                                    TextView inputCashSymbol = (TextView)ViewBindings.findChildViewById(view, R.id.input_cash_symbol);
                                                                                                    if (inputCashSymbol != null) {
                                                                                                        i = R.id.input_cash_symbol_spend;
                                                                                                        TextView inputCashSymbolSpend = (TextView)ViewBindings.findChildViewById(view, R.id.input_cash_symbol_spend);
                                                                                                        if (inputCashSymbolSpend != null) {
                                                                                                            // toolbar2 is the last check, so reaching the return
                                                                                                            // means every earlier lookup succeeded.
                                                                                                            i = R.id.toolbar2;
                                                                                                            Toolbar toolbar2 = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar2);
                                                                                                            if (toolbar2 != null) {
                                                                                                                return new SettingsFormBinding((LinearLayout)view, body, caption, formMaterialSpinnerType, formMaterialSpinnerValue, formOkButton, formTextNote, hint, helper, appbar, formCheckEnabled, formToolbarLabelStart, formToolbarLabelEnd, textViewDatePicker, textViewTimePicker, imgIcon, linearLayoutExtra, nestedScrollView, formSpinnerSmall, formSpinnerSmall2, formSpinnerSmall3, formToolbarTextTotal, formToolbarTextTotalSub, inputCash, inputCashSymbol, inputCashSymbolSpend, toolbar2);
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
                        }
                    }
                }
            }
        }
        // The message names only the first missing id. For example, if hint is absent, it reports
        // hint even when later views such as helper or appbar are also missing, because those were
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static SettingsFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Always inflates with attachToParent false, then adds the root by hand. bind therefore gets
     * the LinearLayout root it casts to, and not parent.
     */
    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SettingsFormBinding.bind(root);
    }
    
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
