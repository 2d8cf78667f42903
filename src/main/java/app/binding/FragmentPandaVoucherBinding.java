/*
 * Binds the fragment_panda_voucher layout. It covers card and account details, points and amount
 * inputs, increase and decrease buttons for two voucher counts, a convert-all check box, a time
 * entry, and confirm and reset buttons. The inflate overloads create the tree and pass it to bind,
 * which checks 34 child ids in the order the fields are declared and throws on the first one not
 * found. Only when all of them resolve does the private constructor store them in final fields.
 * Nothing here sets text or listeners; callers do that through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_panda_voucher, the views that PandaVoucherFragment uses.
 */
public final class FragmentPandaVoucherBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 34 child views; the fields are declared in the same order that bind looks them up and
   * the constructor takes them, and those three orders must stay aligned when a view is added or
   * removed.
   */
  @NonNull
  public final TextView accountNumberText;

  /**
   * bind requires the view carrying amount_layout to be a TextInputLayout; an EditText or any
   * other class under that id fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextView cardBalanceText;

  @NonNull
  public final TextView cardHolderNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextInputEditText commentsInput;

  /**
   * Button fields are typed as plain android.widget.Button, so any Button subclass placed in the
   * layout under this id still binds.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * The only CheckBox in the holder; bind leaves its checked state as the layout inflated it.
   */
  @NonNull
  public final CheckBox convertAllCheckBox;

  @NonNull
  public final TextView convertedTotalText;

  /**
   * The four voucher step controls are typed ImageButton, not Button, so a layout using a text
   * Button under these ids fails the assignment in bind.
   */
  @NonNull
  public final ImageButton decreaseLargeVoucherButton;

  @NonNull
  public final ImageButton decreaseVoucherButton;

  @NonNull
  public final ImageButton increaseLargeVoucherButton;

  @NonNull
  public final ImageButton increaseVoucherButton;

  @NonNull
  public final TextView largeRewardsLabel;

  @NonNull
  public final TextView largeRewardsPointsLabel;

  @NonNull
  public final TextView largeVoucherAmountLabel;

  @NonNull
  public final TextView largeVoucherQuantityText;

  /**
   * Typed as TextInputEditText, a subclass of EditText, so callers get editable text through
   * getText; the id must carry that class or a subclass of it.
   */
  @NonNull
  public final TextInputEditText manualAmountInput;

  @NonNull
  public final TextView minimumPointsText;

  @NonNull
  public final TextInputEditText pointsInput;

  /**
   * Second TextInputLayout, held apart from pointsInput; bind looks up points_input before
   * points_layout, so when both are absent the error names points_input.
   */
  @NonNull
  public final TextInputLayout pointsLayout;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView remainingPointsText;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView rewardsMinLabel;

  @NonNull
  public final TextView spentPointsLabel;

  @NonNull
  public final Button timeButton;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final TextView totalPointsLabel;

  @NonNull
  public final TextView totalVoucherLabel;

  /**
   * voucherAmountLabel, voucherQuantityText and voucherTotalText are plain TextViews like their
   * large-voucher counterparts, and bind sets no text on any of them.
   */
  @NonNull
  public final TextView voucherAmountLabel;

  @NonNull
  public final TextView voucherQuantityText;

  @NonNull
  public final TextView voucherTotalText;

  /**
   * Takes the root followed by the 34 children in field order; being private, it is reached only
   * from bind after every lookup has succeeded.
   */
  private FragmentPandaVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumberText, @NonNull TextInputLayout amountLayout, @NonNull TextView cardBalanceText, @NonNull TextView cardHolderNameText, @NonNull TextView cardNumberText, @NonNull TextView cardTypeText, @NonNull TextInputEditText commentsInput, @NonNull Button confirmButton, @NonNull CheckBox convertAllCheckBox, @NonNull TextView convertedTotalText, @NonNull ImageButton decreaseLargeVoucherButton, @NonNull ImageButton decreaseVoucherButton, @NonNull ImageButton increaseLargeVoucherButton, @NonNull ImageButton increaseVoucherButton, @NonNull TextView largeRewardsLabel, @NonNull TextView largeRewardsPointsLabel, @NonNull TextView largeVoucherAmountLabel, @NonNull TextView largeVoucherQuantityText, @NonNull TextInputEditText manualAmountInput, @NonNull TextView minimumPointsText, @NonNull TextInputEditText pointsInput, @NonNull TextInputLayout pointsLayout, @NonNull TextView productNameText, @NonNull TextView remainingPointsText, @NonNull Button resetButton, @NonNull TextView rewardsMinLabel, @NonNull TextView spentPointsLabel, @NonNull Button timeButton, @NonNull TextInputEditText timeInput, @NonNull TextView totalPointsLabel, @NonNull TextView totalVoucherLabel, @NonNull TextView voucherAmountLabel, @NonNull TextView voucherQuantityText, @NonNull TextView voucherTotalText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.amountLayout = amountLayout;
    this.cardBalanceText = cardBalanceText;
    this.cardHolderNameText = cardHolderNameText;
    this.cardNumberText = cardNumberText;
    this.cardTypeText = cardTypeText;
    this.commentsInput = commentsInput;
    this.confirmButton = confirmButton;
    this.convertAllCheckBox = convertAllCheckBox;
    this.convertedTotalText = convertedTotalText;
    this.decreaseLargeVoucherButton = decreaseLargeVoucherButton;
    this.decreaseVoucherButton = decreaseVoucherButton;
    this.increaseLargeVoucherButton = increaseLargeVoucherButton;
    this.increaseVoucherButton = increaseVoucherButton;
    this.largeRewardsLabel = largeRewardsLabel;
    this.largeRewardsPointsLabel = largeRewardsPointsLabel;
    this.largeVoucherAmountLabel = largeVoucherAmountLabel;
    this.largeVoucherQuantityText = largeVoucherQuantityText;
    this.manualAmountInput = manualAmountInput;
    this.minimumPointsText = minimumPointsText;
    this.pointsInput = pointsInput;
    this.pointsLayout = pointsLayout;
    this.productNameText = productNameText;
    this.remainingPointsText = remainingPointsText;
    this.resetButton = resetButton;
    this.rewardsMinLabel = rewardsMinLabel;
    this.spentPointsLabel = spentPointsLabel;
    this.timeButton = timeButton;
    this.timeInput = timeInput;
    this.totalPointsLabel = totalPointsLabel;
    this.totalVoucherLabel = totalVoucherLabel;
    this.voucherAmountLabel = voucherAmountLabel;
    this.voucherQuantityText = voucherQuantityText;
    this.voucherTotalText = voucherTotalText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPandaVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPandaVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the result is the layout root that bind must cast to
    // LinearLayout; attachment, if requested, happens through addView with the same parent.
    View root = inflater.inflate(R.layout.fragment_panda_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPandaVoucherBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // A break from any of the lookups below exits this block to the throw after it; the block
    // completes normally only through the return at its end.
    missingId: {
      // Each step writes id before the lookup so that on failure it names the view just tried;
      // e.g. if account_number_text is found but amount_layout is not, the message ends with
      // id/amount_layout.
      id = R.id.account_number_text;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.card_balance_text;
      TextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.card_holder_name_text;
      TextView cardHolderNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameText == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.comments_input;
      TextInputEditText commentsInput = ViewBindings.findChildViewById(rootView, id);
      if (commentsInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // confirm_button and reset_button are required like every other view; a layout without
      // either one makes bind throw rather than return a partial holder.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.convert_all_check_box;
      // A view under convert_all_check_box of another class, such as a Switch, fails the CheckBox
      // assignment with ClassCastException instead of being reported as a missing id.
      CheckBox convertAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (convertAllCheckBox == null) {
        break missingId;
      }

      id = R.id.converted_total_text;
      TextView convertedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (convertedTotalText == null) {
        break missingId;
      }

      id = R.id.decrease_large_voucher_button;
      // The large and regular decrease buttons are looked up before both increase buttons,
      // matching the field order.
      ImageButton decreaseLargeVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseLargeVoucherButton == null) {
        break missingId;
      }

      id = R.id.decrease_voucher_button;
      ImageButton decreaseVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseVoucherButton == null) {
        break missingId;
      }

      id = R.id.increase_large_voucher_button;
      ImageButton increaseLargeVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseLargeVoucherButton == null) {
        break missingId;
      }

      id = R.id.increase_voucher_button;
      ImageButton increaseVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseVoucherButton == null) {
        break missingId;
      }

      id = R.id.large_rewards_label;
      TextView largeRewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeRewardsLabel == null) {
        break missingId;
      }

      id = R.id.large_rewards_points_label;
      TextView largeRewardsPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeRewardsPointsLabel == null) {
        break missingId;
      }

      id = R.id.large_voucher_amount_label;
      TextView largeVoucherAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeVoucherAmountLabel == null) {
        break missingId;
      }

      id = R.id.large_voucher_quantity_text;
      TextView largeVoucherQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (largeVoucherQuantityText == null) {
        break missingId;
      }

      id = R.id.manual_amount_input;
      // manual_amount_input is looked up after the large-voucher labels, so its absence is
      // reported only when all of those earlier ids resolved.
      TextInputEditText manualAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (manualAmountInput == null) {
        break missingId;
      }

      id = R.id.minimum_points_text;
      TextView minimumPointsText = ViewBindings.findChildViewById(rootView, id);
      if (minimumPointsText == null) {
        break missingId;
      }

      id = R.id.points_input;
      // points_input and points_layout are separate ids resolved back to back, and the layout must
      // contain both, each under its own id.
      TextInputEditText pointsInput = ViewBindings.findChildViewById(rootView, id);
      if (pointsInput == null) {
        break missingId;
      }

      id = R.id.points_layout;
      TextInputLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.remaining_points_text;
      TextView remainingPointsText = ViewBindings.findChildViewById(rootView, id);
      if (remainingPointsText == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rewards_min_label;
      TextView rewardsMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMinLabel == null) {
        break missingId;
      }

      id = R.id.spent_points_label;
      TextView spentPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (spentPointsLabel == null) {
        break missingId;
      }

      id = R.id.time_button;
      // The Button type check means the time control must be a Button or subclass; an ImageButton
      // here would throw ClassCastException at this assignment.
      Button timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.time_input;
      TextInputEditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.total_points_label;
      TextView totalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLabel == null) {
        break missingId;
      }

      id = R.id.total_voucher_label;
      TextView totalVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalVoucherLabel == null) {
        break missingId;
      }

      id = R.id.voucher_amount_label;
      TextView voucherAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountLabel == null) {
        break missingId;
      }

      id = R.id.voucher_quantity_text;
      TextView voucherQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (voucherQuantityText == null) {
        break missingId;
      }

      id = R.id.voucher_total_text;
      // Final lookup; reaching the return below means all 34 ids were found with the expected
      // classes.
      TextView voucherTotalText = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotalText == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; with any other
      // root this throws ClassCastException even though every child resolved.
      return new FragmentPandaVoucherBinding((LinearLayout) rootView, accountNumberText, amountLayout, cardBalanceText, cardHolderNameText, cardNumberText, cardTypeText, commentsInput, confirmButton, convertAllCheckBox, convertedTotalText, decreaseLargeVoucherButton, decreaseVoucherButton, increaseLargeVoucherButton, increaseVoucherButton, largeRewardsLabel, largeRewardsPointsLabel, largeVoucherAmountLabel, largeVoucherQuantityText, manualAmountInput, minimumPointsText, pointsInput, pointsLayout, productNameText, remainingPointsText, resetButton, rewardsMinLabel, spentPointsLabel, timeButton, timeInput, totalPointsLabel, totalVoucherLabel, voucherAmountLabel, voucherQuantityText, voucherTotalText);
    }
    // Only reached after a break; getResourceName converts the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
