/*
 * Gives typed access to the views of the spinner_card8 layout, whose root is a NestedScrollView
 * holding a card, two text inputs with their layouts, two linear layouts, a button and a spinner.
 * inflate builds the view and hands it to bind. bind finds each child below the root, fails with a
 * NullPointerException naming the first missing ID, and otherwise stores all the views in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class SpinnerCardBinding {
	@NonNull
	private final NestedScrollView rootView;
	
	@NonNull
	public final Button button;
	
	@NonNull
	public final CardView cardView;
	
	@NonNull
	public final TextInputEditText editText1;
	
	@NonNull
	public final TextInputLayout inputLayout1;
	
	@NonNull
	public final TextInputEditText editText2;
	
	@NonNull
	public final LinearLayout linearLayout1;
	
	@NonNull
	public final TextInputLayout inputLayout2;
	
	@NonNull
	public final LinearLayout linearLayout2;
	
	/**
	 * Same object as rootView: bind takes it from the root by cast rather than by lookup, so it is
	 * exposed publicly while rootView stays private.
	 */
	@NonNull
	public final NestedScrollView scrollView;
	
	@NonNull
	public final MaterialBetterSpinner spinner;
	
	private SpinnerCardBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
			@NonNull CardView cardView, @NonNull TextInputEditText editText1,
			@NonNull TextInputLayout inputLayout1, @NonNull TextInputEditText editText2,
			@NonNull LinearLayout linearLayout1, @NonNull TextInputLayout inputLayout2,
			@NonNull LinearLayout linearLayout2, @NonNull NestedScrollView scrollView,
			@NonNull MaterialBetterSpinner spinner) {
		this.rootView = rootView;
		this.button = button;
		this.cardView = cardView;
		this.editText1 = editText1;
		this.inputLayout1 = inputLayout1;
		this.editText2 = editText2;
		this.linearLayout1 = linearLayout1;
		this.inputLayout2 = inputLayout2;
		this.linearLayout2 = linearLayout2;
		this.scrollView = scrollView;
		this.spinner = spinner;
	}
	
	@NonNull
	public NestedScrollView getRootView() {
		return rootView;
	}
	
	@NonNull
	public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent serves only for layout parameters during inflation; attaching is done by
		// addView, which needs parent non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.spinner_card8, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static SpinnerCardBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its ID.
		int id;
		// Lookup order decides which missing view is reported first; ID names such as
		// spinnerLinearLayout1 differ from the names of the fields they fill.
		missingId: {
			id = R.id.spinnerLinearLayout1;
			LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout1 == null) {
				break missingId;
			}
			
			id = R.id.spinnerLinearLayout2;
			LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout2 == null) {
				break missingId;
			}
			
			id = R.id.spinnerButton;
			Button button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}
			
			id = R.id.cardView;
			CardView cardView = ViewBindings.findChildViewById(rootView, id);
			if (cardView == null) {
				break missingId;
			}
			
			id = R.id.spinnerInputLayout1;
			TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout1 == null) {
				break missingId;
			}
			
			id = R.id.spinnerInputLayout2;
			TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout2 == null) {
				break missingId;
			}
			
			id = R.id.spinnerEditText1;
			TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
			if (editText1 == null) {
				break missingId;
			}
			
			id = R.id.spinnerEditText2;
			TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
			if (editText2 == null) {
				break missingId;
			}
			
			// This cast needs no lookup and leaves id unchanged. A root that is not a
			// NestedScrollView throws ClassCastException here, before the spinner lookup runs, so
			// a missing spinner is not reported in that case.
			NestedScrollView scrollView = (NestedScrollView) rootView;
			
			id = R.id.spinner;
			MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
			if (spinner == null) {
				break missingId;
			}
			
			// The root is cast again for the rootView argument, so rootView and scrollView end up
			// as the same reference.
			return new SpinnerCardBinding((NestedScrollView) rootView, button, cardView,
					editText1, inputLayout1, editText2, linearLayout1, inputLayout2,
					linearLayout2, scrollView, spinner);
		}
		// Reached only by a break, with id holding the ID that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
