/*
 * Binds a LinearLayoutCompat screen with an app bar, toolbar, title text, a scroll view and two
 * buttons, keeping each as a typed final field. inflate builds the hierarchy and passes it to
 * bind, which checks each required child and calls the private constructor; bind can also be
 * called on a root inflated elsewhere. The buttonBar field is not a looked-up child, so nothing
 * can be reported missing for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import util.ViewLookup;

public final class ButtonBarBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as getRoot(), so changes made through either one affect the same
   * view.
   */
  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order: firstButton and secondButton come before buttonBar,
   * and both share the AppCompatButton type, so swapping them at the call in bind would still
   * compile.
   */
  private ButtonBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayoutCompat buttonBar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonBar = buttonBar;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, and with a null parent it throws
    // NullPointerException.
    View root = inflater.inflate(2131492892, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null result from any lookup breaks out with id holding that lookup's id; for example, if
    // firstButton is found but secondButton is null, the exception names the third id tried, and
    // scrollView, titleText and toolbar are never looked up.
    missingId: {
      id = 2131296482;
      AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296641;
      AppCompatButton firstButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296653;
      AppCompatButton secondButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root layout itself serves as the button bar.
      LinearLayoutCompat buttonBar = (LinearLayoutCompat) rootView;

      // Reaching this line means the root cast above succeeded; a root of any other type throws
      // ClassCastException there, after the app bar and both buttons were found but before the
      // last three lookups.
      id = 2131298368;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299008;
      AppCompatTextView titleText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayoutCompat) rootView, appBarLayout, firstButton,
          secondButton, buttonBar, scrollView, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
