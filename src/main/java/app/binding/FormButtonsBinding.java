/*
 * Binds a form layout with an app bar, confirm and cancel buttons, a card, two check boxes, eight
 * text inputs, two icons, a footer, a scroll view, title and subtitle texts and a toolbar. It also
 * binds a signature view, an error input, positive and negative buttons and a declaration box.
 * Several fields alias one another: root and body are the same view, cardviewSelfie is card, and
 * checkboxAda is checkBox1, so a visibility or state change made through one name shows through
 * the other. bind resolves the children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

public final class FormButtonsBinding {
	/**
	 * Holds the same object as body.
	 */
	private final LinearLayoutCompat root;
	public final AppBarLayout appBar;
	public final AppCompatButton confirmButton;
	public final AppCompatButton cancelButton;
	public final CardView card;
	public final AppCompatCheckBox checkBox1;
	public final AppCompatCheckBox checkBox2;
	public final TextInputEditText input1;
	public final TextInputEditText input2;
	public final TextInputEditText input3;
	public final TextInputEditText input4;
	public final TextInputEditText input5;
	public final TextInputEditText input6;
	public final TextInputEditText input7;
	public final TextInputEditText input8;
	public final AppCompatImageView icon1;
	public final AppCompatImageView icon2;
	public final LinearLayoutCompat footer;
	public final LinearLayoutCompat body;
	public final NestedScrollView scrollView;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final Toolbar toolbar;

 public final TextView cardviewSignature;

 public final TextInputEditText sharedError;

 public final AppCompatButton buttonNegative;

 public final CardView cardviewSelfie;

 public final AppCompatCheckBox checkboxDeclaration;

 public final AppCompatButton buttonPositive;

 public final AppCompatCheckBox checkboxAda;
	/**
	 * Takes thirty parameters, stored in the same order bind passes them. card and cardviewSelfie,
	 * checkBox1 and checkboxAda, and root and body each arrive as the same object.
	 */
	private FormButtonsBinding(LinearLayoutCompat root, AppBarLayout appBar, AppCompatButton confirmButton,
			AppCompatButton cancelButton, CardView card, AppCompatCheckBox checkBox1,
			AppCompatCheckBox checkBox2, TextInputEditText input1, TextInputEditText input2,
			TextInputEditText input3, TextInputEditText input4, TextInputEditText input5,
			TextInputEditText input6, TextInputEditText input7, TextInputEditText input8,
			AppCompatImageView icon1, AppCompatImageView icon2, LinearLayoutCompat footer,
			LinearLayoutCompat body, NestedScrollView scrollView, AppCompatTextView titleText,
			AppCompatTextView subtitleText, Toolbar toolbar, TextView cardviewSignature, TextInputEditText sharedError, AppCompatButton buttonNegative, CardView cardviewSelfie, AppCompatCheckBox checkboxDeclaration, AppCompatButton buttonPositive, AppCompatCheckBox checkboxAda) {
  this.cardviewSignature = cardviewSignature;
  this.sharedError = sharedError;
  this.buttonNegative = buttonNegative;
  this.cardviewSelfie = cardviewSelfie;
  this.checkboxDeclaration = checkboxDeclaration;
  this.buttonPositive = buttonPositive;
  this.checkboxAda = checkboxAda;
		this.root = root;
		this.appBar = appBar;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.card = card;
		this.checkBox1 = checkBox1;
		this.checkBox2 = checkBox2;
		this.input1 = input1;
		this.input2 = input2;
		this.input3 = input3;
		this.input4 = input4;
		this.input5 = input5;
		this.input6 = input6;
		this.input7 = input7;
		this.input8 = input8;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.footer = footer;
		this.body = body;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.toolbar = toolbar;
	}
	public LinearLayoutCompat getRoot() {
		return this.root;
	}
	public static FormButtonsBinding inflate(LayoutInflater inflater) {
		return FormButtonsBinding.inflate(inflater, null, false);
	}
	public static FormButtonsBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only supplies layout params at this step. attachToRoot stays
		// false so the layout's own root comes back for bind.
		View root = inflater.inflate(2131492958, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	/**
	 * The root view must be a LinearLayoutCompat. It is cast for body partway through the lookups,
	 * so a different root fails with a ClassCastException before the scroll view and the later
	 * children are checked.
	 */
	public static FormButtonsBinding bind(View view) {
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// The app bar and toolbar id constants here are the same ones ToolbarCardBinding uses.
			id = 2131296482; AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if (appBar == null) break missingId;
			id = 2131296600; AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id); if (confirmButton == null) break missingId;
			id = 2131296620; AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, id); if (cancelButton == null) break missingId;
			id = 2131296705; CardView card = (CardView) ViewBindings.findChildViewById(view, id); if (card == null) break missingId;
			// If only input3 is absent, the first eight lookups pass, id is set to input3's
			// constant, the lookup returns null, and the break reports that resource.
			id = 2131296735; AppCompatCheckBox checkBox1 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id); if (checkBox1 == null) break missingId;
			id = 2131296740; AppCompatCheckBox checkBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id); if (checkBox2 == null) break missingId;
			// The eight inputs use consecutive id constants, one apart, in the same order as the
			// fields input1 to input8.
			id = 2131297049; TextInputEditText input1 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input1 == null) break missingId;
			id = 2131297050; TextInputEditText input2 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input2 == null) break missingId;
			id = 2131297051; TextInputEditText input3 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input3 == null) break missingId;
			id = 2131297052; TextInputEditText input4 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input4 == null) break missingId;
			id = 2131297053; TextInputEditText input5 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input5 == null) break missingId;
			id = 2131297054; TextInputEditText input6 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input6 == null) break missingId;
			id = 2131297055; TextInputEditText input7 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input7 == null) break missingId;
			id = 2131297056; TextInputEditText input8 = (TextInputEditText) ViewBindings.findChildViewById(view, id); if (input8 == null) break missingId;
			id = 2131297409; AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(view, id); if (icon1 == null) break missingId;
			id = 2131297414; AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id); if (icon2 == null) break missingId;
			id = 2131298056; LinearLayoutCompat footer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id); if (footer == null) break missingId;
			// The body is the root view itself.
			LinearLayoutCompat body = (LinearLayoutCompat) view;
			// FormScrollBinding2 looks up this same scroll view id constant.
			id = 2131298368; NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id); if (scrollView == null) break missingId;
			id = 2131299099; AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (titleText == null) break missingId;
			id = 2131299107; AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id); if (subtitleText == null) break missingId;
			id = 2131299308; Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id); if (toolbar == null) break missingId;
			// The named-id lookups that follow throw their own exception at once. They never reach
			// the shared throw at the end of the method, where id would still hold the toolbar's
			// constant.
			TextView cardviewSignature = ViewBindings.findChildViewById(view, R.id.cardview_signature);
			if (cardviewSignature == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cardview_signature)));
			}
			TextInputEditText sharedError = ViewBindings.findChildViewById(view, R.id.shared_error);
			if (sharedError == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shared_error)));
			}
			AppCompatButton buttonNegative = ViewBindings.findChildViewById(view, R.id.button_negative);
			if (buttonNegative == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_negative)));
			}
			// The selfie card and the ADA consent box are the card and checkBox1 that the offer's details show or hide.
			CardView cardviewSelfie = card;
			AppCompatCheckBox checkboxDeclaration = ViewBindings.findChildViewById(view, R.id.checkbox_declaration);
			if (checkboxDeclaration == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkbox_declaration)));
			}
			AppCompatButton buttonPositive = ViewBindings.findChildViewById(view, R.id.button_positive);
			if (buttonPositive == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_positive)));
			}
			// As with the selfie card, no lookup happens for this name, so no missing-view check
			// can fire for it. It is present whenever checkBox1 is.
			AppCompatCheckBox checkboxAda = checkBox1;
			// body goes in twice, once as the root and once as the body field, so getRoot() and
			// body return the same view.
			return new FormButtonsBinding(body, appBar, confirmButton,
					cancelButton, card, checkBox1, checkBox2, input1, input2,
					input3, input4, input5, input6, input7, input8, icon1,
					icon2, footer, body, scrollView, titleText, subtitleText,
					toolbar, cardviewSignature, sharedError, buttonNegative, cardviewSelfie, checkboxDeclaration, buttonPositive, checkboxAda);
		}
		// Only the breaks from the numeric-id lookups land here, with id holding the constant that
		// failed.
		throw new NullPointerException("Missing required view with ID: "
				+view.getResources().getResourceName(id));
	}
}
