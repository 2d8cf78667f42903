/*
 * Binds the fifteen named views of the receive_funds_qr layout: texts for account alias, account
 * number, amount and their labels, logo and QR images, several layout containers, save and share
 * controls, a bottom button and a toolbar. Both inflate overloads load that layout and pass its
 * root to bind. bind looks the views up in alphabetical order of ID name and throws with the
 * resource name of the first one that is absent. Only when all fifteen are found does it build an
 * instance, whose fields are final and whose getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds receive_funds_qr, the views that LanteTiaQRCodeActivity uses.
 */
public final class ReceiveFundsQrBinding {
  /**
   * Private and set once from the view passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAliasTextView;

  @NonNull
  public final TextView accountNumberLabelTextView;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final TextView amountLabelTextView;

  /**
   * amountLayout, qrCodeLayout, saveButton and shareButton are typed as LinearLayoutCompat, not as
   * a button class, so the layout must declare them as that class or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final TextView amountTextView;

  /**
   * Typed as a single AppCompatButton; a view of another class under bottom_buttons makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton bottomButtons;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView logoImageView;

  /**
   * findChildViewById searches the views below rootView, so mainLayout and contentLayout are
   * nested containers and neither is the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayoutCompat qrCodeLayout;

  /**
   * Only the ImageView is held here; this class sets no image on qrImageView or logoImageView.
   */
  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final LinearLayoutCompat saveButton;

  @NonNull
  public final LinearLayoutCompat shareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus fifteen views; many share the TextView or LinearLayoutCompat type, so
   * bind's argument order must match this list exactly.
   */
  private ReceiveFundsQrBinding(@NonNull LinearLayout rootView, @NonNull TextView accountAliasTextView, @NonNull TextView accountNumberLabelTextView, @NonNull TextView accountNumberTextView, @NonNull TextView amountLabelTextView, @NonNull LinearLayoutCompat amountLayout, @NonNull TextView amountTextView, @NonNull AppCompatButton bottomButtons, @NonNull LinearLayout contentLayout, @NonNull ImageView logoImageView, @NonNull LinearLayout mainLayout, @NonNull LinearLayoutCompat qrCodeLayout, @NonNull ImageView qrImageView, @NonNull LinearLayoutCompat saveButton, @NonNull LinearLayoutCompat shareButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountAliasTextView = accountAliasTextView;
    this.accountNumberLabelTextView = accountNumberLabelTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.bottomButtons = bottomButtons;
    this.contentLayout = contentLayout;
    this.logoImageView = logoImageView;
    this.mainLayout = mainLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.qrImageView = qrImageView;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root unattached and without container layout parameters.
   */
  @NonNull
  public static ReceiveFundsQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveFundsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.receive_funds_qr, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveFundsQrBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // id is assigned before each of the fifteen lookups, so a break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.account_alias_text_view;
      TextView accountAliasTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountAliasTextView == null) {
        break missingId;
      }

      id = R.id.account_number_label_text_view;
      TextView accountNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.account_number_text_view;
      TextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.amount_label_text_view;
      TextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      AppCompatButton bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayoutCompat qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qr_image_view;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.save_button;
      // Declared as LinearLayoutCompat like shareButton, so the layout must define save_button as
      // that class even though the name suggests a button.
      LinearLayoutCompat saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayoutCompat shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast then requires the layout root to
      // be a LinearLayout.
      return new ReceiveFundsQrBinding((LinearLayout) rootView, accountAliasTextView, accountNumberLabelTextView, accountNumberTextView, amountLabelTextView, amountLayout, amountTextView, bottomButtons, contentLayout, logoImageView, mainLayout, qrCodeLayout, qrImageView, saveButton, shareButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if qr_image_view is absent, the first eleven lookups pass, the twelfth breaks out,
    // the message names id/qr_image_view, and save_button, share_button and toolbar are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
