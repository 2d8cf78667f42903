/*
 * Gives typed access to the views of the recycler2 layout, whose root is a LinearLayoutCompat.
 * Callers create it through either inflate overload, both of which end in bind, or call bind on a
 * root they already hold. bind looks up each expected child below the root and stops at the first
 * missing one with a NullPointerException that names its ID. Only when all are found does it build
 * the instance, whose final fields keep those views, among them a toolbar, a RecyclerView and a
 * ProgressBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding2 {
	/**
	 * Root passed to bind, kept private and returned by getRootView; every other field is a view
	 * found below it.
	 */
	@NonNull
	private final LinearLayoutCompat rootView;
	
	@NonNull
	public final AppBarLayout appBarLayout;
	
	@NonNull
	public final AppCompatImageView imageView1;
	
	@NonNull
	public final AppCompatImageView imageView2;
	
	@NonNull
	public final AppCompatImageView imageView3;
	
	@NonNull
	public final LinearLayoutCompat linearLayout1;
	
	@NonNull
	public final ConstraintLayout constraintLayout1;
	
	@NonNull
	public final ConstraintLayout constraintLayout3;
	
	@NonNull
	public final ConstraintLayout constraintLayout2;
	
	/**
	 * Held as a plain View, so a view of any type carrying the divider ID is accepted.
	 */
	@NonNull
	public final View divider;
	
	@NonNull
	public final LinearLayoutCompat linearLayout2;
	
	@NonNull
	public final ProgressBar progressBar;
	
	@NonNull
	public final RecyclerView recyclerView;
	
	@NonNull
	public final Toolbar toolbar;
	
	/**
	 * These three fields hold the views with IDs recyclerTextView1, recyclerTextView2 and
	 * recyclerTextView3, not IDs named like the fields.
	 */
	@NonNull
	public final AppCompatTextView textView1;
	
	@NonNull
	public final AppCompatTextView textView2;
	
	@NonNull
	public final AppCompatTextView textView3;
	
	@NonNull
	public final LinearLayoutCompat linearLayout3;
	
	@NonNull
	public final LinearLayoutCompat linearLayout4;
	
	/**
	 * Arguments are matched by position. constraintLayout3 comes before constraintLayout2 here,
	 * and since both are ConstraintLayout, swapping them at the call site would compile yet bind
	 * them the wrong way round.
	 */
	private RecyclerBinding2(@NonNull LinearLayoutCompat rootView,
			@NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imageView1,
			@NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
			@NonNull LinearLayoutCompat linearLayout1,
			@NonNull ConstraintLayout constraintLayout1,
			@NonNull ConstraintLayout constraintLayout3,
			@NonNull ConstraintLayout constraintLayout2, @NonNull View divider,
			@NonNull LinearLayoutCompat linearLayout2, @NonNull ProgressBar progressBar,
			@NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
			@NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
			@NonNull AppCompatTextView textView3, @NonNull LinearLayoutCompat linearLayout3,
			@NonNull LinearLayoutCompat linearLayout4) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.linearLayout1 = linearLayout1;
		this.constraintLayout1 = constraintLayout1;
		this.constraintLayout3 = constraintLayout3;
		this.constraintLayout2 = constraintLayout2;
		this.divider = divider;
		this.linearLayout2 = linearLayout2;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.linearLayout3 = linearLayout3;
		this.linearLayout4 = linearLayout4;
	}
	
	@NonNull
	public LinearLayoutCompat getRootView() {
		return rootView;
	}
	
	/**
	 * Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
	 * parameters until the caller places it somewhere.
	 */
	@NonNull
	public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the inflater returning the new root instead of parent. Attachment then
		// happens through addView, which needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.recycler2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static RecyclerBinding2 bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its ID.
		int id;
		// Each lookup sets id before searching, so a break leaves id naming the view just found
		// absent. The lookup order decides which view is reported when several are missing; for
		// example, with both progressBar and toolbar absent, only progressBar is named.
		missingId: {
			id = R.id.linearLayout1;
			LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout1 == null) {
				break missingId;
			}
			
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}
			
			id = R.id.linearLayout2;
			LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout2 == null) {
				break missingId;
			}
			
			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}
			
			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}
			
			id = R.id.constraintLayout1;
			ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
			if (constraintLayout1 == null) {
				break missingId;
			}
			
			id = R.id.constraintLayout2;
			ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (constraintLayout2 == null) {
				break missingId;
			}
			
			id = R.id.constraintLayout3;
			ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
			if (constraintLayout3 == null) {
				break missingId;
			}
			
			id = R.id.imageView1;
			AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
			if (imageView1 == null) {
				break missingId;
			}
			
			id = R.id.imageView2;
			AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
			if (imageView2 == null) {
				break missingId;
			}
			
			id = R.id.imageView3;
			AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
			if (imageView3 == null) {
				break missingId;
			}
			
			id = R.id.linearLayout3;
			LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout3 == null) {
				break missingId;
			}
			
			id = R.id.linearLayout4;
			LinearLayoutCompat linearLayout4 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout4 == null) {
				break missingId;
			}
			
			id = R.id.progressBar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}
			
			id = R.id.recyclerTextView1;
			AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
			if (textView1 == null) {
				break missingId;
			}
			
			id = R.id.recyclerTextView2;
			AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
			if (textView2 == null) {
				break missingId;
			}
			
			id = R.id.recyclerTextView3;
			AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
			if (textView3 == null) {
				break missingId;
			}
			
			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			
			// The cast to LinearLayoutCompat runs only after all lookups pass, so a root of
			// another type throws ClassCastException here rather than a missing-view error.
			return new RecyclerBinding2((LinearLayoutCompat) rootView, appBarLayout, imageView1,
					imageView2, imageView3, linearLayout1, constraintLayout1, constraintLayout3,
					constraintLayout2, divider, linearLayout2, progressBar, recyclerView, toolbar,
					textView1, textView2, textView3, linearLayout3, linearLayout4);
		}
		// Reached only by a break; getResourceName gives the package:type/entry name of id for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
