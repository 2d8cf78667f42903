/*
 * Binds a row-style layout made of one image and four text views under a LinearLayoutCompat root.
 * inflate creates the tree and passes its root to bind. bind looks up the five children in a fixed
 * order, throws a NullPointerException naming the first missing resource, and then builds the
 * immutable holder through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    private ItemDetailBinding(
            LinearLayoutCompat rootView,
            AppCompatImageView imageView,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            AppCompatTextView textFour
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
     * a non-null parent also supplies layout parameters to the inflated root.
     */
    public static ItemDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131493262, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // A bind failure here leaves the row already attached to parent when attachToParent was
        // true.
        return bind(v);
    }

    /**
     * With any child missing nothing is built. The cast of the root to LinearLayoutCompat runs
     * last, after all five lookups.
     */
    public static ItemDetailBinding bind(View view) {

        int id;

        id = 2131297458;
        // A view of another class under this id fails here with ClassCastException rather than
        // with the missing-view message.
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299133;
        AppCompatTextView textOne = ViewBindings.findChildViewById(view, id);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299188;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(view, id);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299278;
        AppCompatTextView textThree = ViewBindings.findChildViewById(view, id);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131299279;
        AppCompatTextView textFour = ViewBindings.findChildViewById(view, id);
        if (textFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Arguments follow constructor order; the four text views share a type, so swapping two
        // would still compile.
        return new ItemDetailBinding((LinearLayoutCompat) view, imageView, textOne, textTwo, textThree, textFour);
    }
}
