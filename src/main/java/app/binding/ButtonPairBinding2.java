/*
 * Inflates or wraps a view tree and finds three required child views in it: two buttons and a text
 * view, held in a ButtonPairBinding2 whose root is the LinearLayoutCompat passed to bind. Both
 * inflate overloads end in bind. bind searches in a fixed order and throws a NullPointerException
 * that names the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding2 {
    private final LinearLayoutCompat root;

    public final AppCompatButton leftButton;

    public final AppCompatButton rightButton;

    public final AppCompatTextView messageView;

    private ButtonPairBinding2(LinearLayoutCompat root, AppCompatButton leftButton,
            AppCompatButton rightButton, AppCompatTextView messageView) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageView = messageView;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ButtonPairBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPairBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters and the call returns the inflated root for bind. Attaching happens on the
        // next line, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPairBinding2 bind(View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
        // missing view. The block ends in a return, so the code after it runs only after a break.
        missingId: {
            id = 2131296643;
            AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = 2131296644;
            AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = 2131299221;
            AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ButtonPairBinding2((LinearLayoutCompat) rootView, leftButton, rightButton,
                    messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
