/*
 * Binds a layout with a LinearLayout root, a ListView and a search input. inflate creates the tree
 * and bind finds the two children by id, throwing a NullPointerException that names the first one
 * absent. The binding holds only these final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ListSearchBinding2 {
	private final LinearLayout root;
	public final ListView listView;
	public final TextInputEditText searchInput;
	private ListSearchBinding2(LinearLayout root, ListView listView, TextInputEditText searchInput) {
		this.root = root;
		this.listView = listView;
		this.searchInput = searchInput;
	}
	public LinearLayout getRoot() {
		return this.root;
	}
	public static ListSearchBinding2 inflate(LayoutInflater inflater) {
		return ListSearchBinding2.inflate(inflater, null, false);
	}
	public static ListSearchBinding2 inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131493289, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	/**
	 * If the list is missing, the search input is never looked up: id keeps the list's constant
	 * and the message names it. The root cast runs last, after both lookups succeed.
	 */
	public static ListSearchBinding2 bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			id = 2131296965; ListView listView = (ListView) ViewBindings.findChildViewById(view, id); if (listView == null) break missingId;
			id = 2131299001; TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (searchInput == null) break missingId;
			return new ListSearchBinding2((LinearLayout) view, listView, searchInput);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
