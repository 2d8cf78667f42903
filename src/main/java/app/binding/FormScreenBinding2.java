/*
 * Gives typed access to the views of R.layout.form_screen_binding2. inflate builds that layout and
 * hands its root to bind. bind looks up each view by id in a fixed order and passes them all to
 * the private constructor. The lookups fall into two groups. In the first, a missing view is
 * reported by breaking out of a labeled block with its id. In the second, the method throws on the
 * spot. Either way a NullPointerException names the resource, so a returned binding holds a
 * non-null reference in every field, and getRoot gives its FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references to the form's views, so callers read fields instead of searching the view
 * tree. All fields are set once in the constructor and never reassigned.
 */
public final class FormScreenBinding2 {
  /**
   * Root view the binding was built from. bind casts the view it receives to FrameLayout, so this
   * is that same object, reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields from here through tilAddVoucher are filled by the first, labeled-block lookups in
   * bind. Each is non-null on any binding bind returns, because a null lookup ends bind with an
   * exception before the constructor runs.
   */
  @NonNull
  public final TextView addBankPageTitle;

  @NonNull
  public final Button addBankSaveButton;

  @NonNull
  public final Button addBinaryButton;

  @NonNull
  public final StraightQuotesEditText addDonationEt;

  @NonNull
  public final StraightQuotesEditText addDstri;

  @NonNull
  public final TextInputEditText addFirstNameEt;

  @NonNull
  public final TextInputEditText addLastName;

  @NonNull
  public final TextInputEditText addMobileEt;

  @NonNull
  public final TextInputEditText addressfinalLoginEt;

  @NonNull
  public final TextInputEditText emailEdtE;

  @NonNull
  public final StraightQuotesEditText etAddReason;

  @NonNull
  public final TextInputLayout tilAddDstri;

  @NonNull
  public final TextInputLayout tilAddZone;

  @NonNull
  public final StraightQuotesEditText voucherEt;

  @NonNull
  public final StraightQuotesEditText zoneEt;

  @NonNull
  public final LinearLayout addBankLl1;

  @NonNull
  public final LinearLayout addBankLl2;

  @NonNull
  public final LinearLayout addBankLl3;

  /**
   * Looked up under R.id.nestedScrollView, not an id spelled after this field's name, so renaming
   * that id in the layout affects this field.
   */
  @NonNull
  public final NestedScrollView addBankSv;

  @NonNull
  public final ImageButton addCardCncl;

  @NonNull
  public final ImageButton addDstiTooltip;

  @NonNull
  public final ProgressBar addFirstPb;

  @NonNull
  public final ProgressBar addSecondPb;

  @NonNull
  public final ProgressBar addThirdPb;

