/*
 * Binds a settings screen whose LinearLayoutCompat root holds an app bar with a toolbar, two row
 * layouts and two SwitchCompat switches. inflate creates the tree detached, attaches it when asked
 * and passes the root to bind. bind looks up the six children by id and builds the binding only if
 * every one is found. The first absent child stops the lookups, and its id is named in the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat notificationsRow;

  @NonNull
  public final LinearLayoutCompat darkModeRow;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final Toolbar toolbar;

  private SettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat notificationsRow, @NonNull LinearLayoutCompat darkModeRow,
      @NonNull SwitchCompat notificationsSwitch, @NonNull SwitchCompat darkModeSwitch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.notificationsRow = notificationsRow;
    this.darkModeRow = darkModeRow;
    this.notificationsSwitch = notificationsSwitch;
    this.darkModeSwitch = darkModeSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is never attached and the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Rows and switches are separate lookups stored in separate fields. bind does not check that
      // a switch sits inside the row of the same name.
      id = R.id.notificationsRow;
      LinearLayoutCompat notificationsRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRow == null) {
        break missingId;
      }

      id = R.id.darkModeRow;
      LinearLayoutCompat darkModeRow = ViewBindings.findChildViewById(rootView, id);
      if (darkModeRow == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, and it runs only after all
      // six children are found.
      return new SettingsBinding((LinearLayoutCompat) rootView, appBar, notificationsRow,
          darkModeRow, notificationsSwitch, darkModeSwitch, toolbar);
    }
    // id holds the id of the failed lookup. For example, if darkModeRow and toolbar are both
    // absent, the message names darkModeRow, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
