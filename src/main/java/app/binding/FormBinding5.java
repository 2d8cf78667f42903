/*
 * Holds typed references to every view of the form_binding5 layout that bind requires, so callers
 * reach them through fields instead of repeated lookups. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks each
 * required view up under that root in a fixed order and throws NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so a constructed instance has a non-null value in each field. The root must be a
 * FrameLayout, since bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding5 {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot; bind casts
   * it to FrameLayout, so any other root type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and is never null in a
   * constructed binding, because bind rejects any null lookup.
   */
  public final Button actionButton;

  /**
   * The 31 editFieldN fields are declared in name order (1, 10 to 19, 2, and so on), while the
   * constructor and bind handle them in numeric order 1 to 31; all share one type, so swapping two
   * constructor arguments would still compile and bind the wrong views.
   */
  public final TextInputEditText editField1;

  public final TextInputEditText editField10;

  public final TextInputEditText editField11;

  public final TextInputEditText editField12;

  public final TextInputEditText editField13;

  public final TextInputEditText editField14;

  public final TextInputEditText editField15;

  public final TextInputEditText editField16;

  public final TextInputEditText editField17;

  public final TextInputEditText editField18;

  public final TextInputEditText editField19;

  public final TextInputEditText editField2;

  public final TextInputEditText editField20;

  public final TextInputEditText editField21;

  public final TextInputEditText editField22;

  public final TextInputEditText editField23;

  public final TextInputEditText editField24;

  public final TextInputEditText editField25;

  public final TextInputEditText editField26;

  public final TextInputEditText editField27;

  public final TextInputEditText editField28;

  public final TextInputEditText editField29;

  public final TextInputEditText editField3;

  public final TextInputEditText editField30;

  public final TextInputEditText editField31;

  public final TextInputEditText editField4;

  public final TextInputEditText editField5;

  public final TextInputEditText editField6;

  public final TextInputEditText editField7;

  public final TextInputEditText editField8;

  public final TextInputEditText editField9;

  /**
   * From here to label2, fields are declared in the same order that bind looks them up and that
   * the constructor lists them.
   */
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final LinearLayout contentLayout1;

  public final LinearLayout contentLayout2;

  /**
   * One of two NestedScrollView fields: this one comes from R.id.scroll_container, and
   * nestedScrollView comes from R.id.nested_scroll_view.
   */
  public final NestedScrollView scrollContainer;

  /**
   * The six radio buttons and three radio groups are bound as separate fields; this class records
   * no link between a button and a group.
   */
  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  public final RadioButton radioOption3;

  public final RadioButton radioOption4;

  public final RadioButton radioOption5;

  public final RadioButton radioOption6;

  public final RadioGroup radioGroup1;

  public final RadioGroup radioGroup2;

  public final RadioGroup radioGroup3;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  public final TextInputLayout inputLayout8;

  public final TextView label1;

  public final TextView label2;

 /**
  * This field and the next two are filled by a second style of lookup at the end of bind, which
  * throws at once instead of breaking out of the labeled block.
  */
 public final LinearLayout beneficiaryTypeLayout;

 /**
  * Typed as TextInputEditText like the editFieldN fields, but filled by the direct-throw lookup in
  * bind rather than the numbered sequence.
  */
 public final TextInputEditText inputPvaoSpouseMobileNumber;

 public final NestedScrollView nestedScrollView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; parameters are positional, so the call in bind must list the views in exactly this
   * order.
   */
  private FormBinding5(FrameLayout rootView, Button actionButton,
      TextInputEditText editField1, TextInputEditText editField2,
      TextInputEditText editField3, TextInputEditText editField4,
      TextInputEditText editField5, TextInputEditText editField6,
      TextInputEditText editField7, TextInputEditText editField8,
      TextInputEditText editField9, TextInputEditText editField10,
      TextInputEditText editField11, TextInputEditText editField12,
      TextInputEditText editField13, TextInputEditText editField14,
      TextInputEditText editField15, TextInputEditText editField16,
      TextInputEditText editField17, TextInputEditText editField18,
      TextInputEditText editField19, TextInputEditText editField20,
      TextInputEditText editField21, TextInputEditText editField22,
      TextInputEditText editField23, TextInputEditText editField24,
      TextInputEditText editField25, TextInputEditText editField26,
      TextInputEditText editField27, TextInputEditText editField28,
      TextInputEditText editField29, TextInputEditText editField30,
      TextInputEditText editField31, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, LinearLayout contentLayout1,
      LinearLayout contentLayout2, NestedScrollView scrollContainer,
      RadioButton radioOption1, RadioButton radioOption2,
      RadioButton radioOption3, RadioButton radioOption4,
      RadioButton radioOption5, RadioButton radioOption6,
      RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioGroup radioGroup3, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5,
      TextInputLayout inputLayout6, TextInputLayout inputLayout7,
      TextInputLayout inputLayout8, TextView label1, TextView label2, LinearLayout beneficiaryTypeLayout, TextInputEditText inputPvaoSpouseMobileNumber, NestedScrollView nestedScrollView) {
  // These three fields are assigned before rootView and the rest, but the order has no effect,
  // since each final field is written once and nothing in the constructor reads them.
  this.beneficiaryTypeLayout = beneficiaryTypeLayout;
  this.inputPvaoSpouseMobileNumber = inputPvaoSpouseMobileNumber;
  this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.editField1 = editField1;
    this.editField2 = editField2;
    this.editField3 = editField3;
    this.editField4 = editField4;
    this.editField5 = editField5;
    this.editField6 = editField6;
    this.editField7 = editField7;
    this.editField8 = editField8;
    this.editField9 = editField9;
    this.editField10 = editField10;
    this.editField11 = editField11;
    this.editField12 = editField12;
    this.editField13 = editField13;
    this.editField14 = editField14;
    this.editField15 = editField15;
    this.editField16 = editField16;
    this.editField17 = editField17;
    this.editField18 = editField18;
    this.editField19 = editField19;
    this.editField20 = editField20;
    this.editField21 = editField21;
    this.editField22 = editField22;
    this.editField23 = editField23;
    this.editField24 = editField24;
    this.editField25 = editField25;
    this.editField26 = editField26;
    this.editField27 = editField27;
    this.editField28 = editField28;
    this.editField29 = editField29;
    this.editField30 = editField30;
    this.editField31 = editField31;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.scrollContainer = scrollContainer;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.label1 = label1;
    this.label2 = label2;
  }

  /**
   * Returns the view that bind received, already typed as FrameLayout by the cast in bind.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the true case calls
   * parent.addView.
   */
  public static FormBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches; adding the view below keeps
    // root pointing at the layout's top view so bind can cast it. Passing parent still lets the
    // root's layout attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.form_binding5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding5 bind(View rootView) {
    // Holds the resource id of the view being looked up; after a break it still names the missing
    // one, which the code after the block turns into the error message.
    int id;
    // Every break out of this labeled block means a required view was absent, and the block can be
    // left normally only through its return.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if several views are absent,
      // only the earliest in this sequence is reported; findChildViewById searches the views under
      // rootView.
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Edit fields are checked in numeric order, edit_field1 through edit_field31; for example,
      // if edit_field5 and edit_field20 are both absent, the exception names edit_field5.
      id = R.id.edit_field1;
      TextInputEditText editField1 = ViewBindings.findChildViewById(rootView, id);
      if (editField1 == null) {
        break missingId;
      }

      id = R.id.edit_field2;
      TextInputEditText editField2 = ViewBindings.findChildViewById(rootView, id);
      if (editField2 == null) {
        break missingId;
      }

      id = R.id.edit_field3;
      TextInputEditText editField3 = ViewBindings.findChildViewById(rootView, id);
      if (editField3 == null) {
        break missingId;
      }

      id = R.id.edit_field4;
      TextInputEditText editField4 = ViewBindings.findChildViewById(rootView, id);
      if (editField4 == null) {
        break missingId;
      }

      id = R.id.edit_field5;
      TextInputEditText editField5 = ViewBindings.findChildViewById(rootView, id);
      if (editField5 == null) {
        break missingId;
      }

      id = R.id.edit_field6;
      TextInputEditText editField6 = ViewBindings.findChildViewById(rootView, id);
      if (editField6 == null) {
        break missingId;
      }

      id = R.id.edit_field7;
      TextInputEditText editField7 = ViewBindings.findChildViewById(rootView, id);
      if (editField7 == null) {
        break missingId;
      }

      id = R.id.edit_field8;
      TextInputEditText editField8 = ViewBindings.findChildViewById(rootView, id);
      if (editField8 == null) {
        break missingId;
      }

      id = R.id.edit_field9;
      TextInputEditText editField9 = ViewBindings.findChildViewById(rootView, id);
      if (editField9 == null) {
        break missingId;
      }

      id = R.id.edit_field10;
      TextInputEditText editField10 = ViewBindings.findChildViewById(rootView, id);
      if (editField10 == null) {
        break missingId;
      }

      id = R.id.edit_field11;
      TextInputEditText editField11 = ViewBindings.findChildViewById(rootView, id);
      if (editField11 == null) {
        break missingId;
      }

      id = R.id.edit_field12;
      TextInputEditText editField12 = ViewBindings.findChildViewById(rootView, id);
      if (editField12 == null) {
        break missingId;
      }

      id = R.id.edit_field13;
      TextInputEditText editField13 = ViewBindings.findChildViewById(rootView, id);
      if (editField13 == null) {
        break missingId;
      }

      id = R.id.edit_field14;
      TextInputEditText editField14 = ViewBindings.findChildViewById(rootView, id);
      if (editField14 == null) {
        break missingId;
      }

      id = R.id.edit_field15;
      TextInputEditText editField15 = ViewBindings.findChildViewById(rootView, id);
      if (editField15 == null) {
        break missingId;
      }

      id = R.id.edit_field16;
      TextInputEditText editField16 = ViewBindings.findChildViewById(rootView, id);
      if (editField16 == null) {
        break missingId;
      }

      id = R.id.edit_field17;
      TextInputEditText editField17 = ViewBindings.findChildViewById(rootView, id);
      if (editField17 == null) {
        break missingId;
      }

      id = R.id.edit_field18;
      TextInputEditText editField18 = ViewBindings.findChildViewById(rootView, id);
      if (editField18 == null) {
        break missingId;
      }

      id = R.id.edit_field19;
      TextInputEditText editField19 = ViewBindings.findChildViewById(rootView, id);
      if (editField19 == null) {
        break missingId;
      }

      id = R.id.edit_field20;
      TextInputEditText editField20 = ViewBindings.findChildViewById(rootView, id);
      if (editField20 == null) {
        break missingId;
      }

      id = R.id.edit_field21;
      TextInputEditText editField21 = ViewBindings.findChildViewById(rootView, id);
      if (editField21 == null) {
        break missingId;
      }

      id = R.id.edit_field22;
      TextInputEditText editField22 = ViewBindings.findChildViewById(rootView, id);
      if (editField22 == null) {
        break missingId;
      }

      id = R.id.edit_field23;
      TextInputEditText editField23 = ViewBindings.findChildViewById(rootView, id);
      if (editField23 == null) {
        break missingId;
      }

      id = R.id.edit_field24;
      TextInputEditText editField24 = ViewBindings.findChildViewById(rootView, id);
      if (editField24 == null) {
        break missingId;
      }

      id = R.id.edit_field25;
      TextInputEditText editField25 = ViewBindings.findChildViewById(rootView, id);
      if (editField25 == null) {
        break missingId;
      }

      id = R.id.edit_field26;
      TextInputEditText editField26 = ViewBindings.findChildViewById(rootView, id);
      if (editField26 == null) {
        break missingId;
      }

      id = R.id.edit_field27;
      TextInputEditText editField27 = ViewBindings.findChildViewById(rootView, id);
      if (editField27 == null) {
        break missingId;
      }

      id = R.id.edit_field28;
      TextInputEditText editField28 = ViewBindings.findChildViewById(rootView, id);
      if (editField28 == null) {
        break missingId;
      }

      id = R.id.edit_field29;
      TextInputEditText editField29 = ViewBindings.findChildViewById(rootView, id);
      if (editField29 == null) {
        break missingId;
      }

      id = R.id.edit_field30;
      TextInputEditText editField30 = ViewBindings.findChildViewById(rootView, id);
      if (editField30 == null) {
        break missingId;
      }

      id = R.id.edit_field31;
      TextInputEditText editField31 = ViewBindings.findChildViewById(rootView, id);
      if (editField31 == null) {
        break missingId;
      }

      // The first two input layouts are checked here, between the edit fields and the content
      // layouts; the other six come after the radio groups.
      id = R.id.input_layout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.content_layout1;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.content_layout2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      // R.id.scroll_container is distinct from the R.id.nested_scroll_view looked up at the end,
      // so both views must exist.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // All six radio buttons must be present individually before any radio group is checked.
      id = R.id.radio_option1;
      RadioButton radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radio_option2;
      RadioButton radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.radio_option3;
      RadioButton radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = R.id.radio_option4;
      RadioButton radioOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = R.id.radio_option5;
      RadioButton radioOption5 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption5 == null) {
        break missingId;
      }

      id = R.id.radio_option6;
      RadioButton radioOption6 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption6 == null) {
        break missingId;
      }

      id = R.id.radio_group1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radio_group3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      // inputLayout3 to inputLayout8 follow the radio groups, matching their place in the
      // constructor's parameter list.
      id = R.id.input_layout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.input_layout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.input_layout5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.input_layout6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.input_layout7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.input_layout8;
      TextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      // label1 and label2 are the last views covered by the labeled block and its shared error
      // path.
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // From here on, lookups pass the id straight to findChildViewById without updating id, and
      // each failure throws at once with the same message format built from that view's resource
      // name. The message therefore stays accurate even though id still holds R.id.label2.
      LinearLayout beneficiaryTypeLayout = ViewBindings.findChildViewById(rootView, R.id.beneficiary_type_layout);
      if (beneficiaryTypeLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.beneficiary_type_layout)));
      }
      TextInputEditText inputPvaoSpouseMobileNumber = ViewBindings.findChildViewById(rootView, R.id.input_pvao_spouse_mobile_number);
      if (inputPvaoSpouseMobileNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_pvao_spouse_mobile_number)));
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nested_scroll_view)));
      }
      // Reached only when all 57 lookups have succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout, and the arguments are matched to the constructor by
      // position.
      return new FormBinding5((FrameLayout) rootView, actionButton, editField1, editField2,
          editField3, editField4, editField5, editField6, editField7, editField8, editField9,
          editField10, editField11, editField12, editField13, editField14, editField15, editField16,
          editField17, editField18, editField19, editField20, editField21, editField22, editField23,
          editField24, editField25, editField26, editField27, editField28, editField29, editField30,
          editField31, inputLayout1, inputLayout2, contentLayout1, contentLayout2, scrollContainer,
          radioOption1, radioOption2, radioOption3, radioOption4, radioOption5, radioOption6,
          radioGroup1, radioGroup2, radioGroup3, inputLayout3, inputLayout4, inputLayout5,
          inputLayout6, inputLayout7, inputLayout8, label1, label2, beneficiaryTypeLayout, inputPvaoSpouseMobileNumber, nestedScrollView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so a missing label1 shows up as a name ending in id/label1.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type the three direct checks above use, so callers
    // see one exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
