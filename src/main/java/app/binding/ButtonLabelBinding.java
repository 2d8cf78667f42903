/*
 * Holds typed references to the views of one layout: a LinearLayout root, a button, a label and an
 * activation message TextView. Callers either inflate the layout through inflate, which hands the
 * new tree to bind, or call bind on a view they already have. bind looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ButtonLabelBinding {
	private final LinearLayout root;
	public final Button button;
	public final TextView label;

 public final TextView textViewActivationMessage;
	private ButtonLabelBinding(LinearLayout root, Button button, TextView label, TextView textViewActivationMessage) {
  this.textViewActivationMessage = textViewActivationMessage;
		this.root = root;
		this.button = button;
		this.label = label;
	}
	public LinearLayout getRoot() {
		return this.root;
	}
	public static ButtonLabelBinding inflate(LayoutInflater inflater) {
		return ButtonLabelBinding.inflate(inflater, null, false);
	}
	public static ButtonLabelBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The constant is the layout resource. The parent is passed only so the inflater can build
		// fitting layout params, and attachToRoot stays false so the inflated root, not the
		// parent, comes back. Attaching is then done by hand, and only when asked.
		View root = inflater.inflate(2131493013, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	public static ButtonLabelBinding bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			id = 2131296650; Button button = (Button) ViewBindings.findChildViewById(view, id); if (button == null) break missingId;
			id = 2131299024; TextView label = (TextView) ViewBindings.findChildViewById(view, id); if (label == null) break missingId;
			// findChildViewById is generic, so no explicit cast is written here, but the
			// assignment still casts. A view of another class at this id throws
			// ClassCastException.
			TextView textViewActivationMessage = ViewBindings.findChildViewById(view, R.id.text_view_activation_message);
			if (textViewActivationMessage == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_activation_message)));
			}
			return new ButtonLabelBinding((LinearLayout) view, button, label, textViewActivationMessage);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
