/*
 * Binds a screen layout whose ConstraintLayout root holds an app bar, an action button, a card,
 * three texts, a toolbar and a branch-info view. inflate builds the tree and hands it to bind.
 * bind resolves the seven numeric ids in order, then the named branch-info id, and only then
 * builds the binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

public final class ToolbarCardBinding {
	private final ConstraintLayout root;
	public final AppBarLayout appBar;
	public final AppCompatButton actionButton;
	public final CardView card;
	public final AppCompatTextView text1;
	public final AppCompatTextView text2;
	public final AppCompatTextView text3;
	public final Toolbar toolbar;

 /**
  * Resolved through a named R.id after the numeric checks rather than through the missingId break.
  */
 public final TextView cardviewBranchInfo;
	private ToolbarCardBinding(ConstraintLayout root, AppBarLayout appBar, AppCompatButton actionButton,
			CardView card, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
			Toolbar toolbar, TextView cardviewBranchInfo) {
  this.cardviewBranchInfo = cardviewBranchInfo;
		this.root = root;
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.card = card;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.toolbar = toolbar;
	}
	public ConstraintLayout getRoot() {
		return this.root;
	}
	/**
	 * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
	 */
	public static ToolbarCardBinding inflate(LayoutInflater inflater) {
		return ToolbarCardBinding.inflate(inflater, null, false);
	}
	public static ToolbarCardBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131492906, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	public static ToolbarCardBinding bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// The app bar and toolbar ids are the same constants FormButtonsBinding uses, and
			// text1's is the one CardListBinding2 uses for titleText.
			id = 2131296482; AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if (appBar == null) break missingId;
			id = 2131296623; AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id); if (actionButton == null) break missingId;
			id = 2131296699; CardView card = (CardView) ViewBindings.findChildViewById(view, id); if (card == null) break missingId;
			id = 2131299114; AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (text1 == null) break missingId;
			id = 2131299150; AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (text2 == null) break missingId;
			id = 2131299152; AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (text3 == null) break missingId;
			id = 2131299308; Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id); if (toolbar == null) break missingId;
			// A missing branch-info view throws here under its own name, not through the break, so
			// id's last value, the toolbar's, is never reported for it.
			TextView cardviewBranchInfo = ViewBindings.findChildViewById(view, R.id.cardview_branch_info);
			if (cardviewBranchInfo == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cardview_branch_info)));
			}
			// The root cast comes last, so a root that is not a ConstraintLayout throws
			// ClassCastException only after all children were found.
			return new ToolbarCardBinding((ConstraintLayout) view, appBar, actionButton,
					card, text1, text2, text3, toolbar, cardviewBranchInfo);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