  /**
   * Typed as the library class MaterialBetterSpinner. The view under branch_list_picker_1 must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner branchListPicker1;

  @NonNull
  public final RelativeLayout rlDonation;

  @NonNull
  public final TextInputLayout tilAddAddress;

  @NonNull
  public final TextInputLayout tilAddDonation;

  @NonNull
  public final TextInputLayout tilAddDstriE;

  @NonNull
  public final TextInputLayout tilAddFirstNameE;

  @NonNull
  public final TextInputLayout tilAddLastNameE;

  @NonNull
  public final TextInputLayout tilAddMobileE;

  @NonNull
  public final TextInputLayout tilAddReason;

  @NonNull
  public final TextInputLayout tilAddVoucher;

 public final TextInputEditText addressInput;

 public final ProgressBar firstProgress;

 public final TextInputLayout layoutI;

 public final TextInputEditText emailInput;

 public final ProgressBar secondProgress;

 public final TextInputEditText phoneInput;

 public final TextInputLayout layoutG;

 public final TextInputEditText secondInput;

 public final MaterialBetterSpinner dropdownSpinner;

 public final TextInputEditText noteInput;

 public final LinearLayout thirdRow;

 public final TextInputLayout layoutE;

 public final LinearLayout secondRow;

 public final NestedScrollView scrollView;

 public final TextInputEditText firstInput;

 public final Button confirmButton;

 public final TextInputEditText surnameInput;

 public final ImageButton infoButton;

 public final TextInputEditText amountInput;

 public final Button cancelButton;

 public final TextInputEditText codeInput;

 public final TextInputEditText nameInput;

 public final TextInputLayout layoutH;

 public final TextView titleView;

 public final ProgressBar thirdProgress;

 public final TextInputLayout layoutD;

 public final TextInputLayout layoutB;

 public final TextInputLayout layoutF;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument in the field of
   * the same name and checks nothing itself, relying on bind having already rejected every null
   * view.
   */
  private FormScreenBinding2(@NonNull FrameLayout rootView, @NonNull TextView addBankPageTitle,
      @NonNull Button addBankSaveButton, @NonNull Button addBinaryButton,
      @NonNull StraightQuotesEditText addDonationEt, @NonNull StraightQuotesEditText addDstri,
      @NonNull TextInputEditText addFirstNameEt, @NonNull TextInputEditText addLastName,
      @NonNull TextInputEditText addMobileEt, @NonNull TextInputEditText addressfinalLoginEt,
      @NonNull TextInputEditText emailEdtE, @NonNull StraightQuotesEditText etAddReason,
      @NonNull TextInputLayout tilAddDstri, @NonNull TextInputLayout tilAddZone,
      @NonNull StraightQuotesEditText voucherEt, @NonNull StraightQuotesEditText zoneEt,
      @NonNull LinearLayout addBankLl1, @NonNull LinearLayout addBankLl2,
      @NonNull LinearLayout addBankLl3, @NonNull NestedScrollView addBankSv,
      @NonNull ImageButton addCardCncl, @NonNull ImageButton addDstiTooltip,
      @NonNull ProgressBar addFirstPb, @NonNull ProgressBar addSecondPb,
      @NonNull ProgressBar addThirdPb, @NonNull MaterialBetterSpinner branchListPicker1,
      @NonNull RelativeLayout rlDonation, @NonNull TextInputLayout tilAddAddress,
      @NonNull TextInputLayout tilAddDonation, @NonNull TextInputLayout tilAddDstriE,
      @NonNull TextInputLayout tilAddFirstNameE, @NonNull TextInputLayout tilAddLastNameE,
      @NonNull TextInputLayout tilAddMobileE, @NonNull TextInputLayout tilAddReason,
      @NonNull TextInputLayout tilAddVoucher, TextInputEditText addressInput, ProgressBar firstProgress, TextInputLayout layoutI, TextInputEditText emailInput, ProgressBar secondProgress, TextInputEditText phoneInput, TextInputLayout layoutG, TextInputEditText secondInput, MaterialBetterSpinner dropdownSpinner, TextInputEditText noteInput, LinearLayout thirdRow, TextInputLayout layoutE, LinearLayout secondRow, NestedScrollView scrollView, TextInputEditText firstInput, Button confirmButton, TextInputEditText surnameInput, ImageButton infoButton, TextInputEditText amountInput, Button cancelButton, TextInputEditText codeInput, TextInputEditText nameInput, TextInputLayout layoutH, TextView titleView, ProgressBar thirdProgress, TextInputLayout layoutD, TextInputLayout layoutB, TextInputLayout layoutF) {
  // The second-group fields are assigned before rootView and the first group. The order has no
  // effect, because every field is final, set once, and not read in between.
  this.addressInput = addressInput;
  this.firstProgress = firstProgress;
  this.layoutI = layoutI;
  this.emailInput = emailInput;
  this.secondProgress = secondProgress;
  this.phoneInput = phoneInput;
  this.layoutG = layoutG;
  this.secondInput = secondInput;
  this.dropdownSpinner = dropdownSpinner;
  this.noteInput = noteInput;
  this.thirdRow = thirdRow;
  this.layoutE = layoutE;
  this.secondRow = secondRow;
  this.scrollView = scrollView;
  this.firstInput = firstInput;
  this.confirmButton = confirmButton;
  this.surnameInput = surnameInput;
  this.infoButton = infoButton;
  this.amountInput = amountInput;
  this.cancelButton = cancelButton;
  this.codeInput = codeInput;
  this.nameInput = nameInput;
  this.layoutH = layoutH;
  this.titleView = titleView;
  this.thirdProgress = thirdProgress;
  this.layoutD = layoutD;
  this.layoutB = layoutB;
  this.layoutF = layoutF;
    this.rootView = rootView;
    this.addBankPageTitle = addBankPageTitle;
    this.addBankSaveButton = addBankSaveButton;
    this.addBinaryButton = addBinaryButton;
    this.addDonationEt = addDonationEt;
    this.addDstri = addDstri;
    this.addFirstNameEt = addFirstNameEt;
    this.addLastName = addLastName;
    this.addMobileEt = addMobileEt;
    this.addressfinalLoginEt = addressfinalLoginEt;
    this.emailEdtE = emailEdtE;
    this.etAddReason = etAddReason;
    this.tilAddDstri = tilAddDstri;
    this.tilAddZone = tilAddZone;
    this.voucherEt = voucherEt;
    this.zoneEt = zoneEt;
    this.addBankLl1 = addBankLl1;
    this.addBankLl2 = addBankLl2;
    this.addBankLl3 = addBankLl3;
    this.addBankSv = addBankSv;
    this.addCardCncl = addCardCncl;
    this.addDstiTooltip = addDstiTooltip;
    this.addFirstPb = addFirstPb;
    this.addSecondPb = addSecondPb;
    this.addThirdPb = addThirdPb;
    this.branchListPicker1 = branchListPicker1;
    this.rlDonation = rlDonation;
    this.tilAddAddress = tilAddAddress;
    this.tilAddDonation = tilAddDonation;
    this.tilAddDstriE = tilAddDstriE;
    this.tilAddFirstNameE = tilAddFirstNameE;
    this.tilAddLastNameE = tilAddLastNameE;
    this.tilAddMobileE = tilAddMobileE;
    this.tilAddReason = tilAddReason;
    this.tilAddVoucher = tilAddVoucher;
  }

