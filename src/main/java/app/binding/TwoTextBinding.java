/*
 * Binds the two_text layout, whose root is a LinearLayout, into two TextView fields. The inflate
 * overloads create the tree and pass its root to bind. bind checks both views in order and throws
 * a NullPointerException naming the first one that is missing, or else builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding {
    private final LinearLayout rootView;

    public final TextView tv_result_1;

    public final TextView tv_result_2;

    private TwoTextBinding(@NonNull LinearLayout rootView1, @NonNull TextView tv_result_1, @NonNull TextView tv_result_2) {
        this.rootView = rootView1;
        this.tv_result_1 = tv_result_1;
        this.tv_result_2 = tv_result_2;
    }

    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attach is always false, and the parent is used only for layout params. When attachToRoot
        // is true, the root must be non-null for the addView call below.
        View root1 = inflater.inflate(R.layout.two_text, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so if only tv_result_2 is missing, the final throw reports
        // R.id.tv_result_2.
        int id = R.id.tv_result_1;
        TextView tv_result_1 = ViewBindings.findChildViewById(rootView, id);
        if (tv_result_1 != null) {
            id = R.id.tv_result_2;
            TextView tv_result_2 = ViewBindings.findChildViewById(rootView, id);
            if (tv_result_2 != null) {
                // Casts the root to LinearLayout, so any other root type throws
                // ClassCastException.
                return new TwoTextBinding((LinearLayout)rootView, tv_result_1, tv_result_2);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
