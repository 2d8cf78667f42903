/*
 * Gives typed access to the views of the toolbar_scroll2 layout, whose root is a LinearLayout.
 * These include an app bar with toolbar, a scroll view, eight AppCompatTextView fields, two
 * buttons, layouts, two inset views and a nested binding for an included layout. Either inflate
 * overload ends in bind, which looks up each child below the root, binds the included layout
 * through that layout's own bind, and fails with a NullPointerException naming the first missing
 * ID. On success the constructor fills every final field once, and the instance only holds
 * references to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class ToolbarScrollBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final AppBarLayout appBarLayout;
	
	@NonNull
	public final Button button;
	
	/**
	 * A binding object for the included layout rather than a view; its own fields reach the views
	 * inside that layout.
	 */
	@NonNull
	public final CardRecyclerBinding includedBinding;
	
	@NonNull
	public final AppCompatTextView textView5;
	
	@NonNull
	public final LinearLayoutCompat linearLayout;
	
	@NonNull
	public final AppCompatTextView textView4;
	
	@NonNull
	public final Toolbar toolbar;
	
	@NonNull
	public final AppCompatTextView textView3;
	
	@NonNull
	public final AppCompatTextView textView8;
	
	@NonNull
	public final AppCompatTextView textView7;
	
	@NonNull
	public final AppCompatTextView textView6;
	
	@NonNull
	public final AppCompatTextView textView1;
	
	@NonNull
	public final AppCompatTextView textView2;
	
	@NonNull
	public final NestedScrollView scrollView;

 public final Button applyButton;

 public final TextView termsLink;

 // The rates table is the included list layout.
 public final CardRecyclerBinding ratesTable;

 public final LinearLayoutCompat calculatorLayout;

 public final View insetBottomView;

 public final View insetTopView;
	
	/**
	 * Arguments are matched by position and the text views share one type, so their order here
	 * must match the call in bind exactly. textView5 comes before textView4 and textView3 here,
	 * unlike the lookup order.
	 */
	private ToolbarScrollBinding(@NonNull LinearLayout rootView,
			@NonNull AppBarLayout appBarLayout, @NonNull Button button,
			@NonNull CardRecyclerBinding includedBinding,
			@NonNull AppCompatTextView textView5,
			@NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView textView4,
			@NonNull Toolbar toolbar, @NonNull AppCompatTextView textView3,
			@NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView7,
			@NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView1,
			@NonNull AppCompatTextView textView2, @NonNull NestedScrollView scrollView, Button applyButton, TextView termsLink, LinearLayoutCompat calculatorLayout, View insetBottomView, View insetTopView) {
  this.applyButton = applyButton;
  this.termsLink = termsLink;
  // ratesTable and includedBinding receive the same object, so either field reaches the same
  // nested binding.
  this.ratesTable = includedBinding;
  this.calculatorLayout = calculatorLayout;
  this.insetBottomView = insetBottomView;
  this.insetTopView = insetTopView;
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.button = button;
		this.includedBinding = includedBinding;
		this.textView5 = textView5;
		this.linearLayout = linearLayout;
		this.textView4 = textView4;
		this.toolbar = toolbar;
		this.textView3 = textView3;
		this.textView8 = textView8;
		this.textView7 = textView7;
		this.textView6 = textView6;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.scrollView = scrollView;
	}
	
	@NonNull
	public LinearLayout getRootView() {
		return rootView;
	}
	
	/**
	 * Inflates detached with no parent, so the caller decides where the root goes and what layout
	 * parameters it gets.
	 */
	@NonNull
	public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the returned view the new root rather than parent; when attachToParent is
		// true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.toolbar_scroll2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ToolbarScrollBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its ID.
		int id;
		missingId: {
			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}
			
			id = R.id.button;
			Button button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			
			// The included layout's root is fetched as a plain View and handed to
			// CardRecyclerBinding.bind. Any exception from that call passes straight out of this
			// bind, ahead of the checks for views looked up later.
			id = R.id.includedBinding;
			View includedBinding = ViewBindings.findChildViewById(rootView, id);
			if (includedBinding == null) {
				break missingId;
			}
			CardRecyclerBinding binding_includedBinding = CardRecyclerBinding.bind(includedBinding);
			
			id = R.id.linearLayout;
			LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout == null) {
				break missingId;
			}
			
			// This scroll view is a descendant found by ID, not the root itself.
			id = R.id.scrollView;
			NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}
			
			// Fields textView1 to textView8 hold the views with IDs scrollTextView1 to
			// scrollTextView8.
			id = R.id.scrollTextView1;
			AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
			if (textView1 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView2;
			AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
			if (textView2 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView3;
			AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
			if (textView3 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView4;
			AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
			if (textView4 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView5;
			AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
			if (textView5 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView6;
			AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
			if (textView6 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView7;
			AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
			if (textView7 == null) {
				break missingId;
			}
			
			id = R.id.scrollTextView8;
			AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
			if (textView8 == null) {
				break missingId;
			}
			
			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			
			// These lookups throw at once with their own ID in the message and do not set id, so
			// the shared throw after the block only serves the earlier group.
			Button applyButton = ViewBindings.findChildViewById(rootView, R.id.apply_button);
			if (applyButton == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.apply_button)));
			}
			TextView termsLink = ViewBindings.findChildViewById(rootView, R.id.terms_link);
			if (termsLink == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.terms_link)));
			}
			LinearLayoutCompat calculatorLayout = ViewBindings.findChildViewById(rootView, R.id.calculator_layout);
			if (calculatorLayout == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.calculator_layout)));
			}
			View insetBottomView = ViewBindings.findChildViewById(rootView, R.id.inset_bottom_view);
			if (insetBottomView == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inset_bottom_view)));
			}
			View insetTopView = ViewBindings.findChildViewById(rootView, R.id.inset_top_view);
			if (insetTopView == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inset_top_view)));
			}
			// The root must be a LinearLayout. The cast runs after every lookup and the nested
			// bind have passed, so a wrong root type shows up as ClassCastException here.
			return new ToolbarScrollBinding((LinearLayout) rootView, appBarLayout, button,
					binding_includedBinding, textView5, linearLayout, textView4, toolbar,
					textView3, textView8, textView7, textView6, textView1, textView2, scrollView, applyButton, termsLink, calculatorLayout, insetBottomView, insetTopView);
		}
		// Reached only through a break, with id naming the child that was missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
