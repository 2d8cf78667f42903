/*
 * Binds a summary panel whose LinearLayoutCompat root is exposed twice, through getRoot and as the
 * box field, alongside a nested layout and five text views. inflate creates the tree from a fixed
 * layout resource. bind casts the root first, then resolves the children in a fixed order and
 * throws a NullPointerException on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding2 {

    private final LinearLayoutCompat rootView;

    /**
     * The same object as rootView, not a separate child; changes made through box also affect
     * getRoot().
     */
    public final LinearLayoutCompat box;

    public final LinearLayoutCompat firstLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    /**
     * Receives the root twice, as rootView and box; the five text view parameters share a type, so
     * argument order must match bind's call.
     */
    private SummaryPanelBinding2(
            LinearLayoutCompat rootView,
            LinearLayoutCompat box,
            LinearLayoutCompat firstLayout,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            AppCompatTextView textFour,
            AppCompatTextView textFive
    ) {
        this.rootView = rootView;
        this.box = box;
        this.firstLayout = firstLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, otherwise addView throws
     * NullPointerException; the view is added before bind runs.
     */
    public static SummaryPanelBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131493043, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Because the root cast happens before any lookup, a root that is not a LinearLayoutCompat
     * fails at once with ClassCastException, before any missing-child check.
     */
    public static SummaryPanelBinding2 bind(View view) {

        // The root view itself is also exposed as the box
        LinearLayoutCompat box = (LinearLayoutCompat) view;

        int id;

        id = 2131296681;
        // Throws NullPointerException naming this id when the nested layout is absent; the lookups
        // after it then never run.
        LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(view, id);
        if (firstLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299238;
        AppCompatTextView textOne = ViewBindings.findChildViewById(view, id);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299319;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(view, id);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299320;
        AppCompatTextView textThree = ViewBindings.findChildViewById(view, id);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299321;
        AppCompatTextView textFour = ViewBindings.findChildViewById(view, id);
        if (textFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299322;
        AppCompatTextView textFive = ViewBindings.findChildViewById(view, id);
        if (textFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is passed twice so that rootView and box refer to one view.
        return new SummaryPanelBinding2(box, box, firstLayout, textOne, textTwo, textThree, textFour, textFive);
    }
}
