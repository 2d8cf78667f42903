package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * References to four text views under a LinearLayout root; all are non-null once constructed.
 */
public final class FourLabelsBinding {
    private final LinearLayout rootView;

    public final TextView footer;

    public final TextView infoOne;

    public final TextView infoThree;

    public final TextView infoTwo;

    private FourLabelsBinding(LinearLayout rootView, TextView footer, TextView infoOne,
            TextView infoThree, TextView infoTwo) {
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
     * Four lookups run in order. The first null result is reported by resource name, and the root
     * is cast only after all succeed.
     */
    public static FourLabelsBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      missingId: {
        id = 2131299029;
        TextView footer = (TextView) t1.a_2.a(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = 2131299032;
        TextView infoOne = (TextView) t1.a_2.a(rootView, id);
        if (infoOne == null) {
          break missingId;
        }

        id = 2131299048;
        TextView infoThree = (TextView) t1.a_2.a(rootView, id);
        if (infoThree == null) {
          break missingId;
        }

        id = 2131299084;
        TextView infoTwo = (TextView) t1.a_2.a(rootView, id);
        if (infoTwo == null) {
          break missingId;
        }

        return new FourLabelsBinding((LinearLayout) rootView, footer, infoOne, infoThree, infoTwo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true. The binding always wraps the inflated
     * root, never parent.
     */
    public static FourLabelsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131493250, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }
