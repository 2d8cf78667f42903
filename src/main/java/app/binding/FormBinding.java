package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a typed reference to every view the form needs, looked up once from one inflated layout.
 * Instances come only from bind(), which throws unless every lookup succeeds, so no public field
 * is ever null.
 */
public final class FormBinding {
  /**
   * Kept private and exposed through getRootView(), which returns it as a LinearLayout. bind()
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. It keeps pointing at the view
   * found at bind time, even if the layout is changed later.
   */
  @NonNull
  public final CardView cardView1;

  /**
   * Bound to R.id.constraintLayoutMain but typed as LinearLayout. Whatever the layout declares
   * under that id must be a LinearLayout or a subclass, or bind() fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * The number in an editTextN name is its position in bind()'s lookup order, not the id's number.
   * For example, editText3 is myTextInputEdit11, editText14 is myTextInputEdit3, and editText51 is
   * myTextInputEdit30. Check bind() before relying on a field name.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText7;

  @NonNull
  public final TextInputEditText editText8;

  @NonNull
  public final TextInputEditText editText9;

  @NonNull
  public final TextInputEditText editText10;

  @NonNull
  public final TextInputEditText editText11;

  @NonNull
  public final TextInputEditText editText12;

  @NonNull
  public final TextInputEditText editText13;

  @NonNull
  public final TextInputEditText editText14;

  @NonNull
  public final TextInputEditText editText15;

  @NonNull
  public final TextInputEditText editText16;

  @NonNull
  public final TextInputEditText editText17;

  @NonNull
  public final TextInputEditText editText18;

  @NonNull
  public final TextInputEditText editText19;

  @NonNull
  public final TextInputEditText editText20;

  @NonNull
  public final TextInputEditText editText21;

  @NonNull
  public final TextInputEditText editText22;

  @NonNull
  public final TextInputEditText editText23;

  @NonNull
  public final TextInputEditText editText24;

  @NonNull
  public final TextInputEditText editText25;

  @NonNull
  public final TextInputEditText editText26;

  @NonNull
  public final TextInputEditText editText27;

  @NonNull
  public final TextInputEditText editText28;

  @NonNull
  public final TextInputEditText editText29;

  @NonNull
  public final TextInputEditText editText30;

  @NonNull
  public final TextInputEditText editText31;

  @NonNull
  public final TextInputEditText editText32;

  @NonNull
  public final TextInputEditText editText33;

  @NonNull
  public final TextInputEditText editText34;

  @NonNull
  public final TextInputEditText editText35;

  @NonNull
  public final TextInputEditText editText36;

  @NonNull
  public final TextInputEditText editText37;

  @NonNull
  public final TextInputEditText editText38;

  @NonNull
  public final TextInputEditText editText39;

  @NonNull
  public final TextInputEditText editText40;

  @NonNull
  public final TextInputEditText editText41;

  @NonNull
  public final TextInputEditText editText42;

  @NonNull
  public final TextInputEditText editText43;

  /**
   * textInputLayout1 to textInputLayout5 map to myTextInputLayout17, 18, 20, 22 and 23, in that
   * order.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * The numbering continues after the five layouts. editText44 is myTextInputEdit46, and
   * editText45 is myTextInputEdit48, not 47.
   */
  @NonNull
  public final TextInputEditText editText44;

  @NonNull
  public final TextInputEditText editText45;

  @NonNull
  public final TextInputEditText editText46;

  @NonNull
  public final TextInputEditText editText47;

  @NonNull
  public final TextInputEditText editText48;

  @NonNull
  public final TextInputEditText editText49;

  @NonNull
  public final TextInputEditText editText50;

  @NonNull
  public final TextInputEditText editText51;

  @NonNull
  public final TextInputEditText editText52;

  @NonNull
  public final TextInputEditText editText53;

  @NonNull
  public final TextInputEditText editText54;

  @NonNull
  public final TextInputEditText editText55;

  @NonNull
  public final TextInputEditText editText56;

  @NonNull
  public final TextInputEditText editText57;

  @NonNull
  public final TextInputEditText editText58;

  @NonNull
  public final TextInputEditText editText59;

  @NonNull
  public final TextInputEditText editText60;

  @NonNull
  public final TextInputEditText editText61;

