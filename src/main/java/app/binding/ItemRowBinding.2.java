package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_row. All four children are required, and the root must be a LinearLayoutCompat.
 */
public final class ItemRowBinding {
    private final LinearLayoutCompat rootView;
    public final ImageView image;
    public final View miniDividerView;
    public final TextView title;
    public final LinearLayoutCompat trailingLayout;
    
    private ItemRowBinding(LinearLayoutCompat rootView, ImageView image, View miniDividerView, TextView title, LinearLayoutCompat trailingLayout) {
        this.rootView = rootView;
        this.image = image;
        this.miniDividerView = miniDividerView;
        this.title = title;
        this.trailingLayout = trailingLayout;
    }
    
    public static ItemRowBinding bind(View view) {
        int i = R.id.image;
        ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            i = R.id.mini_divider_view;
            // This lookup is not cast, so the divider may be any View subclass in the layout. Only
            // its presence is checked.
            View miniDividerView = ViewBindings.findChildViewById(view, R.id.mini_divider_view);
            if (miniDividerView != null) {
                i = R.id.title;
                TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    i = R.id.trailing_layout;
                    LinearLayoutCompat trailingLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.trailing_layout);
                    if (trailingLayout != null) {
                        return new ItemRowBinding((LinearLayoutCompat)view, image, miniDividerView, title, trailingLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    public static ItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflated unattached, then added by hand when asked, so bind always receives the layout root.
     * parent must be non-null if attachToParent is true.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRowBinding.bind(root);
    }
    
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
