/*
 * Wraps R.layout.list, whose LinearLayoutCompat root holds a RecyclerView under R.id.list and a
 * text view under R.id.label. inflate creates the layout, and bind resolves both views, throwing
 * NullPointerException that names whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ListBinding {
    private final LinearLayoutCompat rootView;

    public final RecyclerView list;

    public final AppCompatTextView label;

    private ListBinding(LinearLayoutCompat rootView, RecyclerView list, AppCompatTextView label) {
        this.rootView = rootView;
        this.list = list;
        this.label = label;
    }

    /**
     * The only root accessor here; this binding has no getRoot.
     */
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root, which bind needs.
        // Attaching happens by hand only when requested.
        View root = inflater.inflate(R.layout.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListBinding bind(View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // list is checked before label, so when both are absent the message names R.id.list.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat, after both
            // lookups have succeeded.
            return new ListBinding((LinearLayoutCompat) rootView, list, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