  /**
   * Returns the same root view object that bind received, not a copy or a parent.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. The returned binding's root is attached to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // and that root is what bind casts. Passing parent still lets the root take layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.form_screen_binding2, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every view below is found under rootView, and rootView must be a
   * FrameLayout or the final cast throws ClassCastException. On the first view that is not found,
   * it throws NullPointerException with "Missing required view with ID: " followed by the
   * resource's full name. Only one missing view is reported per call, even when several are
   * absent.
   */
  @NonNull
  public static FormScreenBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup in this group stores its id in id before testing the result, so the code after
    // the block knows which view failed. Example: if add_bank_page_title is found but
    // add_bank_save_button is not, id equals R.id.add_bank_save_button at the break. The message
    // then ends in id/add_bank_save_button.
    missingId: {
      id = R.id.add_bank_page_title;
      // Each result is cast to the field's type. A view of another class under this id therefore
      // fails with ClassCastException rather than with the missing-view exception.
      TextView addBankPageTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (addBankPageTitle == null) {
        break missingId;
      }

      id = R.id.add_bank_save_button;
      Button addBankSaveButton = (Button) ViewFinder.findChildView(rootView, id);
      if (addBankSaveButton == null) {
        break missingId;
      }

      id = R.id.add_binary_button;
      Button addBinaryButton = (Button) ViewFinder.findChildView(rootView, id);
      if (addBinaryButton == null) {
        break missingId;
      }

      id = R.id.add_donation_et;
      StraightQuotesEditText addDonationEt =
          (StraightQuotesEditText) ViewFinder.findChildView(rootView, id);
      if (addDonationEt == null) {
        break missingId;
      }

      id = R.id.add_dstri;
      StraightQuotesEditText addDstri =
          (StraightQuotesEditText) ViewFinder.findChildView(rootView, id);
      if (addDstri == null) {
        break missingId;
      }

      id = R.id.add_first_name_et;
      TextInputEditText addFirstNameEt = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (addFirstNameEt == null) {
        break missingId;
      }

      id = R.id.add_last_name;
      TextInputEditText addLastName = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (addLastName == null) {
        break missingId;
      }

      id = R.id.add_mobile_et;
      TextInputEditText addMobileEt = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (addMobileEt == null) {
        break missingId;
      }

      id = R.id.addressfinal_login_et;
      TextInputEditText addressfinalLoginEt =
          (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (addressfinalLoginEt == null) {
        break missingId;
      }

      id = R.id.email_edt_e;
      TextInputEditText emailEdtE = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (emailEdtE == null) {
        break missingId;
      }

      id = R.id.et_add_reason;
      StraightQuotesEditText etAddReason =
          (StraightQuotesEditText) ViewFinder.findChildView(rootView, id);
      if (etAddReason == null) {
        break missingId;
      }

      // The order of lookups only decides which id gets reported when several views are missing.
      // Every view in both groups must be present for bind to return.
      id = R.id.til_add_dstri;
      TextInputLayout tilAddDstri = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddDstri == null) {
        break missingId;
      }

      id = R.id.til_add_zone;
      TextInputLayout tilAddZone = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddZone == null) {
        break missingId;
      }

