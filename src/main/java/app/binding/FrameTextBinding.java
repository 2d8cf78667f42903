/*
 * Binds the frame_text2 layout, a FrameLayout root holding one required TextView, and exposes
 * both; inflate builds the view and bind checks for the child, throwing a NullPointerException
 * with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class FrameTextBinding {
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final TextView textView;
	
	private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}
	
	@NonNull
	public FrameLayout getRootView() {
		return rootView;
	}
	
	@NonNull
	public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given to the inflater only for layout parameters; with attachToParent true
		// it must be non-null, since addView is then called on it.
		View root = inflater.inflate(R.layout.frame_text2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FrameTextBinding bind(@NonNull View rootView) {
		// The required child is looked up; if it is missing it is reported by its ID.
		int id;
		missingId: {
			id = R.id.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}
			
			// rootView must be a FrameLayout, or this cast throws ClassCastException.
			return new FrameTextBinding((FrameLayout) rootView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
