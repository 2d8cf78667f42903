/*
 * Binds a settings form under a LinearLayoutCompat root. The views inside it are exposed as final
 * fields: text inputs, check boxes, image views and image buttons, radio buttons, spinners,
 * toolbars, an app bar, scroll views and labels. Both inflate overloads build the tree from
 * R.layout.settings_form and pass the root to bind. bind finds each child by id in a fixed order,
 * leaves its labeled block at the first one absent, and throws a NullPointerException naming that
 * id. Only when every lookup succeeds does bind call the private constructor, so every field of a
 * built instance is non-null. The root is held twice: as rootView behind getRoot, and as the
 * public rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import com.dorvoria.mobilebanking.R;

public final class SettingsFormBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbRemember;

  @NonNull
  public final AppCompatCheckBox cbShowNotification;

  @NonNull
  public final TextInputEditText emailConfirmInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageButton imageConfirmBtn;

  @NonNull
  public final ImageButton imageEmailBtn;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final TextInputEditText passwordConfirmInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText phoneConfirmInput;

  /**
   * Not a child lookup. bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup separateRadioGroup;

  /**
   * Bound to id cctbt_term_6, while separateSrcRadioButton below is bound to id cctbt_term_12. The
   * field names do not follow the ids, so layout edits must keep these ids on these two buttons.
   */
  @NonNull
  public final RadioButton separateSpaceRadioButton;

  @NonNull
  public final RadioButton separateSrcRadioButton;

  @NonNull
  public final AppCompatTextView textEmail;

  @NonNull
  public final AppCompatTextView textGuide;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final AppCompatTextView textPassword;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPwd;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleConfirm;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final AppCompatTextView textUsername;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final Toolbar toolbar;

  public final TextView body;

  public final TextView caption;

  public final MaterialBetterSpinner formMaterialSpinnerType;

  public final MaterialBetterSpinner formMaterialSpinnerValue;

  public final Button formOkButton;

  public final EditText formTextNote;

  public final TextView hint;

  public final TextView helper;

  /**
   * A separate view from appBar above. The two fields differ only in letter case, and bind looks
   * them up under the distinct ids appbar and appBar. Both must exist in the layout.
   */
  public final AppBarLayout appbar;

  public final CheckBox formCheckEnabled;

  public final TextView formToolbarLabelStart;

  public final TextView formToolbarLabelEnd;

  public final TextView textViewDatePicker;

  public final TextView textViewTimePicker;

  public final ImageView imgIcon;

  public final LinearLayout linearLayoutExtra;

  /**
   * A second scroll view, separate from scrollView. It is found under id nested_scroll_view, while
   * scrollView is found under id scrollView.
   */
  public final NestedScrollView nestedScrollView;

  public final MaterialBetterSpinner formSpinnerSmall;

  public final MaterialBetterSpinner formSpinnerSmall2;

  public final MaterialBetterSpinner formSpinnerSmall3;

  public final TextView formToolbarTextTotal;

  public final TextView formToolbarTextTotalSub;

  public final AppCompatEditText inputCash;

  public final TextView inputCashSymbol;

  public final TextView inputCashSymbolSpend;

  /**
   * A second toolbar, separate from toolbar and found under id toolbar2. It is the last view bind
   * checks.
   */
  public final Toolbar toolbar2;

  /**
   * bind is the only caller. Argument order must match that call. Many parameters share a type:
   * six TextInputEditTexts, five AppCompatImageViews, five MaterialBetterSpinners, two
   * AppCompatCheckBoxes, two ImageButtons and several TextViews. A swap among them would compile
   * but put the wrong view in a field. The constructor only assigns and performs no checks of its
   * own.
   */
  private SettingsFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatCheckBox cbRemember, @NonNull AppCompatCheckBox cbShowNotification,
      @NonNull TextInputEditText emailConfirmInput, @NonNull TextInputEditText emailInput,
      @NonNull ImageButton imageConfirmBtn, @NonNull ImageButton imageEmailBtn,
      @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageTwo, @NonNull TextInputEditText passwordConfirmInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText phoneConfirmInput,
      @NonNull LinearLayoutCompat rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull RadioGroup separateRadioGroup, @NonNull RadioButton separateSpaceRadioButton,
      @NonNull RadioButton separateSrcRadioButton, @NonNull AppCompatTextView textEmail,
      @NonNull AppCompatTextView textGuide, @NonNull TextView textKey,
      @NonNull AppCompatTextView textPassword, @NonNull TextView textPhone,
      @NonNull TextView textPwd, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTitleConfirm, @NonNull TextView textUser,
      @NonNull AppCompatTextView textUsername, @NonNull TextView textVersion,
      @NonNull AppCompatTextView textView2, @NonNull Toolbar toolbar, TextView body, TextView caption, MaterialBetterSpinner formMaterialSpinnerType, MaterialBetterSpinner formMaterialSpinnerValue, Button formOkButton, EditText formTextNote, TextView hint, TextView helper, AppBarLayout appbar, CheckBox formCheckEnabled, TextView formToolbarLabelStart, TextView formToolbarLabelEnd, TextView textViewDatePicker, TextView textViewTimePicker, ImageView imgIcon, LinearLayout linearLayoutExtra, NestedScrollView nestedScrollView, MaterialBetterSpinner formSpinnerSmall, MaterialBetterSpinner formSpinnerSmall2, MaterialBetterSpinner formSpinnerSmall3, TextView formToolbarTextTotal, TextView formToolbarTextTotalSub, AppCompatEditText inputCash, TextView inputCashSymbol, TextView inputCashSymbolSpend, Toolbar toolbar2) {
    // rootView here and rootLayout further down receive the same root object from bind.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbRemember = cbRemember;
    this.cbShowNotification = cbShowNotification;
    this.emailConfirmInput = emailConfirmInput;
    this.emailInput = emailInput;
    this.imageConfirmBtn = imageConfirmBtn;
    this.imageEmailBtn = imageEmailBtn;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.phoneConfirmInput = phoneConfirmInput;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.separateRadioGroup = separateRadioGroup;
    this.separateSpaceRadioButton = separateSpaceRadioButton;
    this.separateSrcRadioButton = separateSrcRadioButton;
    this.textEmail = textEmail;
    this.textGuide = textGuide;
    this.textKey = textKey;
    this.textPassword = textPassword;
    this.textPhone = textPhone;
    this.textPwd = textPwd;
    this.textTitle = textTitle;
    this.textTitleConfirm = textTitleConfirm;
    this.textUser = textUser;
    this.textUsername = textUsername;
    this.textVersion = textVersion;
    this.textView2 = textView2;
    this.toolbar = toolbar;
      this.body = body;
      this.caption = caption;
      this.formMaterialSpinnerType = formMaterialSpinnerType;
      this.formMaterialSpinnerValue = formMaterialSpinnerValue;
      this.formOkButton = formOkButton;
      this.formTextNote = formTextNote;
      this.hint = hint;
      this.helper = helper;
      this.appbar = appbar;
      this.formCheckEnabled = formCheckEnabled;
      this.formToolbarLabelStart = formToolbarLabelStart;
      this.formToolbarLabelEnd = formToolbarLabelEnd;
      this.textViewDatePicker = textViewDatePicker;
      this.textViewTimePicker = textViewTimePicker;
      this.imgIcon = imgIcon;
      this.linearLayoutExtra = linearLayoutExtra;
      this.nestedScrollView = nestedScrollView;
      this.formSpinnerSmall = formSpinnerSmall;
      this.formSpinnerSmall2 = formSpinnerSmall2;
      this.formSpinnerSmall3 = formSpinnerSmall3;
      this.formToolbarTextTotal = formToolbarTextTotal;
      this.formToolbarTextTotalSub = formToolbarTextTotalSub;
      this.inputCash = inputCash;
      this.inputCashSymbol = inputCashSymbol;
      this.inputCashSymbolSpend = inputCashSymbolSpend;
      this.toolbar2 = toolbar2;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root is therefore detached, and
    // LayoutInflater builds no parent layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that LayoutInflater returns the settings root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. attachToParent set to true with a null parent
      // makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed. The
    // final lines of the method read it to name the missing view.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Checks run strictly in the order written, and the first failure decides the message. For
      // example, a layout missing both appBar and toolbar2 reports appBar, because it is checked
      // first.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbRemember;
      AppCompatCheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.cbShowNotification;
      AppCompatCheckBox cbShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbShowNotification == null) {
        break missingId;
      }

      // emailConfirmInput is looked up before emailInput, and passwordConfirmInput before
      // passwordInput. phoneInput, however, comes before phoneConfirmInput. This order only
      // matters for which id is reported when more than one is missing.
      id = R.id.emailConfirmInput;
      TextInputEditText emailConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.imageConfirmBtn;
      ImageButton imageConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmBtn == null) {
        break missingId;
      }

      id = R.id.imageEmailBtn;
      ImageButton imageEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailBtn == null) {
        break missingId;
      }

      id = R.id.imageFive;
      AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageFour;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInput;
      TextInputEditText passwordConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneConfirmInput;
      TextInputEditText phoneConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmInput == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root of another type passes the
      // eighteen checks above, then fails with ClassCastException instead of a missing-id message,
      // and the later ids are never checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The radio group and its two radio buttons are found independently under the root. bind
      // does not check that the buttons sit inside this group.
      id = R.id.separate_radio_group;
      RadioGroup separateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (separateRadioGroup == null) {
        break missingId;
      }

      id = R.id.cctbt_term_6;
      RadioButton separateSpaceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (separateSpaceRadioButton == null) {
        break missingId;
      }

      id = R.id.cctbt_term_12;
      RadioButton separateSrcRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (separateSrcRadioButton == null) {
        break missingId;
      }

      id = R.id.textEmail;
      AppCompatTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textGuide;
      AppCompatTextView textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      id = R.id.textKey;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textPassword;
      AppCompatTextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPwd;
      TextView textPwd = ViewBindings.findChildViewById(rootView, id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleConfirm;
      AppCompatTextView textTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textTitleConfirm == null) {
        break missingId;
      }

      id = R.id.textUser;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.textUsername;
      AppCompatTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From body onward the same break path applies, so these views are as required as the
      // annotated ones above. The type passed to findChildViewById is inferred from the local
      // variable, so a view of the wrong class under one of these ids is not caught here.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.form_material_spinner_type;
      MaterialBetterSpinner formMaterialSpinnerType = ViewBindings.findChildViewById(rootView, id);
      if (formMaterialSpinnerType == null) {
        break missingId;
      }

      id = R.id.form_material_spinner_value;
      MaterialBetterSpinner formMaterialSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (formMaterialSpinnerValue == null) {
        break missingId;
      }

      id = R.id.form_ok_button;
      Button formOkButton = ViewBindings.findChildViewById(rootView, id);
      if (formOkButton == null) {
        break missingId;
      }

      id = R.id.form_text_note;
      EditText formTextNote = ViewBindings.findChildViewById(rootView, id);
      if (formTextNote == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      // appbar is found under a different id from appBar at the top of the method. A layout with
      // only one of the two app bars fails here or there.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.form_check_enabled;
      CheckBox formCheckEnabled = ViewBindings.findChildViewById(rootView, id);
      if (formCheckEnabled == null) {
        break missingId;
      }

      id = R.id.form_toolbar_label_start;
      TextView formToolbarLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (formToolbarLabelStart == null) {
        break missingId;
      }

      id = R.id.form_toolbar_label_end;
      TextView formToolbarLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (formToolbarLabelEnd == null) {
        break missingId;
      }

      // The id is spelled text_View_date_picker, with a capital V, while its neighbour is
      // text_view_time_picker. The lookup depends on that exact spelling in the layout.
      id = R.id.text_View_date_picker;
      TextView textViewDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewDatePicker == null) {
        break missingId;
      }

      id = R.id.text_view_time_picker;
      TextView textViewTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePicker == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_extra;
      LinearLayout linearLayoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExtra == null) {
        break missingId;
      }

      // nested_scroll_view is a second scroll container, distinct from the one under id
      // scrollView. Both are required.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Three small spinners are found under form_spinner_small, form_spinner_small2 and
      // form_spinner_small3, in that order. Each goes to the field with the matching suffix.
      id = R.id.form_spinner_small;
      MaterialBetterSpinner formSpinnerSmall = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerSmall == null) {
        break missingId;
      }

      id = R.id.form_spinner_small2;
      MaterialBetterSpinner formSpinnerSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerSmall2 == null) {
        break missingId;
      }

      id = R.id.form_spinner_small3;
      MaterialBetterSpinner formSpinnerSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (formSpinnerSmall3 == null) {
        break missingId;
      }

      id = R.id.form_toolbar_text_total;
      TextView formToolbarTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (formToolbarTextTotal == null) {
        break missingId;
      }

      id = R.id.form_toolbar_text_total_sub;
      TextView formToolbarTextTotalSub = ViewBindings.findChildViewById(rootView, id);
      if (formToolbarTextTotalSub == null) {
        break missingId;
      }

      // inputCash is typed AppCompatEditText. Its two neighbouring symbol views are plain
      // TextViews, looked up right after it.
      id = R.id.input_cash;
      AppCompatEditText inputCash = ViewBindings.findChildViewById(rootView, id);
      if (inputCash == null) {
        break missingId;
      }

      id = R.id.input_cash_symbol;
      TextView inputCashSymbol = ViewBindings.findChildViewById(rootView, id);
      if (inputCashSymbol == null) {
        break missingId;
      }

      id = R.id.input_cash_symbol_spend;
      TextView inputCashSymbolSpend = ViewBindings.findChildViewById(rootView, id);
      if (inputCashSymbolSpend == null) {
        break missingId;
      }

      // The last lookup. A missing toolbar2 is reported only when every earlier view was found,
      // since any earlier miss breaks out first.
      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. rootLayout, cast from the same object
      // earlier, is passed as well, so the two fields share one view.
      return new SettingsFormBinding((LinearLayoutCompat) rootView, appBar, btnCancel, btnConfirm,
          cbRemember, cbShowNotification, emailConfirmInput, emailInput, imageConfirmBtn,
          imageEmailBtn, imageFive, imageFour, imageOne, imageThree, imageTwo, passwordConfirmInput,
          passwordInput, phoneInput, phoneConfirmInput, rootLayout, scrollView, separateRadioGroup,
          separateSpaceRadioButton, separateSrcRadioButton, textEmail, textGuide, textKey,
          textPassword, textPhone, textPwd, textTitle, textTitleConfirm, textUser, textUsername,
          textVersion, textView2, toolbar, body, caption, formMaterialSpinnerType, formMaterialSpinnerValue, formOkButton, formTextNote, hint, helper, appbar, formCheckEnabled, formToolbarLabelStart, formToolbarLabelEnd, textViewDatePicker, textViewTimePicker, imgIcon, linearLayoutExtra, nestedScrollView, formSpinnerSmall, formSpinnerSmall2, formSpinnerSmall3, formToolbarTextTotal, formToolbarTextTotalSub, inputCash, inputCashSymbol, inputCashSymbolSpend, toolbar2);
    }
    // Reached only through a break. It turns the failed numeric id into its full resource name,
    // which is appended to the fixed message text before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
