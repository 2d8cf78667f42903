/*
 * Inflates or wraps the onboarding layout and checks once that each view the screen needs is
 * there, so later code reads plain fields instead of looking views up. inflate builds the view
 * tree and hands it to bind. bind looks up every id in a fixed order and either builds the binding
 * from all of them or throws, naming the first id it could not find. The object holds only view
 * references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds activity_module_onboarding, the views that ModuleOnboardingActivity uses.
 */
public final class ActivityModuleOnboardingBinding {
  /**
   * This field is private and is reached through getRoot. bind casts the layout's root to
   * LinearLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonForgotUserId;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final Toolbar toolbar;

  private ActivityModuleOnboardingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonForgotUserId, @NonNull AppCompatButton buttonLogin, @NonNull AppCompatImageView imageLogo, @NonNull TextView textTerms, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonApply = buttonApply;
    this.buttonForgotUserId = buttonForgotUserId;
    this.buttonLogin = buttonLogin;
    this.imageLogo = imageLogo;
    this.textTerms = textTerms;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams from its layout_ attributes, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams, while false keeps it
    // returning the new root rather than the parent. The root is added afterwards, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_module_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleOnboardingBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each lookup searches below rootView. The first one that finds nothing leaves the block with
    // its id still held in id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_forgot_user_id;
      AppCompatButton buttonForgotUserId = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotUserId == null) {
        break missingId;
      }

      id = R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view.
      return new ActivityModuleOnboardingBinding((LinearLayout) rootView, appBar, buttonApply, buttonForgotUserId, buttonLogin, imageLogo, textTerms, toolbar);
    }
    // getResourceName gives the full package:id/name form, so a missing login button is reported
    // with a name ending in id/button_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
