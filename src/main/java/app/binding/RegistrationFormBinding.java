/*
 * Gives typed access to the views of the registration_form layout. inflate builds the tree and
 * passes it to bind, which finds three Buttons, a CheckBox, two TextInputLayouts, four
 * TextInputEditTexts and eight TextViews by id. The lookups run in a fixed order through a labeled
 * block, and the first id that resolves to nothing becomes a NullPointerException naming its
 * resource. inflate always takes a parent argument, which may be null when attachToParent is
 * false.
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

import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of registration_form. Instances come only from bind, which fails unless all eighteen
 * child views are found, so every public field is non-null.
 */
public final class RegistrationFormBinding {
  /**
   * The LinearLayout root that bind casts and getRoot() returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Found under R.id.cbKeepSignedIn; the field name and the id name differ.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * The layouts are looked up separately from emailInput and passwordInput, and bind does not
   * check that each input sits inside its layout.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * confirmInput and phoneInput have no TextInputLayout field of their own.
   */
  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView captionLabel;

  /**
   * Private, and called only from bind. Many parameters share a type (three Buttons, four
   * TextInputEditTexts, eight TextViews), so swapping two arguments in bind's call still compiles
   * but stores the wrong view in a field.
   */
  private RegistrationFormBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Button cancelButton,
      @NonNull CheckBox termsCheckBox, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput,
      @NonNull TextView passwordHint, @NonNull TextInputEditText phoneInput,
      @NonNull TextView errorLabel, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
      @NonNull TextView footerLabel, @NonNull TextView linkLabel, @NonNull TextView noteLabel,
      @NonNull TextView captionLabel) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cancelButton = cancelButton;
    this.termsCheckBox = termsCheckBox;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.passwordHint = passwordHint;
    this.phoneInput = phoneInput;
    this.errorLabel = errorLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.footerLabel = footerLabel;
    this.linkLabel = linkLabel;
    this.noteLabel = noteLabel;
    this.captionLabel = captionLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the form's root rather than parent, and the
    // view is added by hand when requested. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the incomplete view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static RegistrationFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The buttons are checked first, and the first missing id in this order is the one reported.
      id = R.id.btnPrimary;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cbKeepSignedIn;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.etEmailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      // The ids mix naming styles, such as password_hint next to etPhoneNumber. The message
      // reports whatever resource name the failing id has.
      id = R.id.password_hint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This is checked only after
      // all eighteen children are found.
      return new RegistrationFormBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          cancelButton, termsCheckBox, emailLayout, passwordLayout, emailInput, passwordInput,
          confirmInput, passwordHint, phoneInput, errorLabel, titleLabel, subtitleLabel, footerLabel,
          linkLabel, noteLabel, captionLabel);
    }
    // For example, if every button and termsCheckBox are found but R.id.etEmailLayout is absent,
    // id holds R.id.etEmailLayout when the block is left, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
