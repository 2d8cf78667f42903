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

import t1.ViewBindings;

/**
 * Typed references to the views of the settings_form layout. Every field is filled by bind and
 * none is ever null, so a layout that lacks any listed id cannot be bound at all.
 */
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

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup separateRadioGroup;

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

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * present. The argument order in bind must match this list exactly. Many parameters share a
   * type, such as the six TextInputEditText inputs, so a swap would still compile and silently
   * bind the wrong view.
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
      @NonNull AppCompatTextView textView2, @NonNull Toolbar toolbar) {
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
  }

  /**
   * Returns the inflated root, which is the same object as rootLayout.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and attaches nothing. Without a parent, the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes become layout
    // params without adding the view. The add happens below, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and throws on the first one that
   * is absent.
   */
  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view.
      // A new lookup must follow the same pattern, or the message will report the previous id.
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

      // rootLayout is rootView itself, not a child. The cast runs after the lookups above, so a
      // missing earlier view is reported before a wrong root type fails here with
      // ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These ids are snake_case, unlike the camelCase ids above. The R field names follow the
      // layout ids exactly, so renaming an id in the layout without changing the matching line
      // here stops the build.
      id = R.id.separate_radio_group;
      RadioGroup separateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (separateRadioGroup == null) {
        break missingId;
      }

      id = R.id.separate_space_radio_button;
      RadioButton separateSpaceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (separateSpaceRadioButton == null) {
        break missingId;
      }

      id = R.id.separate_src_radio_button;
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

      // rootView is cast again here. It is the same object passed as rootLayout, so getRoot and
      // rootLayout always refer to one view.
      return new SettingsFormBinding((LinearLayoutCompat) rootView, appBar, btnCancel, btnConfirm,
          cbRemember, cbShowNotification, emailConfirmInput, emailInput, imageConfirmBtn,
          imageEmailBtn, imageFive, imageFour, imageOne, imageThree, imageTwo, passwordConfirmInput,
          passwordInput, phoneInput, phoneConfirmInput, rootLayout, scrollView, separateRadioGroup,
          separateSpaceRadioButton, separateSrcRadioButton, textEmail, textGuide, textKey,
          textPassword, textPhone, textPwd, textTitle, textTitleConfirm, textUser, textUsername,
          textVersion, textView2, toolbar);
    }
    // id holds the id of the missing view. getResourceName gives its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is raised as NullPointerException, so callers that want to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
