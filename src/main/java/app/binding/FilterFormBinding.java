/*
 * Inflates one filter-form layout and holds typed references to the 42 child views it needs, so
 * callers use fields instead of repeated lookups. inflate builds the view tree from its layout
 * resource and hands the new root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up every required child in a fixed order and either builds the
 * object with all of them or throws a NullPointerException naming the first id it could not find.
 * Each field is final and assigned once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FilterFormBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to LinearLayout
   * before storing it here, so a root of another class fails at that cast.
   */
  private final LinearLayout rootView;

  public final CardView cardHeader;

  public final Button button;

  public final CardView cardFooter;

  public final AppCompatCheckBox checkBox1;

  public final AppCompatCheckBox checkBox2;

  public final AppCompatCheckBox checkBox3;

  /**
   * The only checkbox field declared as a plain CheckBox. Any CheckBox subclass placed at its id
   * is accepted, while the other eight must be AppCompatCheckBox.
   */
  public final CheckBox checkBox4;

  public final AppCompatCheckBox checkBox5;

  public final AppCompatCheckBox checkBox6;

  public final AppCompatCheckBox checkBox7;

  public final CardView cardMiddle;

  public final AppCompatCheckBox checkBox8;

  public final AppCompatCheckBox checkBox9;

  public final CardView cardLower;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextInputEditText inputField1;

  public final TextInputEditText inputField2;

  public final TextInputEditText inputField3;

  public final TextInputEditText inputField4;

  public final TextInputEditText inputField5;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final CardView cardExtra;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final CardView cardLast;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  /**
   * Private, and its only caller is bind, which reaches it only after all 42 lookups returned
   * non-null views. No field of a built object is null.
   */
  private FilterFormBinding(LinearLayout rootView, CardView cardHeader,
      Button button, CardView cardFooter, AppCompatCheckBox checkBox1,
      AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3,
      CheckBox checkBox4, AppCompatCheckBox checkBox5,
      AppCompatCheckBox checkBox6, AppCompatCheckBox checkBox7,
      CardView cardMiddle, AppCompatCheckBox checkBox8,
      AppCompatCheckBox checkBox9, CardView cardLower,
      ImageView imageView1, ImageView imageView2, ImageView imageView3,
      TextInputEditText inputField1, TextInputEditText inputField2,
      TextInputEditText inputField3, TextInputEditText inputField4,
      TextInputEditText inputField5, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, CardView cardExtra,
      ImageView imageView4, ImageView imageView5, ImageView imageView6,
      LinearLayout layoutD, LinearLayout layoutE, LinearLayout layoutF,
      CardView cardLast, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8,
      TextView textView9) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.button = button;
    this.cardFooter = cardFooter;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.cardMiddle = cardMiddle;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.cardLower = cardLower;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.cardExtra = cardExtra;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.cardLast = cardLast;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the exact view that bind received, either the one inflate just created or the one the
   * caller passed to bind.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The inflater
   * therefore returns the layout's own root rather than parent, and that root is what bind needs.
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  public static FilterFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. With a null parent, the root's layout attributes from the
    // resource are not turned into layout params.
    View root = inflater.inflate(2131493198, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the view stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids strictly in the order listed below and stops at the first null. If several views
   * are missing, only the earliest one in this order is reported.
   */
  public static FilterFormBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw after it. The success
    // path leaves through the return inside the block, so the error lines never run when every
    // view is found.
    missingId: {
      id = 2131296545;
      // findChildViewById is generic, so its result is cast to the declared local type at each
      // assignment. A view of the wrong class under an id throws ClassCastException here instead
      // of breaking out with a missing-id message.
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = 2131296650;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296695;
      CardView cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = 2131296737;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131296741;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131296742;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = 2131296746;
      // Typed as CheckBox, matching the field, so this lookup accepts a broader set of classes
      // than the AppCompatCheckBox lookups around it.
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = 2131296755;
      AppCompatCheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = 2131296756;
      AppCompatCheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = 2131296757;
      AppCompatCheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = 2131296764;
      CardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = 2131296765;
      AppCompatCheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = 2131296769;
      AppCompatCheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      // Worked case: if the twelve lookups above succeed and this one returns null, id still holds
      // the value assigned just above. The message after the block then names cardLower's resource
      // entry, and none of the later ids are ever looked up.
      id = 2131296802;
      CardView cardLower = ViewBindings.findChildViewById(rootView, id);
      if (cardLower == null) {
        break missingId;
      }

      id = 2131297415;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131297416;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297417;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131297513;
      TextInputEditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = 2131297518;
      TextInputEditText inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = 2131297581;
      TextInputEditText inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      id = 2131297692;
      TextInputEditText inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = 2131297716;
      TextInputEditText inputField5 = ViewBindings.findChildViewById(rootView, id);
      if (inputField5 == null) {
        break missingId;
      }

      id = 2131297913;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131297914;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = 2131297915;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      // id is reassigned before each lookup, never after, so at any break it matches the view that
      // was just searched for.
      id = 2131298559;
      CardView cardExtra = ViewBindings.findChildViewById(rootView, id);
      if (cardExtra == null) {
        break missingId;
      }

      id = 2131298844;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131298845;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131298846;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131298847;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = 2131298848;
      LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = 2131298849;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = 2131298851;
      CardView cardLast = ViewBindings.findChildViewById(rootView, id);
      if (cardLast == null) {
        break missingId;
      }

      id = 2131298852;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298853;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298854;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299108;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131299109;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131299110;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131299119;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131299211;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Last required lookup. Only when it also succeeds does control reach the constructor call
      // below.
      id = 2131299250;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found. A root of another
      // class that has every child therefore throws ClassCastException here, not the missing-view
      // error.
      return new FilterFormBinding((LinearLayout) rootView, cardHeader, button, cardFooter,
          checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, cardMiddle,
          checkBox8, checkBox9, cardLower, imageView1, imageView2, imageView3, inputField1,
          inputField2, inputField3, inputField4, inputField5, layoutA, layoutB, layoutC, cardExtra,
          imageView4, imageView5, imageView6, layoutD, layoutE, layoutF, cardLast, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // getResourceName turns the integer id into its full package:type/entry name. It throws
    // Resources.NotFoundException instead if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
