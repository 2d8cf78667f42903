/*
 * Binds a two-text layout rooted in a plain LinearLayout. inflate creates it and optionally adds
 * it to parent. bind then looks up both TextViews and throws a NullPointerException with the
 * resource name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class TextPairBinding2 {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    private TextPairBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * parent supplies the root's layout parameters and, when attachToParent is true, receives the
     * root through addView, so it must be non-null in that case.
     */
    public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493246, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static TextPairBinding2 bind(@NonNull View view) {
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            id = 2131299049;
            TextView titleText = ViewBindings.findChildViewById(view, 2131299049);
            if (titleText == null) {
                break missingView;
            }
            id = 2131299113;
            TextView subtitleText = ViewBindings.findChildViewById(view, 2131299113);
            if (subtitleText == null) {
                break missingView;
            }
            // Both children were found. The root is cast to LinearLayout, not LinearLayoutCompat
            // as in most of the other bindings.
            return new TextPairBinding2((LinearLayout) view, titleText, subtitleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
