/*
 * Wraps the LinearLayout root of a view tree and exposes some of its descendants as public final
 * fields: two buttons, three text inputs with their layouts, two sections and a scroll view.
 * inflate creates the tree from a layout resource and passes it to bind. bind looks up each view
 * in a fixed order and throws a NullPointerException naming the first missing ID; only a full set
 * reaches the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
    private final LinearLayout root;

    public final Button submitButton;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final TextInputLayout thirdLayout;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final LinearLayout firstSection;

    public final Button resetButton;

    public final LinearLayout secondSection;

    /**
     * Found by ID like the other fields, so it must be a descendant of root; the search skips
     * rootView itself.
     */
    public final NestedScrollView scrollView;

    /**
     * Parameter order must match the argument list in bind. The three TextInputLayout and three
     * TextInputEditText parameters would accept each other's views if swapped, with no compile
     * error.
     */
    private InputFormBinding(LinearLayout root, Button submitButton, TextInputLayout firstLayout,
            TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput,
            LinearLayout firstSection, Button resetButton, LinearLayout secondSection,
            NestedScrollView scrollView) {
        this.root = root;
        this.submitButton = submitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstSection = firstSection;
        this.resetButton = resetButton;
        this.secondSection = secondSection;
        this.scrollView = scrollView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * This is the only overload. A null parent with attachToParent false gives a detached tree;
     * attachToParent true with a null parent throws at addView.
     */
    public static InputFormBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root rather than the parent,
        // which is what bind expects. A given parent only shapes the layout parameters.
        View root = inflater.inflate(2131493216, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind then throws for a missing view, root stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputFormBinding bind(View rootView) {
        int id;
        // The code after this block is reachable only through a break, because the block ends in a
        // return; id carries the failing lookup's literal out of it.
        missingId: {
            // Lookups run in ascending literal order. For example, if submitButton and firstLayout
            // are found but secondLayout is not, id is left at the third literal and the error
            // names that resource.
            id = 2131296628;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131297588;
            TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131297608;
            TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131297625;
            TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131297757;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = 2131297783;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = 2131297786;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = 2131297841;
            LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = 2131298130;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = 2131298669;
            LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            id = 2131298735;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even after
            // all children are found.
            return new InputFormBinding((LinearLayout) rootView, submitButton, firstLayout,
                    secondLayout, thirdLayout, firstInput, secondInput, thirdInput, firstSection,
                    resetButton, secondSection, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
