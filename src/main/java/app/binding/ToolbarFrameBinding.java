/*
 * Binds the toolbar_frame2 layout, a LinearLayoutCompat root holding an app bar, a toolbar and a
 * FrameLayout, and exposes them as final fields. Either inflate overload ends in bind, which looks
 * up the three children in turn and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarFrameBinding {
	@NonNull
	private final LinearLayoutCompat rootView;
	
	@NonNull
	public final AppBarLayout appBarLayout;
	
	@NonNull
	public final FrameLayout frameLayout;
	
	@NonNull
	public final Toolbar toolbar;
	
	private ToolbarFrameBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
			@NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.frameLayout = frameLayout;
		this.toolbar = toolbar;
	}
	
	@NonNull
	public LinearLayoutCompat getRootView() {
		return rootView;
	}
	
	/**
	 * Inflates with no parent and no attachment, leaving layout parameters and placement to the
	 * caller.
	 */
	@NonNull
	public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the returned view the new root; with attachToParent true, parent must be
		// non-null for addView.
		View root = inflater.inflate(R.layout.toolbar_frame2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ToolbarFrameBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its ID.
		int id;
		missingId: {
			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}
			
			id = R.id.frameLayout;
			FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameLayout == null) {
				break missingId;
			}
			
			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			
			// The cast to LinearLayoutCompat runs only after all three children are found; a root
			// of another type throws ClassCastException here.
			return new ToolbarFrameBinding((LinearLayoutCompat) rootView, appBarLayout,
					frameLayout, toolbar);
		}
		// id holds whichever of the three lookups broke out.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
