/*
 * Binds the details section of the savings application screen: a description text, a toggle text
 * and five LinearLayout rows, cnyRow, eurRow, jpyRow, phpRow and usdRow. It can inflate its own
 * layout, and DigitalSavingsApplicationBinding.bind also calls bind here with the view it finds
 * under details_layout. bind checks the seven IDs in alphabetical order and throws on the first
 * one it cannot find, so it never returns an instance with a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds digital_savings_application_details_layout, the part of DigitalSavingsApplicationBinding that it includes as detailsLayout.
 */
public final class DigitalSavingsApplicationDetailsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cnyRow;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout eurRow;

  @NonNull
  public final LinearLayout jpyRow;

  @NonNull
  public final LinearLayout phpRow;

  @NonNull
  public final TextView toggleText;

  @NonNull
  public final LinearLayout usdRow;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private DigitalSavingsApplicationDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cnyRow, @NonNull TextView descriptionText, @NonNull LinearLayout eurRow, @NonNull LinearLayout jpyRow, @NonNull LinearLayout phpRow, @NonNull TextView toggleText, @NonNull LinearLayout usdRow) {
    this.rootView = rootView;
    this.cnyRow = cnyRow;
    this.descriptionText = descriptionText;
    this.eurRow = eurRow;
    this.jpyRow = jpyRow;
    this.phpRow = phpRow;
    this.toggleText = toggleText;
    this.usdRow = usdRow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalSavingsApplicationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSavingsApplicationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the returned root is
    // always this layout's own root, whatever parent is passed.
    View root = inflater.inflate(R.layout.digital_savings_application_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSavingsApplicationDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so the error code after the block knows which ID
    // failed; for example, if only usd_row is absent, the first six lookups pass and the message
    // names usd_row.
    missingId: {
      id = R.id.cny_row;
      LinearLayout cnyRow = ViewBindings.findChildViewById(rootView, id);
      if (cnyRow == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eur_row;
      LinearLayout eurRow = ViewBindings.findChildViewById(rootView, id);
      if (eurRow == null) {
        break missingId;
      }

      id = R.id.jpy_row;
      LinearLayout jpyRow = ViewBindings.findChildViewById(rootView, id);
      if (jpyRow == null) {
        break missingId;
      }

      id = R.id.php_row;
      LinearLayout phpRow = ViewBindings.findChildViewById(rootView, id);
      if (phpRow == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      id = R.id.usd_row;
      LinearLayout usdRow = ViewBindings.findChildViewById(rootView, id);
      if (usdRow == null) {
        break missingId;
      }

      // When called from the outer screen, rootView is the details_layout view, so that view
      // itself must be a LinearLayout or this cast throws ClassCastException.
      return new DigitalSavingsApplicationDetailsLayoutBinding((LinearLayout) rootView, cnyRow, descriptionText, eurRow, jpyRow, phpRow, toggleText, usdRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout that lacks a view fails at bind time unless
    // the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
