/*
 * Gives typed access to the contact_number_item layout: four text views for area code, country
 * code, number and type, plus a nested LinearLayout. Inflation goes through bind, which checks the
 * five ids in declaration order. It either returns a holder with all of them set or throws naming
 * the first absent id. No view is modified here; the holder only keeps the references for the
 * caller.
 */
package app.binding;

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
 * Binds contact_number_item, the views that CurrencyRateAdapter uses.
 */
public final class ContactNumberItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final TextView countryCodeText;

  /**
   * A nested container found by the id named layout, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView typeText;

  private ContactNumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCodeText, @NonNull TextView countryCodeText, @NonNull LinearLayout layout, @NonNull TextView numberText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.areaCodeText = areaCodeText;
    this.countryCodeText = countryCodeText;
    this.layout = layout;
    this.numberText = numberText;
    this.typeText = typeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNumberItemBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.area_code_text;
      TextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById is generic, so if the view carrying this id is not a LinearLayout the
      // assignment itself throws ClassCastException instead of breaking to the missing-id path.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a LinearLayout; any other root
      // class fails here with ClassCastException after all child lookups succeed.
      return new ContactNumberItemBinding((LinearLayout) rootView, areaCodeText, countryCodeText, layout, numberText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
