/*
 * Gives typed access to the views of the form_scroll layout, whose root is a NestedScrollView.
 * inflate builds the view tree without letting the inflater attach it and passes the root to bind.
 * bind looks up sixteen required child ids in turn, casting the root partway through, and either
 * constructs the binding or throws naming the first absent id. The root appears twice in the
 * result: as the private root behind getRoot and as the public scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FormScrollBinding {
  /**
   * Same object as scrollView; both come from the one view passed to bind.
   */
  private final NestedScrollView rootView;

  public final Button submitButton;

  public final AppCompatCheckBox rememberCheckBox;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final LinearLayoutCompat sectionOne;

  public final LinearLayoutCompat sectionTwo;

  public final LinearLayoutCompat sectionThree;

  /**
   * Not found by id: bind assigns the root view itself here, so scrollView and getRoot() return
   * the same instance.
   */
  public final NestedScrollView scrollView;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView footerText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  private FormScrollBinding(NestedScrollView rootView, Button submitButton,
      AppCompatCheckBox rememberCheckBox, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo,
      LinearLayoutCompat sectionThree, NestedScrollView scrollView, RecyclerView listView,
      RecyclerView gridView, TextView titleText, TextView subtitleText, AppCompatTextView footerText,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.scrollView = scrollView;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout's own root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormScrollBinding bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // emailInput is read from the formEmailInput id, so a layout lacking it produces a message
      // naming formEmailInput, not emailInput.
      id = R.id.formEmailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      LinearLayoutCompat sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      LinearLayoutCompat sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      LinearLayoutCompat sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      // The cast sits mid-sequence: a root that is not a NestedScrollView throws
      // ClassCastException here, before list_view and the later ids are checked, while an absent
      // id earlier in the list is still reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.formSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // footerText is read from the doneView id; likewise labelOne and labelThree below read
      // secondOne and secondTwo, so the layout must declare these ids, not the field names.
      id = R.id.doneView;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.secondOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.secondTwo;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The root is cast again for the private field; this cannot fail, because the same cast
      // already succeeded above.
      return new FormScrollBinding((NestedScrollView) rootView, submitButton, rememberCheckBox,
          nameInput, emailInput, phoneInput, sectionOne, sectionTwo, sectionThree, scrollView,
          listView, gridView, titleText, subtitleText, footerText, labelOne, labelTwo, labelThree);
    }
    // If only grid_view is absent, the eight lookups and the cast before it succeed, id holds the
    // grid_view id, and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
