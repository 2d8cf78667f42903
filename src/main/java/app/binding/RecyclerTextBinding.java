/*
 * Binds the recycler_text layout, whose root is a LinearLayout, into a RecyclerView and a
 * TextView. inflate creates the tree and passes its root to bind. bind looks up both views in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTextBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * Filled from the view whose id is tvLabel, not from an id matching the field name.
     */
    public final TextView tv_empty_list;

    private RecyclerTextBinding(@NonNull LinearLayout rootView1, @NonNull RecyclerView recyclerView, @NonNull TextView tv_empty_list) {
        this.rootView = rootView1;
        this.recyclerView = recyclerView;
        this.tv_empty_list = tv_empty_list;
    }

    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params, and attach is always false. When attachToRoot
        // is true, the root must be non-null for the addView call below.
        View root1 = inflater.inflate(R.layout.recycler_text, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if the TextView is missing the final throw reports
        // R.id.tvLabel.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tvLabel;
            TextView tv_empty_list = ViewBindings.findChildViewById(rootView, id);
            if (tv_empty_list != null) {
                // Casts the root to LinearLayout, so any other root type throws
                // ClassCastException.
                return new RecyclerTextBinding((LinearLayout)rootView, recyclerView, tv_empty_list);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
