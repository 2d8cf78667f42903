/*
 * Binds a LinearLayoutCompat-rooted layout with fourteen required children: two app bars, a
 * toolbar, content containers, images, texts and buttons. inflate creates the tree from a layout
 * resource, optionally attaches it, and passes the root to bind. bind resolves nine children
 * through the labelled block and the shared id, then five more inline by R.id constant, each
 * throwing if absent. The binding is constructed only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding {
  /**
   * Filled by casting the inflated root, so the layout's root must be a LinearLayoutCompat or a
   * subclass.
   */
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBarLayout;

  public final LinearLayoutCompat content;

  public final AppCompatButton button;

  public final AppCompatImageView image;

  public final AppCompatTextView text;

  public final Toolbar toolbar;

  public final AppCompatTextView textDetail;

  public final AppCompatImageView secondaryIcon;

  public final AppCompatTextView secondaryText;

 /**
  * Typed as a plain TextView, broader than the AppCompatTextView fields above, so any TextView
  * with this ID passes.
  */
 public final TextView title;

 public final AppCompatImageView icon;

 public final AppCompatButton actionButton;

 /**
  * A framework LinearLayout, while content above is a LinearLayoutCompat; each lookup enforces its
  * own declared type.
  */
 public final LinearLayout contentLayout;

 /**
  * appBar and appBarLayout are separate required AppBarLayout lookups under different IDs, and
  * both must be found.
  */
 public final AppBarLayout appBar;

  /**
   * There are fifteen positional parameters with repeated types. The compiler cannot catch two
   * same-typed views passed in swapped order, so bind's argument list must follow this parameter
   * order.
   */
  private ToolbarLayoutBinding(final LinearLayoutCompat rootView,
      final AppBarLayout appBarLayout, final LinearLayoutCompat content,
      final AppCompatButton button, final AppCompatImageView image, final AppCompatTextView text,
      final Toolbar toolbar, final AppCompatTextView textDetail,
      final AppCompatImageView secondaryIcon, final AppCompatTextView secondaryText, TextView title, AppCompatImageView icon, AppCompatButton actionButton, LinearLayout contentLayout, AppBarLayout appBar) {
  this.title = title;
  this.icon = icon;
  this.actionButton = actionButton;
  this.contentLayout = contentLayout;
  this.appBar = appBar;
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.button = button;
    this.image = image;
    this.text = text;
    this.toolbar = toolbar;
    this.textDetail = textDetail;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ToolbarLayoutBinding inflate(final LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static ToolbarLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; the step below does, so bind always receives the
    // LinearLayoutCompat root.
    final View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToolbarLayoutBinding.bind(root);
  }

  public static ToolbarLayoutBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: with the toolbar missing, the first five children are found and id is left at the
      // toolbar's ID. textDetail onward, plus the whole inline group, are skipped.
      id = 2131296482;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131297963;
      final LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131298681;
      final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298682;
      final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131298683;
      final AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131298685;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299070;
      final AppCompatTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = 2131299310;
      final AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = 2131299311;
      final AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // From here each lookup throws in place using its R.id constant. id is no longer updated, so
      // the shared handler reports only failures from the nine lookups above.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
      }
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
      }
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
      }
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_layout)));
      }
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
      }
      // Casting rootView is the last check. An inflated root of another class fails here with
      // ClassCastException after all lookups have passed.
      return new ToolbarLayoutBinding((LinearLayoutCompat) rootView, appBarLayout, content,
          button, image, text, toolbar, textDetail, secondaryIcon, secondaryText, title, icon, actionButton, contentLayout, appBar);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/<entry>".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
