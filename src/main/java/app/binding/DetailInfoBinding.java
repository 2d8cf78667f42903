/*
 * Wraps the detail_info layout: a LinearLayout root holding a title and a subtitle text view, a
 * second LinearLayout and six value text views. bind looks up nine child views by ID in a fixed
 * order and takes the root itself by cast rather than by lookup. It builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 * inflate creates the tree from R.layout.detail_info and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and firstRow refer to the same LinearLayout object. getRoot() and firstRow are
 * therefore interchangeable, and any change made through one is seen through the other.
 */
public final class DetailInfoBinding {
    /** The root view defined by this binding class. */
    @NonNull
    private final LinearLayout rootView;

    /** A view with ID {@code detail_info_title}. */
    @NonNull
    public final TextView titleView;

    /** A view with ID {@code detail_info_subtitle}. */
    @NonNull
    public final TextView subtitleView;

    /** The root view itself. */
    @NonNull
    public final LinearLayout firstRow;

    /** A view with ID {@code linearLayout}. */
    @NonNull
    public final LinearLayout secondRow;

    /** A view with ID {@code single_info_1_c0}. */
    @NonNull
    public final TextView valueOne;

    /** A view with ID {@code single_info_1_c1}. */
    @NonNull
    public final TextView valueTwo;

    /** A view with ID {@code single_info_2_c0}. */
    @NonNull
    public final TextView valueThree;

    /** A view with ID {@code single_info_2_c1}. */
    @NonNull
    public final TextView valueFour;

    /** A view with ID {@code single_info_3_c0}. */
    @NonNull
    public final TextView valueFive;

    /** A view with ID {@code single_info_3_c1}. */
    @NonNull
    public final TextView valueSix;

    private DetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow, @NonNull TextView valueOne,
            @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
            @NonNull TextView valueFive, @NonNull TextView valueSix) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument inflate here. With attachToParent true the parent must be
     * non-null. The inflater is always told not to attach, so that the returned view is the layout
     * root that bind needs.
     */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailInfoBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.detail_info_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.detail_info_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is taken directly by cast rather than found by ID, so this step cannot fail
            // as a missing view and does not update id. A root that is not a LinearLayout fails
            // here with ClassCastException before the remaining lookups run.
            LinearLayout firstRow = (LinearLayout) rootView;

            id = R.id.linearLayout;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            // The six value views are checked in ID order: 1_c0, 1_c1, 2_c0, 2_c1, 3_c0, 3_c1. For
            // example, if single_info_2_c1 is missing, the three value views before it are found
            // and the message names single_info_2_c1.
            id = R.id.single_info_1_c0;
            TextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = R.id.single_info_1_c1;
            TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = R.id.single_info_2_c0;
            TextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = R.id.single_info_2_c1;
            TextView valueFour = ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            id = R.id.single_info_3_c0;
            TextView valueFive = ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            id = R.id.single_info_3_c1;
            TextView valueSix = ViewBindings.findChildViewById(rootView, id);
            if (valueSix == null) {
                break missingId;
            }

            // firstRow is passed twice, once as rootView and once for the firstRow field, so both
            // fields hold the root.
            return new DetailInfoBinding(firstRow, titleView, subtitleView, firstRow, secondRow,
                    valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix);
        }
        // id holds the last ID assigned before the failed lookup, which is exactly the one that
        // returned null. The cast step does not change it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