      id = R.id.voucher_et;
      StraightQuotesEditText voucherEt =
          (StraightQuotesEditText) ViewFinder.findChildView(rootView, id);
      if (voucherEt == null) {
        break missingId;
      }

      id = R.id.zone_et;
      StraightQuotesEditText zoneEt =
          (StraightQuotesEditText) ViewFinder.findChildView(rootView, id);
      if (zoneEt == null) {
        break missingId;
      }

      id = R.id.add_bank_ll1;
      LinearLayout addBankLl1 = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (addBankLl1 == null) {
        break missingId;
      }

      id = R.id.add_bank_ll2;
      LinearLayout addBankLl2 = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (addBankLl2 == null) {
        break missingId;
      }

      id = R.id.add_bank_ll3;
      LinearLayout addBankLl3 = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (addBankLl3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView addBankSv = (NestedScrollView) ViewFinder.findChildView(rootView, id);
      if (addBankSv == null) {
        break missingId;
      }

      id = R.id.add_card_cncl;
      ImageButton addCardCncl = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (addCardCncl == null) {
        break missingId;
      }

      id = R.id.add_dsti_tooltip;
      ImageButton addDstiTooltip = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (addDstiTooltip == null) {
        break missingId;
      }

      // Each of the three progress bars has its own id and is required. bind only collects them
      // and does not change their state.
      id = R.id.add_first_pb;
      ProgressBar addFirstPb = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (addFirstPb == null) {
        break missingId;
      }

      id = R.id.add_second_pb;
      ProgressBar addSecondPb = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (addSecondPb == null) {
        break missingId;
      }

      id = R.id.add_third_pb;
      ProgressBar addThirdPb = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (addThirdPb == null) {
        break missingId;
      }

      id = R.id.branch_list_picker_1;
      MaterialBetterSpinner branchListPicker1 =
          (MaterialBetterSpinner) ViewFinder.findChildView(rootView, id);
      if (branchListPicker1 == null) {
        break missingId;
      }

      // rlDonation is the only RelativeLayout looked up here. bind reads nothing from it beyond
      // its presence and class.
      id = R.id.rl_donation;
      RelativeLayout rlDonation = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (rlDonation == null) {
        break missingId;
      }

      id = R.id.til_add_address;
      TextInputLayout tilAddAddress = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddAddress == null) {
        break missingId;
      }

