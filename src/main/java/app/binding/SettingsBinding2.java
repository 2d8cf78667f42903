/*
 * Binds the settings layout, whose root is a LinearLayoutCompat, into eight final view fields.
 * Both inflate overloads create the tree and pass its root to bind, which is the only caller of
 * the private constructor. bind runs a single nested chain of eight lookups that sets a shared id
 * before each one. The first view it cannot find is named in a NullPointerException, and the
 * constructor runs only when all eight were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding2 {
    /**
     * The view passed to bind, cast to LinearLayoutCompat, so any other root type fails with
     * ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final SwitchCompat btnToggle;

    public final CardView cardSelector;

    public final LinearLayoutCompat layout1;

    public final LinearLayoutCompat layout2;

    /**
     * Filled from the id settingsToolbar. Likewise toolbarLayout comes from settingsToolbarLayout.
     */
    public final Toolbar toolbar;

    public final AppBarLayout toolbarLayout;
    public final AppCompatTextView tv_header;
    /**
     * Typed as plain View, so any widget with the id view_divider satisfies the lookup.
     */
    public final View view_divider;
    private SettingsBinding2(@NonNull LinearLayoutCompat rootView1, @NonNull SwitchCompat btnToggle, @NonNull CardView cardSelector, @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout, @NonNull AppCompatTextView tv_header, @NonNull View view_divider) {
        this.rootView = rootView1;
        this.btnToggle = btnToggle;
        this.cardSelector = cardSelector;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tv_header = tv_header;
        this.view_divider = view_divider;
    }

    public LinearLayoutCompat getRoot() { return this.rootView; }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attach is always false, and the parent is used only for layout params, so bind always
        // receives the new root. Attaching happens below.
        View root1 = inflater.inflate(R.layout.settings, root, false);
        if (attachToRoot) {
            // attachToRoot set to true needs a non-null root, or this throws NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static SettingsBinding2 bind(@NonNull View rootView) {
        // id always holds the resource being looked up. For example, if tv_header is missing, the
        // nesting ends with id at R.id.tv_header, and the final throw reports it.
        int id = R.id.btn_toggle;
        SwitchCompat btnToggle = ViewBindings.findChildViewById(rootView, id);
        if (btnToggle != null) {
            id = R.id.card_selector;
            CardView cardSelector = ViewBindings.findChildViewById(rootView, id);
            if (cardSelector != null) {
                id = R.id.layout_1;
                LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
                if (layout1 != null) {
                    id = R.id.layout_2;
                    LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
                    if (layout2 != null) {
                        id = R.id.settingsToolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.settingsToolbarLayout;
                            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLayout != null) {
                                id = R.id.tv_header;
                                AppCompatTextView tv_header = ViewBindings.findChildViewById(rootView, id);
                                if (tv_header != null) {
                                    id = R.id.view_divider;
                                    View view_divider = ViewBindings.findChildViewById(rootView, id);
                                    if (view_divider != null) {
                                        // Only reached when all eight lookups succeed. The toolbar
                                        // and toolbarLayout arguments come in that order here, the
                                        // reverse of their lookup ids.
                                        return new SettingsBinding2((LinearLayoutCompat)rootView, btnToggle, cardSelector, layout1, layout2, toolbar, toolbarLayout, tv_header, view_divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports only the first missing view in lookup order, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
