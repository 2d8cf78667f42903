/*
 * Binds a screen layout with an app bar, a toolbar, a ViewPager2 and two included sub-layouts.
 * bind resolves the direct children in a fixed order. For each include, it finds the included root
 * by id and hands it to that layout's own binding class, so nested views are checked by the nested
 * bind. Any missing view, here or inside an include, stops construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class PagerScreenBinding {

    private final LinearLayoutCompat rootView;

    public final AppBarLayout appbar;

    /**
     * A nested binding rather than a View; its child views are reached through its own fields.
     */
    public final IconGridBinding includeContent;

    public final ViewPager2 pager;

    public final AppCompatTextView textTitle;

    public final Toolbar toolbar;

 /**
  * Also a nested binding, built from the view found under the included_content id.
  */
 public final PagerScreenIncludedContentBinding includedContent;

 public final TextView titleText;

 public final AppBarLayout appBar;

    /**
     * Parameter order must match the call at the end of bind; appbar and appBar share a type, so a
     * swap would compile unnoticed.
     */
    private PagerScreenBinding(
            LinearLayoutCompat rootView,
            AppBarLayout appbar,
            IconGridBinding includeContent,
            ViewPager2 pager,
            AppCompatTextView textTitle,
            Toolbar toolbar
    , PagerScreenIncludedContentBinding includedContent, TextView titleText, AppBarLayout appBar) {
  this.includedContent = includedContent;
  this.titleText = titleText;
  this.appBar = appBar;
        this.rootView = rootView;
        this.appbar = appbar;
        this.includeContent = includeContent;
        this.pager = pager;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Yields a detached tree with no parent layout parameters; the caller must add the root to a
     * container.
     */
    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; otherwise
     * parent only lends layout parameters until the manual add.
     */
    public static PagerScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131492987, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static PagerScreenBinding bind(View view) {

        int id;

        id = 2131296482;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, id);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131298565;
        // The include's root is fetched as a plain View because only its presence is checked here;
        // its contents are checked in the next step.
        View includeContentView = ViewBindings.findChildViewById(view, id);
        if (includeContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // IconGridBinding.bind validates the included layout's own children, so a failure there
        // surfaces from this call before the pager is looked up.
        IconGridBinding includeContent = IconGridBinding.bind(includeContentView);

        id = 2131298570;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299114;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(view, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299308;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The second include follows the same pattern: presence check here, then nested binding of
        // its contents.
        View includedContentView = ViewBindings.findChildViewById(view, R.id.included_content);
        if (includedContentView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.included_content)));
        }
        PagerScreenIncludedContentBinding includedContent = PagerScreenIncludedContentBinding.bind(includedContentView);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
        if (titleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_text)));
        }
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.app_bar)));
        }
        // Built only after both nested bindings succeeded; the root cast to LinearLayoutCompat
        // happens last.
        return new PagerScreenBinding((LinearLayoutCompat) view, appbar, includeContent, pager, textTitle, toolbar, includedContent, titleText, appBar);
    }
}