      id = R.id.til_add_donation;
      TextInputLayout tilAddDonation = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddDonation == null) {
        break missingId;
      }

      id = R.id.til_add_dstri_e;
      TextInputLayout tilAddDstriE = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddDstriE == null) {
        break missingId;
      }

      id = R.id.til_add_first_name_e;
      TextInputLayout tilAddFirstNameE = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddFirstNameE == null) {
        break missingId;
      }

      id = R.id.til_add_last_name_e;
      TextInputLayout tilAddLastNameE = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddLastNameE == null) {
        break missingId;
      }

      id = R.id.til_add_mobile_e;
      TextInputLayout tilAddMobileE = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddMobileE == null) {
        break missingId;
      }

      id = R.id.til_add_reason;
      TextInputLayout tilAddReason = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddReason == null) {
        break missingId;
      }

      // This is the last lookup in the labeled group. After it, id is no longer assigned, so later
      // failures cannot be reported through the break.
      id = R.id.til_add_voucher;
      TextInputLayout tilAddVoucher = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (tilAddVoucher == null) {
        break missingId;
      }

      // From here each lookup uses androidx ViewBindings.findChildViewById, whose generic return
      // type needs no cast. On null it throws at once with the name of that same id instead of
      // breaking, and the message text matches the labeled path. Example: with every first-group
      // view present but address_input absent, bind ends here naming id/address_input.
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, R.id.address_input);
      if (addressInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.address_input)));
      }
      ProgressBar firstProgress = ViewBindings.findChildViewById(rootView, R.id.first_progress);
      if (firstProgress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_progress)));
      }
      TextInputLayout layoutI = ViewBindings.findChildViewById(rootView, R.id.layout_i);
      if (layoutI == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_i)));
      }
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
      if (emailInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_input)));
      }
      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, R.id.second_progress);
      if (secondProgress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_progress)));
      }
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, R.id.phone_input);
      if (phoneInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_input)));
      }
      TextInputLayout layoutG = ViewBindings.findChildViewById(rootView, R.id.layout_g);
      if (layoutG == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_g)));
      }
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, R.id.second_input);
      if (secondInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_input)));
      }
      // dropdown_spinner is a separate view from branch_list_picker_1, and both must be present.
      MaterialBetterSpinner dropdownSpinner = ViewBindings.findChildViewById(rootView, R.id.dropdown_spinner);
      if (dropdownSpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dropdown_spinner)));
      }
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, R.id.note_input);
      if (noteInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.note_input)));
      }
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, R.id.third_row);
      if (thirdRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.third_row)));
      }
      TextInputLayout layoutE = ViewBindings.findChildViewById(rootView, R.id.layout_e);
      if (layoutE == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_e)));
      }
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, R.id.second_row);
      if (secondRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_row)));
      }
      // scroll_view is a different id from the nestedScrollView id used for addBankSv. The layout
      // must therefore contain two such scroll views for bind to succeed.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.scroll_view)));
      }
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, R.id.first_input);
      if (firstInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_input)));
      }
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_button)));
      }
      TextInputEditText surnameInput = ViewBindings.findChildViewById(rootView, R.id.surname_input);
      if (surnameInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.surname_input)));
      }
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, R.id.info_button);
      if (infoButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.info_button)));
      }
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, R.id.amount_input);
      if (amountInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.amount_input)));
      }
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancel_button)));
      }
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, R.id.code_input);
      if (codeInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.code_input)));
      }
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, R.id.name_input);
      if (nameInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name_input)));
      }
      TextInputLayout layoutH = ViewBindings.findChildViewById(rootView, R.id.layout_h);
      if (layoutH == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_h)));
      }
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_view)));
      }
      ProgressBar thirdProgress = ViewBindings.findChildViewById(rootView, R.id.third_progress);
      if (thirdProgress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.third_progress)));
      }
      TextInputLayout layoutD = ViewBindings.findChildViewById(rootView, R.id.layout_d);
      if (layoutD == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_d)));
      }
      TextInputLayout layoutB = ViewBindings.findChildViewById(rootView, R.id.layout_b);
      if (layoutB == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_b)));
      }
      // This is the last lookup. Reaching the return below means every lookup in both groups found
      // a view.
      TextInputLayout layoutF = ViewBindings.findChildViewById(rootView, R.id.layout_f);
      if (layoutF == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_f)));
      }
      // Arguments must stay in the constructor's parameter order. Many neighbours share a type,
      // such as the TextInputEditText fields, so a swap would still compile but put views in the
      // wrong fields. The cast to FrameLayout is where a root of another class fails.
      return new FormScreenBinding2((FrameLayout) rootView, addBankPageTitle, addBankSaveButton,
          addBinaryButton, addDonationEt, addDstri, addFirstNameEt, addLastName, addMobileEt,
          addressfinalLoginEt, emailEdtE, etAddReason, tilAddDstri, tilAddZone, voucherEt, zoneEt,
          addBankLl1, addBankLl2, addBankLl3, addBankSv, addCardCncl, addDstiTooltip, addFirstPb,
          addSecondPb, addThirdPb, branchListPicker1, rlDonation, tilAddAddress, tilAddDonation,
          tilAddDstriE, tilAddFirstNameE, tilAddLastNameE, tilAddMobileE, tilAddReason,
          tilAddVoucher, addressInput, firstProgress, layoutI, emailInput, secondProgress, phoneInput, layoutG, secondInput, dropdownSpinner, noteInput, thirdRow, layoutE, secondRow, scrollView, firstInput, confirmButton, surnameInput, infoButton, amountInput, cancelButton, codeInput, nameInput, layoutH, titleView, thirdProgress, layoutD, layoutB, layoutF);
    }
    // Reached only through a break, with id holding the first-group id whose lookup returned null.
    // getResourceName turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