  @NonNull
  public final TextInputEditText editText62;

  @NonNull
  public final TextInputEditText editText63;

  @NonNull
  public final TextInputEditText editText64;

  @NonNull
  public final TextInputEditText editText65;

  @NonNull
  public final TextInputEditText editText66;

  @NonNull
  public final TextInputEditText editText67;

  @NonNull
  public final TextInputEditText editText68;

  @NonNull
  public final TextInputEditText editText69;

  @NonNull
  public final TextInputEditText editText70;

  @NonNull
  public final TextInputEditText editText71;

  @NonNull
  public final TextInputEditText editText72;

  @NonNull
  public final TextInputEditText editText73;

  @NonNull
  public final TextInputEditText editText74;

  @NonNull
  public final TextInputEditText editText75;

  @NonNull
  public final TextInputEditText editText76;

  @NonNull
  public final TextInputEditText editText77;

  @NonNull
  public final TextInputEditText editText78;

  @NonNull
  public final TextInputEditText editText79;

  @NonNull
  public final TextInputEditText editText80;

  @NonNull
  public final TextInputEditText editText81;

  @NonNull
  public final TextInputEditText editText82;

  @NonNull
  public final TextInputEditText editText83;

  @NonNull
  public final TextInputEditText editText84;

  @NonNull
  public final TextInputEditText editText85;

  @NonNull
  public final TextInputEditText editText86;

  @NonNull
  public final TextInputEditText editText87;

  @NonNull
  public final TextInputEditText editText88;

  @NonNull
  public final TextInputEditText editText89;

  @NonNull
  public final TextInputEditText editText90;

  @NonNull
  public final TextInputEditText editText91;

  @NonNull
  public final TextInputEditText editText92;

  @NonNull
  public final TextInputEditText editText93;

  @NonNull
  public final TextInputEditText editText94;

  @NonNull
  public final TextInputEditText editText95;

  @NonNull
  public final TextInputEditText editText96;

  @NonNull
  public final TextInputEditText editText97;

  /**
   * textInputLayout6 to textInputLayout9 map to myTextInputLayout2 to myTextInputLayout5, so the
   * layout numbers here are lower than those of textInputLayout1 to textInputLayout5.
   */
  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Bound to R.id.quantity_noteHSE, the only edit text outside the myTextInputEdit ids.
   */
  @NonNull
  public final TextInputEditText editText98;

