/*
 * Binds a layout whose LinearLayoutCompat root holds an app bar, two cards, two panels, a search
 * field, two icons, two recycler lists, a scroll view, a title and a toolbar, plus a branch search
 * field and two branch lists. inflate creates the view tree and passes it to bind. bind resolves
 * all sixteen children in a fixed order before the private constructor stores them in final
 * fields. The object keeps no other state, so a binding stays tied to the one view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class CardListBinding2 {
	private final LinearLayoutCompat root;
	public final AppBarLayout appBar;
	public final MaterialCardView firstCard;
	public final MaterialCardView secondCard;
	public final ConstraintLayout topPanel;
	public final ConstraintLayout bottomPanel;
	public final TextInputEditText searchInput;
	public final AppCompatImageView leadingIcon;
	public final AppCompatImageView trailingIcon;
	public final RecyclerView primaryList;
	public final RecyclerView secondaryList;
	public final NestedScrollView scrollView;
	public final AppCompatTextView titleText;
	public final Toolbar toolbar;

 /**
  * This field and the two below come from named R.id lookups that run after the numeric checks,
  * and each one reports its own missing-view error.
  */
 public final TextInputEditText editTextSearchBranch;

 public final RecyclerView recyclerViewCurrentBranches;

 public final RecyclerView recyclerViewOtherBranches;
	/**
	 * Private, so instances come only from bind. The argument order must match the call at the end
	 * of bind, because several adjacent parameters share a type and a swap would still compile.
	 */
	private CardListBinding2(LinearLayoutCompat root, AppBarLayout appBar, MaterialCardView firstCard,
			MaterialCardView secondCard, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
			TextInputEditText searchInput, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
			RecyclerView primaryList, RecyclerView secondaryList, NestedScrollView scrollView,
			AppCompatTextView titleText, Toolbar toolbar, TextInputEditText editTextSearchBranch, RecyclerView recyclerViewCurrentBranches, RecyclerView recyclerViewOtherBranches) {
  this.editTextSearchBranch = editTextSearchBranch;
  this.recyclerViewCurrentBranches = recyclerViewCurrentBranches;
  this.recyclerViewOtherBranches = recyclerViewOtherBranches;
		this.root = root;
		this.appBar = appBar;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.searchInput = searchInput;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.primaryList = primaryList;
		this.secondaryList = secondaryList;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.toolbar = toolbar;
	}
	/**
	 * Returns the view that bind received, typed as its root class.
	 */
	public LinearLayoutCompat getRoot() {
		return this.root;
	}
	public static CardListBinding2 inflate(LayoutInflater inflater) {
		// Convenience form with no parent: the inflated root gets no parent-derived layout params
		// and is never attached.
		return CardListBinding2.inflate(inflater, null, false);
	}
	public static CardListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent is used only to create layout params. attachToRoot stays false so the
		// inflated root, not the parent, is what bind receives.
		View root = inflater.inflate(2131492904, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null at this point.
			parent.addView(root);
		}
		return bind(root);
	}
	/**
	 * Works on any view whose tree holds these ids, whether it was inflated here or elsewhere. The
	 * root itself must be a LinearLayoutCompat for the final cast.
	 */
	public static CardListBinding2 bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Each step sets id before its lookup, so on a break id still names the view that was
			// just missed. For example, if the app bar is found but the first card is not, the
			// break leaves id at the second constant and the message below names that resource.
			id = 2131296529; AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if (appBar == null) break missingId;
			id = 2131296701; MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, id); if (firstCard == null) break missingId;
			id = 2131296704; MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, id); if (secondCard == null) break missingId;
			id = 2131296818; ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id); if (topPanel == null) break missingId;
			id = 2131296822; ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id); if (bottomPanel == null) break missingId;
			id = 2131297085; TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (searchInput == null) break missingId;
			id = 2131297447; AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id); if (leadingIcon == null) break missingId;
			id = 2131297476; AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id); if (trailingIcon == null) break missingId;
			id = 2131298614; RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(view, id); if (primaryList == null) break missingId;
			id = 2131298628; RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(view, id); if (secondaryList == null) break missingId;
			id = 2131298738; NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id); if (scrollView == null) break missingId;
			id = 2131299114; AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (titleText == null) break missingId;
			// The same toolbar id constant is looked up by ToolbarCardBinding and
			// FormButtonsBinding.
			id = 2131299308; Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id); if (toolbar == null) break missingId;
			// From here on, lookups use named R.id values and throw directly instead of breaking,
			// because the shared throw at the end would report id, which still holds the toolbar's
			// constant.
			TextInputEditText editTextSearchBranch = ViewBindings.findChildViewById(view, R.id.edit_text_search_branch);
			if (editTextSearchBranch == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text_search_branch)));
			}
			RecyclerView recyclerViewCurrentBranches = ViewBindings.findChildViewById(view, R.id.recycler_view_current_branches);
			if (recyclerViewCurrentBranches == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view_current_branches)));
			}
			RecyclerView recyclerViewOtherBranches = ViewBindings.findChildViewById(view, R.id.recycler_view_other_branches);
			if (recyclerViewOtherBranches == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view_other_branches)));
			}
			// Reached only when every lookup has succeeded, so a ClassCastException from the root
			// cast, if any, comes after all children were found.
			return new CardListBinding2((LinearLayoutCompat) view, appBar, firstCard,
					secondCard, topPanel, bottomPanel, searchInput, leadingIcon,
					trailingIcon, primaryList, secondaryList, scrollView, titleText,
					toolbar, editTextSearchBranch, recyclerViewCurrentBranches, recyclerViewOtherBranches);
		}
		// getResourceName turns the id into its package:type/name string for the message.
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
