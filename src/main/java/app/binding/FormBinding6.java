/*
 * Holds typed references to the views of the form6 layout so callers can reach each widget without
 * doing their own lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind searches below that
 * root for every expected child. It stops at the first one it cannot find with a
 * NullPointerException naming that ID, and otherwise builds one instance whose final fields keep
 * those views for its lifetime. Nothing here changes the views; the instance only holds references
 * to them alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class FormBinding6 {
	/**
	 * Root of the bound hierarchy, the same object given to bind after a cast to LinearLayout; it
	 * is private and reached only through getRootView.
	 */
	@NonNull
	private final LinearLayout rootView;
	
	/**
	 * The public fields below are filled only by bind, which throws before construction if any
	 * lookup fails, so none of them is null on a built instance.
	 */
	@NonNull
	public final Button button1;
	
	@NonNull
	public final Button button2;
	
	@NonNull
	public final Button button3;
	
	@NonNull
	public final TextInputLayout inputLayout1;
	
	@NonNull
	public final TextInputLayout inputLayout2;
	
	@NonNull
	public final TextInputLayout inputLayout3;
	
	@NonNull
	public final TextView textView1;
	
	@NonNull
	public final TextView textView2;
	
	@NonNull
	public final TextInputEditText editText1;
	
	@NonNull
	public final CheckBox checkBox1;
	
	@NonNull
	public final TextView textView3;
	
	@NonNull
	public final TextInputEditText editText2;
	
	@NonNull
	public final CheckBox checkBox2;
	
	@NonNull
	public final TextView textView4;
	
	@NonNull
	public final TextInputEditText editText3;
	
	@NonNull
	public final TextInputLayout inputLayout4;
	
	@NonNull
	public final TextView textView5;
	
	@NonNull
	public final TextInputEditText editText4;
	
	@NonNull
	public final TextView textView6;
	
	@NonNull
	public final TextInputEditText editText5;
	
	@NonNull
	public final TextView textView7;
	
	@NonNull
	public final TextInputEditText editText6;
	
	@NonNull
	public final TextView textView8;

 public final TextInputEditText memberIdInput;

 public final TextInputEditText rewardsPointsInput;

 public final TextView equivalentPointsText;

 public final CheckBox maxPointsCheckBox;

 public final TextView currencyText;

 public final TextInputEditText pointsToConvertInput;

 public final TextInputEditText commentsInput;

 public final Button timePickButton;

 public final Button confirmButton;

 public final TextView cardNumberText;

 public final Button clearButton;

 public final TextView cardTypeText;

 public final CheckBox redeemAllCheckBox;

 public final TextView cardHolderNameText;

 public final TextInputEditText memberNameInput;

 public final TextView pointsLabelText;

 public final TextInputEditText availabilityInput;
	
	/**
	 * Stores each argument in the field of the same name. Arguments are matched by position and
	 * many share a type, so an argument moved in bind's call still compiles but lands in the wrong
	 * field.
	 */
	private FormBinding6(@NonNull LinearLayout rootView, @NonNull Button button1,
			@NonNull Button button2, @NonNull Button button3,
			@NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
			@NonNull TextInputLayout inputLayout3, @NonNull TextView textView1,
			@NonNull TextView textView2, @NonNull TextInputEditText editText1,
			@NonNull CheckBox checkBox1, @NonNull TextView textView3,
			@NonNull TextInputEditText editText2, @NonNull CheckBox checkBox2,
			@NonNull TextView textView4, @NonNull TextInputEditText editText3,
			@NonNull TextInputLayout inputLayout4, @NonNull TextView textView5,
			@NonNull TextInputEditText editText4, @NonNull TextView textView6,
			@NonNull TextInputEditText editText5, @NonNull TextView textView7,
			@NonNull TextInputEditText editText6, @NonNull TextView textView8, TextInputEditText memberIdInput, TextInputEditText rewardsPointsInput, TextView equivalentPointsText, CheckBox maxPointsCheckBox, TextView currencyText, TextInputEditText pointsToConvertInput, TextInputEditText commentsInput, Button timePickButton, Button confirmButton, TextView cardNumberText, Button clearButton, TextView cardTypeText, CheckBox redeemAllCheckBox, TextView cardHolderNameText, TextInputEditText memberNameInput, TextView pointsLabelText, TextInputEditText availabilityInput) {
  // The order of these assignments has no effect, since each field is written once and nothing
  // here reads them back.
  this.memberIdInput = memberIdInput;
  this.rewardsPointsInput = rewardsPointsInput;
  this.equivalentPointsText = equivalentPointsText;
  this.maxPointsCheckBox = maxPointsCheckBox;
  this.currencyText = currencyText;
  this.pointsToConvertInput = pointsToConvertInput;
  this.commentsInput = commentsInput;
  this.timePickButton = timePickButton;
  this.confirmButton = confirmButton;
  this.cardNumberText = cardNumberText;
  this.clearButton = clearButton;
  this.cardTypeText = cardTypeText;
  this.redeemAllCheckBox = redeemAllCheckBox;
  this.cardHolderNameText = cardHolderNameText;
  this.memberNameInput = memberNameInput;
  this.pointsLabelText = pointsLabelText;
  this.availabilityInput = availabilityInput;
		this.rootView = rootView;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.inputLayout1 = inputLayout1;
		this.inputLayout2 = inputLayout2;
		this.inputLayout3 = inputLayout3;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.editText1 = editText1;
		this.checkBox1 = checkBox1;
		this.textView3 = textView3;
		this.editText2 = editText2;
		this.checkBox2 = checkBox2;
		this.textView4 = textView4;
		this.editText3 = editText3;
		this.inputLayout4 = inputLayout4;
		this.textView5 = textView5;
		this.editText4 = editText4;
		this.textView6 = textView6;
		this.editText5 = editText5;
		this.textView7 = textView7;
		this.editText6 = editText6;
		this.textView8 = textView8;
	}
	
	/**
	 * Returns the root given to bind, which is the view a caller adds to a window or parent; every
	 * other field is a view found below it.
	 */
	@NonNull
	public LinearLayout getRootView() {
		return rootView;
	}
	
	/**
	 * Inflates form6 and binds it; when attachToParent is true, parent must be non-null, since
	 * addView is then called on it.
	 */
	@NonNull
	public static FormBinding6 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflater returning the new root; the parent is still used to
		// give that root suitable layout parameters, and with true the inflater would return
		// parent instead.
		View root = inflater.inflate(R.layout.form6, parent, false);
		// The root is added before binding, so if bind then throws, the view stays attached to
		// parent while the exception propagates.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * Collects the form6 children in two groups that share one failure message. The labeled block
	 * lets the first group leave with break, with id still set to the ID that was not found, so a
	 * single throw after the block reports it; the named-field group further down throws in place
	 * instead. For example, if button1 and button2 are found but button3 is not, id equals
	 * R.id.button3 at the break and the message ends with that resource's name.
	 */
	@NonNull
	public static FormBinding6 bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its ID.
		int id;
		// Every lookup in this block that breaks out first writes id, so the value read after the
		// block is always the ID of the lookup that just failed.
		missingId: {
			// The lookup order here differs from the constructor's parameter order; it only
			// decides which missing view is reported when several are absent.
			id = R.id.button1;
			Button button1 = ViewBindings.findChildViewById(rootView, id);
			if (button1 == null) {
				break missingId;
			}
			
			id = R.id.button2;
			Button button2 = ViewBindings.findChildViewById(rootView, id);
			if (button2 == null) {
				break missingId;
			}
			
			id = R.id.button3;
			Button button3 = ViewBindings.findChildViewById(rootView, id);
			if (button3 == null) {
				break missingId;
			}
			
			id = R.id.checkBox1;
			CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
			if (checkBox1 == null) {
				break missingId;
			}
			
			id = R.id.checkBox2;
			CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
			if (checkBox2 == null) {
				break missingId;
			}
			
			id = R.id.inputLayout1;
			TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout1 == null) {
				break missingId;
			}
			
			id = R.id.inputLayout2;
			TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout2 == null) {
				break missingId;
			}
			
			id = R.id.inputLayout3;
			TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout3 == null) {
				break missingId;
			}
			
			id = R.id.inputLayout4;
			TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
			if (inputLayout4 == null) {
				break missingId;
			}
			
			id = R.id.editText1;
			TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
			if (editText1 == null) {
				break missingId;
			}
			
			id = R.id.editText2;
			TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
			if (editText2 == null) {
				break missingId;
			}
			
			id = R.id.editText3;
			TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
			if (editText3 == null) {
				break missingId;
			}
			
			id = R.id.editText4;
			TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
			if (editText4 == null) {
				break missingId;
			}
			
			id = R.id.editText5;
			TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
			if (editText5 == null) {
				break missingId;
			}
			
			id = R.id.textView1;
			TextView textView1 = ViewBindings.findChildViewById(rootView, id);
			if (textView1 == null) {
				break missingId;
			}
			
			id = R.id.editText6;
			TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
			if (editText6 == null) {
				break missingId;
			}
			
			id = R.id.textView2;
			TextView textView2 = ViewBindings.findChildViewById(rootView, id);
			if (textView2 == null) {
				break missingId;
			}
			
			id = R.id.textView3;
			TextView textView3 = ViewBindings.findChildViewById(rootView, id);
			if (textView3 == null) {
				break missingId;
			}
			
			id = R.id.textView4;
			TextView textView4 = ViewBindings.findChildViewById(rootView, id);
			if (textView4 == null) {
				break missingId;
			}
			
			id = R.id.textView5;
			TextView textView5 = ViewBindings.findChildViewById(rootView, id);
			if (textView5 == null) {
				break missingId;
			}
			
			id = R.id.textView6;
			TextView textView6 = ViewBindings.findChildViewById(rootView, id);
			if (textView6 == null) {
				break missingId;
			}
			
			id = R.id.textView7;
			TextView textView7 = ViewBindings.findChildViewById(rootView, id);
			if (textView7 == null) {
				break missingId;
			}
			
			id = R.id.textView8;
			TextView textView8 = ViewBindings.findChildViewById(rootView, id);
			if (textView8 == null) {
				break missingId;
			}
			
			// From here each lookup throws directly with its own ID in the message and leaves id
			// untouched, so the shared throw after the block is never reached for these views; the
			// message text reads the same either way.
			TextInputEditText memberIdInput = ViewBindings.findChildViewById(rootView, R.id.member_id_input);
			if (memberIdInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.member_id_input)));
			}
			TextInputEditText rewardsPointsInput = ViewBindings.findChildViewById(rootView, R.id.rewards_points_input);
			if (rewardsPointsInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rewards_points_input)));
			}
			TextView equivalentPointsText = ViewBindings.findChildViewById(rootView, R.id.equivalent_points_text);
			if (equivalentPointsText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.equivalent_points_text)));
			}
			CheckBox maxPointsCheckBox = ViewBindings.findChildViewById(rootView, R.id.max_points_check_box);
			if (maxPointsCheckBox == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.max_points_check_box)));
			}
			TextView currencyText = ViewBindings.findChildViewById(rootView, R.id.currency_text);
			if (currencyText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.currency_text)));
			}
			TextInputEditText pointsToConvertInput = ViewBindings.findChildViewById(rootView, R.id.points_to_convert_input);
			if (pointsToConvertInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.points_to_convert_input)));
			}
			TextInputEditText commentsInput = ViewBindings.findChildViewById(rootView, R.id.comments_input);
			if (commentsInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.comments_input)));
			}
			Button timePickButton = ViewBindings.findChildViewById(rootView, R.id.time_pick_button);
			if (timePickButton == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time_pick_button)));
			}
			Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
			if (confirmButton == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_button)));
			}
			TextView cardNumberText = ViewBindings.findChildViewById(rootView, R.id.card_number_text);
			if (cardNumberText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_number_text)));
			}
			Button clearButton = ViewBindings.findChildViewById(rootView, R.id.clear_button);
			if (clearButton == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clear_button)));
			}
			TextView cardTypeText = ViewBindings.findChildViewById(rootView, R.id.card_type_text);
			if (cardTypeText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_type_text)));
			}
			CheckBox redeemAllCheckBox = ViewBindings.findChildViewById(rootView, R.id.redeem_all_check_box);
			if (redeemAllCheckBox == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.redeem_all_check_box)));
			}
			TextView cardHolderNameText = ViewBindings.findChildViewById(rootView, R.id.card_holder_name_text);
			if (cardHolderNameText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_holder_name_text)));
			}
			TextInputEditText memberNameInput = ViewBindings.findChildViewById(rootView, R.id.member_name_input);
			if (memberNameInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.member_name_input)));
			}
			TextView pointsLabelText = ViewBindings.findChildViewById(rootView, R.id.points_label_text);
			if (pointsLabelText == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.points_label_text)));
			}
			TextInputEditText availabilityInput = ViewBindings.findChildViewById(rootView, R.id.availability_input);
			if (availabilityInput == null) {
			 throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.availability_input)));
			}
			// The cast is checked only at run time: a root that is not a LinearLayout throws
			// ClassCastException here, after all lookups have passed. Arguments follow the
			// constructor's order, not the lookup order.
			return new FormBinding6((LinearLayout) rootView, button1, button2, button3,
					inputLayout1, inputLayout2, inputLayout3, textView1, textView2, editText1,
					checkBox1, textView3, editText2, checkBox2, textView4, editText3,
					inputLayout4, textView5, editText4, textView6, editText5, textView7,
					editText6, textView8, memberIdInput, rewardsPointsInput, equivalentPointsText, maxPointsCheckBox, currencyText, pointsToConvertInput, commentsInput, timePickButton, confirmButton, cardNumberText, clearButton, cardTypeText, redeemAllCheckBox, cardHolderNameText, memberNameInput, pointsLabelText, availabilityInput);
		}
		// Reached only through a break, so id holds a value from the first group. getResourceName
		// turns it into the package:type/entry form used in the message, and throws
		// Resources.NotFoundException if the ID is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
