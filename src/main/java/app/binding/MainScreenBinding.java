/*
 * Gives typed access to a screen layout rooted in a LinearLayoutCompat. The layout holds an app
 * bar, a toolbar, a nested scroll view and many text, image, button, progress and switch children.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * seventeen children through the labeled-block pattern, then six more edit texts and buttons
 * through R.id constants checked one at a time. Only when all twenty-three children are found does
 * bind call the private constructor, so every field of a returned holder refers to a view from
 * that tree. A missing child makes bind throw a NullPointerException that names the first one
 * absent in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** Classe auxiliar para o layout XML com AppBarLayout e NestedScrollView. */
public final class MainScreenBinding {

  public final AppCompatEditText inputText;

  public final AppCompatButton submitButton;

  public final AppCompatEditText emailInput;

  public final AppCompatButton actionButton;

  public final AppCompatButton cancelButton;

  public final AppCompatEditText passwordInput;
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so a root of another
   * type fails there.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final LinearLayoutCompat headerLayout;

  @NonNull public final LinearLayoutCompat bodyLayout;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final AppCompatTextView subtitleText;

  @NonNull public final AppCompatImageButton backButton;

  @NonNull public final AppCompatImageButton menuButton;

  @NonNull public final ProgressBar loadingBar;

  @NonNull public final SwitchCompat toggleSwitch;

  @NonNull public final AppCompatTextView statusText;

  @NonNull public final AppCompatImageView avatarImage;

  @NonNull public final AppCompatImageView badgeImage;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView footerText;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final Toolbar toolbar;

  /**
   * Takes twenty-four views. The root comes first, then the seventeen labeled lookups in bind's
   * order, then the six views resolved through R.id. Many parameters share a type, such as five
   * AppCompatTextViews and three AppCompatButtons, so an argument swap still compiles but binds
   * the wrong view.
   */
  private MainScreenBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat headerLayout,
      @NonNull LinearLayoutCompat bodyLayout,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageButton menuButton,
      @NonNull ProgressBar loadingBar,
      @NonNull SwitchCompat toggleSwitch,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatImageView badgeImage,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText,
      @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, AppCompatEditText inputText, AppCompatButton submitButton, AppCompatEditText emailInput, AppCompatButton actionButton, AppCompatButton cancelButton, AppCompatEditText passwordInput) {
    this.inputText = inputText;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.passwordInput = passwordInput;
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.loadingBar = loadingBar;
    this.toggleSwitch = toggleSwitch;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root, which bind needs.
    // Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // not found, and the throw after the block names it.
    missingId: {
      id = 2131296482;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own ID is never matched. This app bar ID is the same value AppBarTextBinding looks up.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296492;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296493;
      LinearLayoutCompat bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131296496;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296497;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296498;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296499;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131296500;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = 2131296501;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131296502;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131296503;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131296508;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296509;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131296510;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131296513;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The same scroll view ID value is looked up by ResultPanelBinding and ScrollDetailBinding2.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The same toolbar ID value is looked up by AppBarTextBinding.
      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, lookups use R.id constants and throw at once rather than breaking out. id
      // therefore stays on the toolbar's ID, and each message is built from its own constant so it
      // still names the right view.
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, R.id.input_text);
      if (inputText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_text)));
      }
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
      }
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
      if (emailInput == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_input)));
      }
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
      }
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancel_button)));
      }
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
      if (passwordInput == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_input)));
      }
      // Arguments follow the constructor's order exactly. The cast needs the root to be a
      // LinearLayoutCompat.
      return new MainScreenBinding((LinearLayoutCompat) rootView, appBar, headerLayout, bodyLayout,
          titleText, iconImage, subtitleText, backButton, menuButton, loadingBar, toggleSwitch,
          statusText, avatarImage, badgeImage, descriptionText, footerText, scrollView, toolbar, inputText, submitButton, emailInput, actionButton, cancelButton, passwordInput);
    }
    // getResourceName maps the numeric ID back to its resource name. It throws
    // Resources.NotFoundException if these resources do not know the ID, and that exception would
    // then replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
