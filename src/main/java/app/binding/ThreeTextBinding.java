/*
 * Binds a LinearLayout holding three text views: inflate creates the tree, and bind finds each
 * text view, throwing a NullPointerException that names the first missing id before the holder is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding {
    private final LinearLayout rootView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    private ThreeTextBinding(LinearLayout rootView, TextView textOne, TextView textTwo, TextView textThree) {
        this.rootView = rootView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ThreeTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        var v = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Each lookup is cast to TextView before its null check. A null result passes the cast and
     * reaches the throw, while a view of another class throws ClassCastException.
     */
    public static ThreeTextBinding bind(View view) {
        int id;

        id = 2131296673;
        var textOne = (TextView) ViewBindings.findChildViewById(view, id);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296675;
        var textTwo = (TextView) ViewBindings.findChildViewById(view, id);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = 2131296678;
        var textThree = (TextView) ViewBindings.findChildViewById(view, id);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast to LinearLayout comes last, after all three text views were found.
        return new ThreeTextBinding((LinearLayout) view, textOne, textTwo, textThree);
    }
}
