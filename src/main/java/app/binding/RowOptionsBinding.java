/*
 * Binds a small layout with a button, two LinearLayoutCompat panels and a message text under a
 * LinearLayoutCompat root. It throws a NullPointerException naming the first of these four
 * children it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

public final class RowOptionsBinding {
    private final LinearLayoutCompat rootView;

    
    public final AppCompatButton actionButton;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final AppCompatTextView messageText;

    /**
     * leftPanel and rightPanel share a type, so swapping them in the call from bind would compile
     * and quietly exchange the panels.
     */
    private RowOptionsBinding(LinearLayoutCompat rootView, 
        AppCompatButton actionButton, LinearLayoutCompat leftPanel, 
        LinearLayoutCompat rightPanel, AppCompatTextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.messageText = messageText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static RowOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; addView runs only when attachToParent is true, which
     * then requires a non-null parent.
     */
    public static RowOptionsBinding inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        View root = inflater.inflate(2131493282, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowOptionsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // Each null check breaks to the shared throw after the block, and id still holds the value
        // set just before that check. If only the right panel is missing, the button and left
        // panel are found, the break fires on the third check, and the message names the right
        // panel's resource.
        missingId: {
            id = 2131296642;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131298084;
            LinearLayoutCompat leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = 2131298085;
            LinearLayoutCompat rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = 2131299203;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat last, after all four children are found.
            return new RowOptionsBinding((LinearLayoutCompat) rootView, actionButton, leftPanel,
                    rightPanel, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