  /**
   * cardView6 is R.id.quantity_workersHSE. cardView7, cardView8 and cardView9 are
   * referenceNumberHSE, referenceNumberHSE2 and referenceNumberHSE3.
   */
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  /**
   * Bound to R.id.referenceNumberHSE1. Unlike its sibling reference ids, which are CardViews, this
   * one is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * textView1 is subtitleHSE, textView2 is textViewDate1, textView3 to textView7 are titleHSE to
   * titleHSE4, and textView8 and textView9 are titleNoteHSE and titleNoteHSE4.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private so that only bind() can build an instance, which is what makes the non-null contract
   * on the fields hold. The parameter order must match the argument list in bind() exactly. Most
   * neighbours share a type, so swapping two of them still compiles and silently wires the wrong
   * view.
   */
  private FormBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull LinearLayout linearLayout1, @NonNull Button button, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CheckBox checkBox, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull TextInputEditText editText1,
      @NonNull TextInputEditText editText2, @NonNull TextInputEditText editText3,
      @NonNull TextInputEditText editText4, @NonNull TextInputEditText editText5,
      @NonNull TextInputEditText editText6, @NonNull TextInputEditText editText7,
      @NonNull TextInputEditText editText8, @NonNull TextInputEditText editText9,
      @NonNull TextInputEditText editText10, @NonNull TextInputEditText editText11,
      @NonNull TextInputEditText editText12, @NonNull TextInputEditText editText13,
      @NonNull TextInputEditText editText14, @NonNull TextInputEditText editText15,
      @NonNull TextInputEditText editText16, @NonNull TextInputEditText editText17,
      @NonNull TextInputEditText editText18, @NonNull TextInputEditText editText19,
      @NonNull TextInputEditText editText20, @NonNull TextInputEditText editText21,
      @NonNull TextInputEditText editText22, @NonNull TextInputEditText editText23,
      @NonNull TextInputEditText editText24, @NonNull TextInputEditText editText25,
      @NonNull TextInputEditText editText26, @NonNull TextInputEditText editText27,
      @NonNull TextInputEditText editText28, @NonNull TextInputEditText editText29,
      @NonNull TextInputEditText editText30, @NonNull TextInputEditText editText31,
      @NonNull TextInputEditText editText32, @NonNull TextInputEditText editText33,
      @NonNull TextInputEditText editText34, @NonNull TextInputEditText editText35,
      @NonNull TextInputEditText editText36, @NonNull TextInputEditText editText37,
      @NonNull TextInputEditText editText38, @NonNull TextInputEditText editText39,
      @NonNull TextInputEditText editText40, @NonNull TextInputEditText editText41,
      @NonNull TextInputEditText editText42, @NonNull TextInputEditText editText43,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputEditText editText44,
      @NonNull TextInputEditText editText45, @NonNull TextInputEditText editText46,
      @NonNull TextInputEditText editText47, @NonNull TextInputEditText editText48,
      @NonNull TextInputEditText editText49, @NonNull TextInputEditText editText50,
      @NonNull TextInputEditText editText51, @NonNull TextInputEditText editText52,
      @NonNull TextInputEditText editText53, @NonNull TextInputEditText editText54,
      @NonNull TextInputEditText editText55, @NonNull TextInputEditText editText56,
      @NonNull TextInputEditText editText57, @NonNull TextInputEditText editText58,
      @NonNull TextInputEditText editText59, @NonNull TextInputEditText editText60,
      @NonNull TextInputEditText editText61, @NonNull TextInputEditText editText62,
      @NonNull TextInputEditText editText63, @NonNull TextInputEditText editText64,
      @NonNull TextInputEditText editText65, @NonNull TextInputEditText editText66,
      @NonNull TextInputEditText editText67, @NonNull TextInputEditText editText68,
      @NonNull TextInputEditText editText69, @NonNull TextInputEditText editText70,
      @NonNull TextInputEditText editText71, @NonNull TextInputEditText editText72,
      @NonNull TextInputEditText editText73, @NonNull TextInputEditText editText74,
      @NonNull TextInputEditText editText75, @NonNull TextInputEditText editText76,
      @NonNull TextInputEditText editText77, @NonNull TextInputEditText editText78,
      @NonNull TextInputEditText editText79, @NonNull TextInputEditText editText80,
      @NonNull TextInputEditText editText81, @NonNull TextInputEditText editText82,
      @NonNull TextInputEditText editText83, @NonNull TextInputEditText editText84,
      @NonNull TextInputEditText editText85, @NonNull TextInputEditText editText86,
      @NonNull TextInputEditText editText87, @NonNull TextInputEditText editText88,
      @NonNull TextInputEditText editText89, @NonNull TextInputEditText editText90,
      @NonNull TextInputEditText editText91, @NonNull TextInputEditText editText92,
      @NonNull TextInputEditText editText93, @NonNull TextInputEditText editText94,
      @NonNull TextInputEditText editText95, @NonNull TextInputEditText editText96,
      @NonNull TextInputEditText editText97, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextInputLayout textInputLayout7, @NonNull TextInputLayout textInputLayout8,
      @NonNull TextInputLayout textInputLayout9, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull TextInputEditText editText98, @NonNull CardView cardView6,
      @NonNull CardView cardView7, @NonNull LinearLayout linearLayout2,
      @NonNull CardView cardView8, @NonNull CardView cardView9, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    // Plain assignments with no null checks. bind() has already rejected any missing view before
    // calling this.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.linearLayout1 = linearLayout1;
    this.button = button;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.checkBox = checkBox;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText20 = editText20;
    this.editText21 = editText21;
    this.editText22 = editText22;
    this.editText23 = editText23;
    this.editText24 = editText24;
    this.editText25 = editText25;
    this.editText26 = editText26;
    this.editText27 = editText27;
    this.editText28 = editText28;
    this.editText29 = editText29;
    this.editText30 = editText30;
    this.editText31 = editText31;
    this.editText32 = editText32;
    this.editText33 = editText33;
    this.editText34 = editText34;
    this.editText35 = editText35;
    this.editText36 = editText36;
    this.editText37 = editText37;
    this.editText38 = editText38;
    this.editText39 = editText39;
    this.editText40 = editText40;
    this.editText41 = editText41;
    this.editText42 = editText42;
    this.editText43 = editText43;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.editText44 = editText44;
    this.editText45 = editText45;
    this.editText46 = editText46;
    this.editText47 = editText47;
    this.editText48 = editText48;
    this.editText49 = editText49;
    this.editText50 = editText50;
    this.editText51 = editText51;
    this.editText52 = editText52;
    this.editText53 = editText53;
    this.editText54 = editText54;
    this.editText55 = editText55;
    this.editText56 = editText56;
    this.editText57 = editText57;
    this.editText58 = editText58;
    this.editText59 = editText59;
    this.editText60 = editText60;
    this.editText61 = editText61;
    this.editText62 = editText62;
    this.editText63 = editText63;
    this.editText64 = editText64;
    this.editText65 = editText65;
    this.editText66 = editText66;
    this.editText67 = editText67;
    this.editText68 = editText68;
    this.editText69 = editText69;
    this.editText70 = editText70;
    this.editText71 = editText71;
    this.editText72 = editText72;
    this.editText73 = editText73;
    this.editText74 = editText74;
    this.editText75 = editText75;
    this.editText76 = editText76;
    this.editText77 = editText77;
    this.editText78 = editText78;
    this.editText79 = editText79;
    this.editText80 = editText80;
    this.editText81 = editText81;
    this.editText82 = editText82;
    this.editText83 = editText83;
    this.editText84 = editText84;
    this.editText85 = editText85;
    this.editText86 = editText86;
    this.editText87 = editText87;
    this.editText88 = editText88;
    this.editText89 = editText89;
    this.editText90 = editText90;
    this.editText91 = editText91;
    this.editText92 = editText92;
    this.editText93 = editText93;
    this.editText94 = editText94;
    this.editText95 = editText95;
    this.editText96 = editText96;
    this.editText97 = editText97;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.linearLayoutCompat = linearLayoutCompat;
    this.editText98 = editText98;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.linearLayout2 = linearLayout2;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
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
   * Returns the same LinearLayout that bind() received, cast once at construction.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the form layout and binds it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this form
    View root = inflater.inflate(2131493194, parent, false);
    // The inflater is always called with attach set to false, so the inflated root is returned
    // rather than the parent. Attaching by hand keeps root pointing at the form's own
    // LinearLayout, which bind() needs. Passing parent to the inflater still lets the root's
    // layout params come from it.
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    // The lookups search under root, so attaching first does not change what is found. A layout
    // missing any required id makes this throw after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, in a fixed order. It returns a binding only if
   * all of them are present; otherwise it throws for the first id not found. rootView must be a
   * LinearLayout, or the final cast fails.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Falling through to the
    // end of the block only happens after every lookup has succeeded, and that path always
    // returns.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. Reordering the id assignment and the lookup would report the wrong view.
      id = R.id.cardViewMain;
      // The result is cast to the declared variable type at assignment. A view that exists under
      // this id but has another type raises a ClassCastException here, not the missing-view
      // exception.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Missing ids are reported in this order, so if several are absent only the first one
      // reached is named.
      id = R.id.descargarPDF;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.myCardView;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.myCheckBox;
      // If the view found under myCheckBox is not a CheckBox, this assignment throws a
      // ClassCastException rather than breaking out.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.myChecklist;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.myPreLine1;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // editText1 comes from myTextInputEdit0 and editText2 from myTextInputEdit2.
      id = R.id.myTextInputEdit0;
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // The ids jump here from myTextInputEdit2 to 11 through 21, and only then return to 3
      // through 10. This is why editText3 is myTextInputEdit11.
      id = R.id.myTextInputEdit11;
      TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit12;
      TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit13;
      TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit14;
      TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit15;
      TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit16;
      TextInputEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit17;
      TextInputEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit18;
      TextInputEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit19;
      TextInputEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit20;
      TextInputEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit21;
      TextInputEditText editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      // Back to the low ids. editText14 to editText21 are myTextInputEdit3 to myTextInputEdit10.
      id = R.id.myTextInputEdit3;
      TextInputEditText editText14 = ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit4;
      TextInputEditText editText15 = ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit5;
      TextInputEditText editText16 = ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit6;
      TextInputEditText editText17 = ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit7;
      TextInputEditText editText18 = ViewBindings.findChildViewById(rootView, id);
      if (editText18 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit8;
      TextInputEditText editText19 = ViewBindings.findChildViewById(rootView, id);
      if (editText19 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit9;
      TextInputEditText editText20 = ViewBindings.findChildViewById(rootView, id);
      if (editText20 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit10;
      TextInputEditText editText21 = ViewBindings.findChildViewById(rootView, id);
      if (editText21 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit22;
      TextInputEditText editText22 = ViewBindings.findChildViewById(rootView, id);
      if (editText22 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit23;
      TextInputEditText editText23 = ViewBindings.findChildViewById(rootView, id);
      if (editText23 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit24;
      TextInputEditText editText24 = ViewBindings.findChildViewById(rootView, id);
      if (editText24 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit25;
      TextInputEditText editText25 = ViewBindings.findChildViewById(rootView, id);
      if (editText25 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit26;
      TextInputEditText editText26 = ViewBindings.findChildViewById(rootView, id);
      if (editText26 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit27;
      TextInputEditText editText27 = ViewBindings.findChildViewById(rootView, id);
      if (editText27 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit28;
      TextInputEditText editText28 = ViewBindings.findChildViewById(rootView, id);
      if (editText28 == null) {
        break missingId;
      }

      // From here the id suffix runs ahead of the field number. editText29 is myTextInputEdit31.
      id = R.id.myTextInputEdit31;
      TextInputEditText editText29 = ViewBindings.findChildViewById(rootView, id);
      if (editText29 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit32;
      TextInputEditText editText30 = ViewBindings.findChildViewById(rootView, id);
      if (editText30 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit33;
      TextInputEditText editText31 = ViewBindings.findChildViewById(rootView, id);
      if (editText31 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit34;
      TextInputEditText editText32 = ViewBindings.findChildViewById(rootView, id);
      if (editText32 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit35;
      TextInputEditText editText33 = ViewBindings.findChildViewById(rootView, id);
      if (editText33 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit36;
      TextInputEditText editText34 = ViewBindings.findChildViewById(rootView, id);
      if (editText34 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit37;
      TextInputEditText editText35 = ViewBindings.findChildViewById(rootView, id);
      if (editText35 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit38;
      TextInputEditText editText36 = ViewBindings.findChildViewById(rootView, id);
      if (editText36 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit39;
      TextInputEditText editText37 = ViewBindings.findChildViewById(rootView, id);
      if (editText37 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit40;
      TextInputEditText editText38 = ViewBindings.findChildViewById(rootView, id);
      if (editText38 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit41;
      TextInputEditText editText39 = ViewBindings.findChildViewById(rootView, id);
      if (editText39 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit42;
      TextInputEditText editText40 = ViewBindings.findChildViewById(rootView, id);
      if (editText40 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit43;
      TextInputEditText editText41 = ViewBindings.findChildViewById(rootView, id);
      if (editText41 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit44;
      TextInputEditText editText42 = ViewBindings.findChildViewById(rootView, id);
      if (editText42 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit45;
      TextInputEditText editText43 = ViewBindings.findChildViewById(rootView, id);
      if (editText43 == null) {
        break missingId;
      }

      // The first five input layouts are looked up between edit texts 43 and 44. This splits the
      // editText numbering around them.
      id = R.id.myTextInputLayout17;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout18;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout20;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout22;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout23;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit46;
      TextInputEditText editText44 = ViewBindings.findChildViewById(rootView, id);
      if (editText44 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit48;
      TextInputEditText editText45 = ViewBindings.findChildViewById(rootView, id);
      if (editText45 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit49;
      TextInputEditText editText46 = ViewBindings.findChildViewById(rootView, id);
      if (editText46 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit50;
      TextInputEditText editText47 = ViewBindings.findChildViewById(rootView, id);
      if (editText47 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit51;
      TextInputEditText editText48 = ViewBindings.findChildViewById(rootView, id);
      if (editText48 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit52;
      TextInputEditText editText49 = ViewBindings.findChildViewById(rootView, id);
      if (editText49 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit53;
      TextInputEditText editText50 = ViewBindings.findChildViewById(rootView, id);
      if (editText50 == null) {
        break missingId;
      }

      // Out of sequence. myTextInputEdit30 and then 47 are checked after 53, and become editText51
      // and editText52.
      id = R.id.myTextInputEdit30;
      TextInputEditText editText51 = ViewBindings.findChildViewById(rootView, id);
      if (editText51 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit47;
      TextInputEditText editText52 = ViewBindings.findChildViewById(rootView, id);
      if (editText52 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit54;
      TextInputEditText editText53 = ViewBindings.findChildViewById(rootView, id);
      if (editText53 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit55;
      TextInputEditText editText54 = ViewBindings.findChildViewById(rootView, id);
      if (editText54 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit56;
      TextInputEditText editText55 = ViewBindings.findChildViewById(rootView, id);
      if (editText55 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit62;
      TextInputEditText editText56 = ViewBindings.findChildViewById(rootView, id);
      if (editText56 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit63;
      TextInputEditText editText57 = ViewBindings.findChildViewById(rootView, id);
      if (editText57 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit64;
      TextInputEditText editText58 = ViewBindings.findChildViewById(rootView, id);
      if (editText58 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit65;
      TextInputEditText editText59 = ViewBindings.findChildViewById(rootView, id);
      if (editText59 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit67;
      TextInputEditText editText60 = ViewBindings.findChildViewById(rootView, id);
      if (editText60 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit68;
      TextInputEditText editText61 = ViewBindings.findChildViewById(rootView, id);
      if (editText61 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit69;
      TextInputEditText editText62 = ViewBindings.findChildViewById(rootView, id);
      if (editText62 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit70;
      TextInputEditText editText63 = ViewBindings.findChildViewById(rootView, id);
      if (editText63 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit71;
      TextInputEditText editText64 = ViewBindings.findChildViewById(rootView, id);
      if (editText64 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit72;
      TextInputEditText editText65 = ViewBindings.findChildViewById(rootView, id);
      if (editText65 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit73;
      TextInputEditText editText66 = ViewBindings.findChildViewById(rootView, id);
      if (editText66 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit75;
      TextInputEditText editText67 = ViewBindings.findChildViewById(rootView, id);
      if (editText67 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit77;
      TextInputEditText editText68 = ViewBindings.findChildViewById(rootView, id);
      if (editText68 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit78;
      TextInputEditText editText69 = ViewBindings.findChildViewById(rootView, id);
      if (editText69 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit79;
      TextInputEditText editText70 = ViewBindings.findChildViewById(rootView, id);
      if (editText70 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit80;
      TextInputEditText editText71 = ViewBindings.findChildViewById(rootView, id);
      if (editText71 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit81;
      TextInputEditText editText72 = ViewBindings.findChildViewById(rootView, id);
      if (editText72 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit82;
      TextInputEditText editText73 = ViewBindings.findChildViewById(rootView, id);
      if (editText73 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit83;
      TextInputEditText editText74 = ViewBindings.findChildViewById(rootView, id);
      if (editText74 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit84;
      TextInputEditText editText75 = ViewBindings.findChildViewById(rootView, id);
      if (editText75 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit85;
      TextInputEditText editText76 = ViewBindings.findChildViewById(rootView, id);
      if (editText76 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit86;
      TextInputEditText editText77 = ViewBindings.findChildViewById(rootView, id);
      if (editText77 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit87;
      TextInputEditText editText78 = ViewBindings.findChildViewById(rootView, id);
      if (editText78 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit89;
      TextInputEditText editText79 = ViewBindings.findChildViewById(rootView, id);
      if (editText79 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit90;
      TextInputEditText editText80 = ViewBindings.findChildViewById(rootView, id);
      if (editText80 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit91;
      TextInputEditText editText81 = ViewBindings.findChildViewById(rootView, id);
      if (editText81 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit92;
      TextInputEditText editText82 = ViewBindings.findChildViewById(rootView, id);
      if (editText82 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit93;
      TextInputEditText editText83 = ViewBindings.findChildViewById(rootView, id);
      if (editText83 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit94;
      TextInputEditText editText84 = ViewBindings.findChildViewById(rootView, id);
      if (editText84 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit95;
      TextInputEditText editText85 = ViewBindings.findChildViewById(rootView, id);
      if (editText85 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit96;
      TextInputEditText editText86 = ViewBindings.findChildViewById(rootView, id);
      if (editText86 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit97;
      TextInputEditText editText87 = ViewBindings.findChildViewById(rootView, id);
      if (editText87 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit98;
      TextInputEditText editText88 = ViewBindings.findChildViewById(rootView, id);
      if (editText88 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit99;
      TextInputEditText editText89 = ViewBindings.findChildViewById(rootView, id);
      if (editText89 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit100;
      TextInputEditText editText90 = ViewBindings.findChildViewById(rootView, id);
      if (editText90 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit101;
      TextInputEditText editText91 = ViewBindings.findChildViewById(rootView, id);
      if (editText91 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit102;
      TextInputEditText editText92 = ViewBindings.findChildViewById(rootView, id);
      if (editText92 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit103;
      TextInputEditText editText93 = ViewBindings.findChildViewById(rootView, id);
      if (editText93 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit104;
      TextInputEditText editText94 = ViewBindings.findChildViewById(rootView, id);
      if (editText94 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit105;
      TextInputEditText editText95 = ViewBindings.findChildViewById(rootView, id);
      if (editText95 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit106;
      TextInputEditText editText96 = ViewBindings.findChildViewById(rootView, id);
      if (editText96 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit107;
      TextInputEditText editText97 = ViewBindings.findChildViewById(rootView, id);
      if (editText97 == null) {
        break missingId;
      }

      // The lower-numbered input layouts are checked only after every edit text up to
      // myTextInputEdit107.
      id = R.id.myTextInputLayout2;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout3;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout4;
      TextInputLayout textInputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout5;
      TextInputLayout textInputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout9 == null) {
        break missingId;
      }

      id = R.id.parentLinearLayout;
      // Typed as the AppCompat LinearLayoutCompat, unlike the platform LinearLayouts bound
      // elsewhere in this method.
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.quantity_noteHSE;
      TextInputEditText editText98 = ViewBindings.findChildViewById(rootView, id);
      if (editText98 == null) {
        break missingId;
      }

      id = R.id.quantity_workersHSE;
      // Despite the id name, this is bound as a CardView, and the layout must declare one here.
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE1;
      // Typed as LinearLayout, while referenceNumberHSE, HSE2 and HSE3 around it are CardViews.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE2;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE3;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.subtitleHSE;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewDate1;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleHSE;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleHSE1;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleHSE2;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleHSE3;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleHSE4;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleNoteHSE;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleNoteHSE4;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView happens last,
      // so a root that is not a LinearLayout fails here even though all children were found.
      return new FormBinding((LinearLayout) rootView, cardView1, linearLayout1, button, cardView2,
          cardView3, checkBox, cardView4, cardView5, editText1, editText2, editText3, editText4,
          editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12,
          editText13, editText14, editText15, editText16, editText17, editText18, editText19,
          editText20, editText21, editText22, editText23, editText24, editText25, editText26,
          editText27, editText28, editText29, editText30, editText31, editText32, editText33,
          editText34, editText35, editText36, editText37, editText38, editText39, editText40,
          editText41, editText42, editText43, textInputLayout1, textInputLayout2, textInputLayout3,
          textInputLayout4, textInputLayout5, editText44, editText45, editText46, editText47,
          editText48, editText49, editText50, editText51, editText52, editText53, editText54,
          editText55, editText56, editText57, editText58, editText59, editText60, editText61,
          editText62, editText63, editText64, editText65, editText66, editText67, editText68,
          editText69, editText70, editText71, editText72, editText73, editText74, editText75,
          editText76, editText77, editText78, editText79, editText80, editText81, editText82,
          editText83, editText84, editText85, editText86, editText87, editText88, editText89,
          editText90, editText91, editText92, editText93, editText94, editText95, editText96,
          editText97, textInputLayout6, textInputLayout7, textInputLayout8, textInputLayout9,
          linearLayoutCompat, editText98, cardView6, cardView7, linearLayout2, cardView8, cardView9,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // gives the full "package:id/name" form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
