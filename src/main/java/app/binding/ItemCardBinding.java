/*
 * Binds a card-style item layout whose root is a LinearLayout: rows, badge and detail sections,
 * their icons, and several view groups. inflate creates the tree and passes its root to bind. bind
 * casts the root first, then looks up sixteen children in a fixed order and passes them, with the
 * root, to the private constructor. A missing child ends binding with a NullPointerException
 * naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, the same object as rootView, not a child found by a lookup.
     */
    public final LinearLayout container;

    public final LinearLayout actions;

    public final ImageView arrow;

    public final LinearLayout badge;

    public final ImageView badgeIcon;

    public final TextView badgeText;

    public final LinearLayout detailSection;

    public final ImageView detail;

    public final LinearLayout row;

    public final ImageView icon;

    public final LinearLayout rowPrimary;

    public final ImageView primaryIcon;

 /**
  * Declared as ViewGroup, so the views under these ids may be any container type, and the named
  * lookups return them without a narrower type.
  */
 public final ViewGroup titleContainer;

 public final ViewGroup panel;

 public final TextView title;

 public final ViewGroup footer;

 public final ViewGroup section;

    /**
     * Receives the root twice, as rootView and as container; bind passes the same cast object for
     * both. The remaining arguments must arrive in the listed order, because adjacent parameters
     * share types and a swap still compiles.
     */
    private ItemCardBinding(LinearLayout rootView, LinearLayout container, LinearLayout actions,
            ImageView arrow, LinearLayout badge, ImageView badgeIcon, TextView badgeText,
            LinearLayout detailSection, ImageView detail, LinearLayout row, ImageView icon,
            LinearLayout rowPrimary, ImageView primaryIcon, ViewGroup titleContainer, ViewGroup panel, TextView title, ViewGroup footer, ViewGroup section) {
  this.titleContainer = titleContainer;
  this.panel = panel;
  this.title = title;
  this.footer = footer;
  this.section = section;
      this.rootView = rootView;
      this.container = container;
      this.actions = actions;
      this.arrow = arrow;
      this.badge = badge;
      this.badgeIcon = badgeIcon;
      this.badgeText = badgeText;
      this.detailSection = detailSection;
      this.detail = detail;
      this.row = row;
      this.icon = icon;
      this.rowPrimary = rowPrimary;
      this.primaryIcon = primaryIcon;
    }

    public static ItemCardBinding bind(View rootView) {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout container = (LinearLayout) rootView;
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // On a null result, the break skips all later lookups and reaches the throw after this
      // block. For example, a missing arrow leaves id at 2131297822 for the message.
      missingId: {
        id = 2131297821;
        LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
        if (actions == null) {
          break missingId;
        }

        id = 2131297822;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
          break missingId;
        }

        id = 2131297843;
        LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
          break missingId;
        }

        id = 2131297844;
        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
        if (badgeIcon == null) {
          break missingId;
        }

        id = 2131297845;
        TextView badgeText = ViewBindings.findChildViewById(rootView, id);
        if (badgeText == null) {
          break missingId;
        }

        id = 2131297884;
        LinearLayout detailSection = ViewBindings.findChildViewById(rootView, id);
        if (detailSection == null) {
          break missingId;
        }

        id = 2131297885;
        ImageView detail = ViewBindings.findChildViewById(rootView, id);
        if (detail == null) {
          break missingId;
        }

        id = 2131297907;
        LinearLayout row = ViewBindings.findChildViewById(rootView, id);
        if (row == null) {
          break missingId;
        }

        id = 2131297908;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = 2131297922;
        LinearLayout rowPrimary = ViewBindings.findChildViewById(rootView, id);
        if (rowPrimary == null) {
          break missingId;
        }

        id = 2131297923;
        ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
        if (primaryIcon == null) {
          break missingId;
        }

        // These five named lookups throw directly instead of breaking out, with the same message
        // prefix as the shared path.
        ViewGroup titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
        if (titleContainer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_container)));
        }
        ViewGroup panel = ViewBindings.findChildViewById(rootView, R.id.panel);
        if (panel == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.panel)));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        ViewGroup footer = ViewBindings.findChildViewById(rootView, R.id.footer);
        if (footer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer)));
        }
        ViewGroup section = ViewBindings.findChildViewById(rootView, R.id.section);
        if (section == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.section)));
        }
        return new ItemCardBinding(container, container, actions, arrow, badge, badgeIcon,
            badgeText, detailSection, detail, row, icon, rowPrimary, primaryIcon, titleContainer, panel, title, footer, section);
      }
      // Only reached through a break, so id holds the id of the first view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent
        , boolean attachToParent) {
      // The parent is given to the inflater only for layout parameters, and addView attaches the
      // root afterwards when asked. A null parent is acceptable only when attachToParent is false.
      View root = inflater.inflate(2131493411, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return ItemCardBinding.bind(root);
    }
  }
