/*
 * Binds a layout with a ConstraintLayout root, three labels and a divider. Only the three-argument
 * inflate is offered. bind works on any tree holding these ids, requires all four children, and
 * throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ThreeLabelsBinding {
	private final ConstraintLayout root;
	public final TextView label1;
	public final TextView label2;
	public final TextView label3;
	/**
	 * Kept as a plain View, so any view class at this id is accepted without a cast.
	 */
	public final View divider;
	private ThreeLabelsBinding(ConstraintLayout root, TextView label1, TextView label2, TextView label3,
			View divider) {
		this.root = root;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
		this.divider = divider;
	}
	public ConstraintLayout getRoot() {
		return this.root;
	}
	public static ThreeLabelsBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131493228, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	public static ThreeLabelsBinding bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// The four ids are consecutive constants checked in field order. With label2 missing,
			// only label1 is found before id, left at label2's constant, is reported.
			id = 2131297736; TextView label1 = (TextView) ViewBindings.findChildViewById(view, id); if (label1 == null) break missingId;
			id = 2131297737; TextView label2 = (TextView) ViewBindings.findChildViewById(view, id); if (label2 == null) break missingId;
			id = 2131297738; TextView label3 = (TextView) ViewBindings.findChildViewById(view, id); if (label3 == null) break missingId;
			id = 2131297739; View divider = ViewBindings.findChildViewById(view, id); if (divider == null) break missingId;
			return new ThreeLabelsBinding((ConstraintLayout) view, label1, label2, label3,
					divider);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
