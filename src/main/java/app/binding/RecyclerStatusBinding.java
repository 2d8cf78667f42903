/*
 * Binds a layout with a LinearLayout root, a RecyclerView and a status TextView, either right
 * after inflating it or on an existing view. bind needs both children, and the first missing one
 * ends binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerStatusBinding {
	private final LinearLayout root;
	public final RecyclerView recyclerView;
	public final TextView statusText;
	private RecyclerStatusBinding(LinearLayout root, RecyclerView recyclerView, TextView statusText) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.statusText = statusText;
	}
	public LinearLayout getRoot() {
		return this.root;
	}
	public static RecyclerStatusBinding inflate(LayoutInflater inflater) {
		return RecyclerStatusBinding.inflate(inflater, null, false);
	}
	public static RecyclerStatusBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent only shapes layout params during inflation. The attach flag decides
		// afterwards whether the root is added, so with false the caller is left to place
		// getRoot() itself.
		View root = inflater.inflate(2131493100, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	public static RecyclerStatusBinding bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			id = 2131298092; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id); if (recyclerView == null) break missingId;
			id = 2131299131; TextView statusText = (TextView) ViewBindings.findChildViewById(view, id); if (statusText == null) break missingId;
			return new RecyclerStatusBinding((LinearLayout) view, recyclerView, statusText);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
