/*
 * Binds a RelativeLayout-rooted row that holds a check box and a text view. inflate creates the
 * tree detached, attaches it if asked, then bind finds both children by id and builds the binding,
 * throwing if either one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class CheckBoxItemBinding {
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final AppCompatCheckBox checkBox;

 @NonNull
 public final AppCompatTextView titleText;

 private CheckBoxItemBinding(@NonNull RelativeLayout rootView,
     @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView titleText) {
  this.rootView = rootView;
  this.checkBox = checkBox;
  this.titleText = titleText;
 }
 
 @NonNull
 public RelativeLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false makes the inflater return the row itself rather than the parent, so bind
  // receives the layout root.
  View root = inflater.inflate(R.layout.checkbox_item, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it
  // directly.
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
 
 @NonNull
 public static CheckBoxItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   id = R.id.checkBox;
   AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
   if (checkBox == null) {
    break missingId;
   }
  
   // The text view is looked up under the checkBoxText id but stored in the titleText field.
   id = R.id.checkBoxText;
   AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
   if (titleText == null) {
    break missingId;
   }
  
   return new CheckBoxItemBinding((RelativeLayout) rootView, checkBox, titleText);
  }
  // id holds the id of the failed lookup, checkBox first and then checkBoxText, so the message
  // names the first child that is missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
