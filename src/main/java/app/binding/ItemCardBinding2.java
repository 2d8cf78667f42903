/*
 * Binds a card item layout whose root is a ConstraintLayout and which contains a MaterialCardView,
 * a LinearLayoutCompat, an inner ConstraintLayout, a Space and four AppCompatTextViews. bind looks
 * up the eight children in a fixed nested order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id. inflate
 * inflates the item layout, optionally attaches it to a parent, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import util.ViewLookup;

public final class ItemCardBinding2 {
    public final MaterialCardView cardView;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat linearContainer;
    public final AppCompatTextView subtitleView;
    public final Space spacer;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    /**
     * The four AppCompatTextView parameters share one type, so the argument order in bind's
     * constructor call alone decides which text view becomes titleView, subtitleView, valueView or
     * footerView.
     */
    private ItemCardBinding2(ConstraintLayout rootLayout, MaterialCardView cardView, LinearLayoutCompat linearContainer, ConstraintLayout contentLayout, Space spacer, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView footerView) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.linearContainer = linearContainer;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /**
     * Declared after the constructor, but it is still a final field assigned there; where it sits
     * in the class makes no difference.
     */
    public final AppCompatTextView footerView;

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * i2 is set before each lookup so that the trailing throw names the id that came back null.
     * For example, if the card view is found but the next lookup fails, i2 holds that second id
     * and no later lookup runs. Ids are tried in ascending numeric order, and the root is cast to
     * ConstraintLayout only after all eight succeed.
     */
    public static ItemCardBinding2 bind(View view) {
        // Id of the view being looked up, reported if it is missing.
        int i2 = 2131296703;
        MaterialCardView materialCardView = (MaterialCardView) ViewLookup.findView(view, 2131296703);
        if (materialCardView != null) {
            i2 = 2131297964;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewLookup.findView(view, 2131297964);
            if (linearLayoutCompat != null) {
                i2 = 2131298074;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findView(view, 2131298074);
                if (constraintLayout != null) {
                    i2 = 2131298827;
                    Space space = (Space) ViewLookup.findView(view, 2131298827);
                    if (space != null) {
                        i2 = 2131299215;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findView(view, 2131299215);
                        if (appCompatTextView != null) {
                            i2 = 2131299216;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findView(view, 2131299216);
                            if (appCompatTextView2 != null) {
                                i2 = 2131299218;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findView(view, 2131299218);
                                if (appCompatTextView3 != null) {
                                    i2 = 2131299219;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewLookup.findView(view, 2131299219);
                                    if (appCompatTextView4 != null) {
                                        return new ItemCardBinding2((ConstraintLayout) view, materialCardView, linearLayoutCompat, constraintLayout, space, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup has returned null, with i2 holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * This is the only inflate overload in this class, so callers always choose a parent and the
     * attach flag. When z2 is true, viewGroup must be non-null, and the view is attached before
     * bind can fail.
     */
    public static ItemCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z2) {
        View viewInflate = layoutInflater.inflate(2131493260, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
