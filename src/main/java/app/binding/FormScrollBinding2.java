/*
 * Binds a form layout whose FrameLayout root holds a button, five text inputs and a scroll view,
 * plus first-name, ID-number, suffix, last-name and birthdate inputs found by named ids. Only the
 * three-argument inflate exists, so callers pass a parent and an attach flag, or null and false
 * when there is no parent. bind checks the numeric ids first, then the named ones, and throws on
 * the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FormScrollBinding2 {
	private final FrameLayout root;
	public final AppCompatButton button;
	public final TextInputEditText input1;
	public final TextInputEditText input2;
	public final TextInputEditText input3;
	public final TextInputEditText input4;
	public final TextInputEditText input5;
	public final NestedScrollView scrollView;

 /**
  * The five named-id inputs are separate lookups from input1 to input5. Nothing in bind ties a
  * named input to a numbered one.
  */
 public final TextInputEditText firstNameInput;

 public final TextInputEditText idNoInput;

 public final TextInputEditText suffixInput;

 public final TextInputEditText lastNameInput;

 public final TextInputEditText birthdateInput;
	/**
	 * Ten of the thirteen parameters are TextInputEditText, so swapping two still compiles but
	 * fills the wrong fields. The order must match the call in bind.
	 */
	private FormScrollBinding2(FrameLayout root, AppCompatButton button, TextInputEditText input1,
			TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
			TextInputEditText input5, NestedScrollView scrollView, TextInputEditText firstNameInput, TextInputEditText idNoInput, TextInputEditText suffixInput, TextInputEditText lastNameInput, TextInputEditText birthdateInput) {
  this.firstNameInput = firstNameInput;
  this.idNoInput = idNoInput;
  this.suffixInput = suffixInput;
  this.lastNameInput = lastNameInput;
  this.birthdateInput = birthdateInput;
		this.root = root;
		this.button = button;
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
		this.input4 = input4;
		this.input5 = input5;
		this.scrollView = scrollView;
	}
	public FrameLayout getRoot() {
		return this.root;
	}
	/**
	 * The parent is given to the inflater only for layout params. attachToRoot stays false so bind
	 * receives the inflated root, and addView runs only when attachToParent is true.
	 */
	public static FormScrollBinding2 inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131493169, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	/**
	 * Succeeds only if all twelve children are found and the root is a FrameLayout. Otherwise it
	 * throws before any binding exists.
	 */
	public static FormScrollBinding2 bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Setting id before each lookup is what lets the break report the failing view. If
			// input2 is missing, the button and input1 pass, id is left at input2's constant, and
			// the throw at the end names it.
			id = 2131296633; AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id); if (button == null) break missingId;
			id = 2131297002; TextInputEditText input1 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input1 == null) break missingId;
			id = 2131297039; TextInputEditText input2 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input2 == null) break missingId;
			id = 2131297045; TextInputEditText input3 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input3 == null) break missingId;
			id = 2131297063; TextInputEditText input4 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input4 == null) break missingId;
			id = 2131297089; TextInputEditText input5 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input5 == null) break missingId;
			id = 2131298368; NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id); if (scrollView == null) break missingId;
			// Named-id lookups throw in place, since the shared throw below would report the
			// scroll view's id, the last one assigned.
			TextInputEditText firstNameInput = ViewBindings.findChildViewById(view, R.id.first_name_input);
			if (firstNameInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.first_name_input)));
			}
			TextInputEditText idNoInput = ViewBindings.findChildViewById(view, R.id.id_no_input);
			if (idNoInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.id_no_input)));
			}
			TextInputEditText suffixInput = ViewBindings.findChildViewById(view, R.id.suffix_input);
			if (suffixInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.suffix_input)));
			}
			TextInputEditText lastNameInput = ViewBindings.findChildViewById(view, R.id.last_name_input);
			if (lastNameInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.last_name_input)));
			}
			TextInputEditText birthdateInput = ViewBindings.findChildViewById(view, R.id.birthdate_input);
			if (birthdateInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.birthdate_input)));
			}
			return new FormScrollBinding2((FrameLayout) view, button, input1, input2,
					input3, input4, input5, scrollView, firstNameInput, idNoInput, suffixInput, lastNameInput, birthdateInput);
		}
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
