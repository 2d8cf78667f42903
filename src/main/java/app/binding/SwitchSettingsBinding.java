/*
 * Binds a toggle switch and a scroll container from the switch_settings layout: inflate builds the
 * tree, and bind requires both views under a LinearLayout root before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

public final class SwitchSettingsBinding {
  private final LinearLayout rootView;

  public final NestedScrollView scrollContainer;

  public final SwitchCompat toggleSwitch;

  /**
   * Parameter order (toggle switch, then scroll container) is the reverse of the field
   * declarations; bind passes its arguments in this parameter order, and the two differ in type,
   * so a swap would not compile.
   */
  private SwitchSettingsBinding(LinearLayout rootView,
      SwitchCompat toggleSwitch, NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.toggleSwitch = toggleSwitch;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SwitchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; when attachToParent is true
    // it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // The toggle switch is checked before the scroll container, so if both are absent, the
      // message names toggle_switch.
      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new SwitchSettingsBinding((LinearLayout) rootView, toggleSwitch, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
