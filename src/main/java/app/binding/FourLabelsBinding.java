/*
 * Binds a layout rooted at a LinearLayout to eight TextView references, so callers reach them
 * without repeated lookups. inflate builds the view tree from a layout resource, optionally adds
 * it to a parent, then hands the root to bind. bind looks up every child and passes them to the
 * private constructor; it can also be called on a view inflated elsewhere. If any child is absent,
 * binding stops with a NullPointerException naming the missing resource, so a returned binding
 * always holds non-null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class FourLabelsBinding {
    private final LinearLayout rootView;

    public final TextView footer;

    public final TextView infoOne;

    public final TextView infoThree;

    public final TextView infoTwo;

 public final TextView subtitleText;

 public final TextView footerText;

 public final TextView titleText;

 public final TextView detailText;

    /**
     * Called only from bind. Every parameter after rootView is a TextView, so the argument order
     * there must follow this list, because a swapped pair still compiles and silently crosses the
     * references.
     */
    private FourLabelsBinding(LinearLayout rootView, TextView footer, TextView infoOne,
            TextView infoThree, TextView infoTwo, TextView subtitleText, TextView footerText, TextView titleText, TextView detailText) {
  this.subtitleText = subtitleText;
  this.footerText = footerText;
  this.titleText = titleText;
  this.detailText = detailText;
      this.rootView = rootView;
      this.footer = footer;
      this.infoOne = infoOne;
      this.infoThree = infoThree;
      this.infoTwo = infoTwo;
    }

    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * rootView must be a LinearLayout, since the final constructor call casts it and throws
     * ClassCastException otherwise.
     */
    public static FourLabelsBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // A failed numbered lookup breaks out of this block to the shared throw below and skips
      // every later lookup. For example, if infoOne is absent, id still holds 2131299032 when the
      // message is built.
      missingId: {
        id = 2131299029;
        TextView footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = 2131299032;
        TextView infoOne = ViewBindings.findChildViewById(rootView, id);
        if (infoOne == null) {
          break missingId;
        }

        id = 2131299048;
        TextView infoThree = ViewBindings.findChildViewById(rootView, id);
        if (infoThree == null) {
          break missingId;
        }

        id = 2131299084;
        TextView infoTwo = ViewBindings.findChildViewById(rootView, id);
        if (infoTwo == null) {
          break missingId;
        }

        // The named-id lookups throw on their own instead of breaking out, but they produce the
        // same message text.
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
        if (subtitleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_text)));
        }
        TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
        if (footerText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer_text)));
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
        }
        TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
        if (detailText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detail_text)));
        }
        return new FourLabelsBinding((LinearLayout) rootView, footer, infoOne, infoThree, infoTwo, subtitleText, footerText, titleText, detailText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FourLabelsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attach set to false, so the inflater only takes layout
      // parameters from it; addView does the attaching. parent may be null only when
      // attachToParent is false.
      View root = inflater.inflate(2131493250, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }
