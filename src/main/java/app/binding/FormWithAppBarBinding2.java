/*
 * Binds a LinearLayoutCompat form screen: an app bar with a toolbar and title text, a scroll view,
 * three LinearLayoutCompat containers, five text inputs, a save button and a progress bar, each
 * held in a typed final field. inflate creates the hierarchy and passes it to bind, and bind is
 * also usable on an existing root. bind looks up all fourteen children in a fixed order and either
 * returns a complete binding or throws naming the first id that came back null, so no instance is
 * built with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import util.ViewLookup;

public final class FormWithAppBarBinding2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes five TextInputEditText and three LinearLayoutCompat parameters in an
   * order unlike the lookup order in bind; because same-typed arguments can be swapped without a
   * compile error, any change here must be matched by name at the call in bind.
   */
  private FormWithAppBarBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText emailInput, @NonNull LinearLayoutCompat footerLayout,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextInputEditText noteInput, @NonNull TextInputEditText phoneInput,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull TextInputEditText titleInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.noteInput = noteInput;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithAppBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWithAppBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithAppBarBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow a fixed order that differs from field order, and the first null result breaks
    // out with id holding that lookup's id. For example, if the first four lookups succeed and
    // emailInput is null, the message names the fifth id and the remaining nine lookups are
    // skipped.
    missingId: {
      id = 2131296482;
      // Each cast assumes the view found has the declared type; a view of another type throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296539;
      TextInputEditText addressInput =
          (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = 2131296540;
      LinearLayoutCompat footerLayout =
          (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131296650;
      AppCompatButton saveButton = (AppCompatButton) ViewLookup.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131296860;
      AppCompatTextView titleText = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297083;
      TextInputEditText emailInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131297084;
      TextInputEditText noteInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = 2131297207;
      TextInputEditText phoneInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297208;
      LinearLayoutCompat bottomLayout =
          (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297795;
      TextInputEditText titleInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = 2131297796;
      LinearLayoutCompat contentLayout =
          (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298534;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type fails with
      // ClassCastException here; the arguments are in constructor order, so each looked-up
      // variable must line up with its parameter by name.
      return new FormWithAppBarBinding2((LinearLayoutCompat) rootView, appBarLayout, addressInput,
          emailInput, footerLayout, bottomLayout, contentLayout, noteInput, phoneInput,
          progressBar, saveButton, scrollView, titleText, titleInput, toolbar);
    }
    // getResourceName supplies the readable name for the id that failed, and the
    // NullPointerException carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
