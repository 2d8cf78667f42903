/*
 * Gives typed access to the fifteen identified children of R.layout.panel_2, whose root is a
 * FrameLayout. Only the three-argument inflate exists, so callers always pass a parent, possibly
 * null, and say whether to attach. It inflates detached, optionally adds the root to the parent,
 * and then calls bind. bind checks each child in the order the fields are declared and throws
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import app.R;

public final class PanelBinding2 {
    /**
     * Root of the panel layout, typed FrameLayout. getRootView and getRoot both return it.
     */
    private final FrameLayout rootView;

    /**
     * panel1, panel2 and panel3 are RelativeLayouts found under IDs of the same names. panel3 is
     * looked up after scrollView.
     */
    public final RelativeLayout panel1;

    public final RelativeLayout panel2;

    /**
     * icon1 to icon3, section1, section2, button, input and label1 to label3 come from IDs
     * carrying a panel prefix, such as R.id.panelIcon1.
     */
    public final AppCompatImageView icon1;

    public final LinearLayoutCompat section1;

    public final AppCompatButton button;

    public final AppCompatImageView icon2;

    public final LinearLayoutCompat section2;

    public final AppCompatImageView icon3;

    /**
     * Found under R.id.section3, without the panel prefix that section1 and section2 use.
     */
    public final LinearLayoutCompat section3;

    public final TextInputEditText input;

    public final NestedScrollView scrollView;

    public final RelativeLayout panel3;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    /**
     * Private, so instances come only from bind, which has already verified that every argument is
     * non-null.
     */
    private PanelBinding2(FrameLayout rootView, RelativeLayout panel1, RelativeLayout panel2,
            AppCompatImageView icon1, LinearLayoutCompat section1, AppCompatButton button,
            AppCompatImageView icon2, LinearLayoutCompat section2, AppCompatImageView icon3,
            LinearLayoutCompat section3, TextInputEditText input, NestedScrollView scrollView,
            RelativeLayout panel3, AppCompatTextView label1, AppCompatTextView label2,
            AppCompatTextView label3) {
        this.rootView = rootView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.icon1 = icon1;
        this.section1 = section1;
        this.button = button;
        this.icon2 = icon2;
        this.section2 = section2;
        this.icon3 = icon3;
        this.section3 = section3;
        this.input = input;
        this.scrollView = scrollView;
        this.panel3 = panel3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

 public FrameLayout getRoot() {
  return rootView;
 }

    /**
     * The only inflate here. If attachToParent is true, parent must be non-null, because
     * parent.addView is called on it.
     */
    public static PanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the panel's own root rather than parent.
        // Attaching is then done by hand.
        View root = inflater.inflate(R.layout.panel_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all fifteen children of an inflated panel. Throws NullPointerException for the
     * first missing one, and ClassCastException if the root is not a FrameLayout.
     */
    public static PanelBinding2 bind(View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out with id holding the ID just tried. Only a run in which every
        // lookup succeeds reaches the return.
        missingId: {
            id = R.id.panel1;
            RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, R.id.panel1);
            if (panel1 == null) {
                break missingId;
            }
            id = R.id.panel2;
            RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, R.id.panel2);
            if (panel2 == null) {
                break missingId;
            }
            id = R.id.panelIcon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.panelIcon1);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.panelSection1;
            LinearLayoutCompat section1 = ViewBindings.findChildViewById(rootView, R.id.panelSection1);
            if (section1 == null) {
                break missingId;
            }
            id = R.id.panelButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.panelButton);
            if (button == null) {
                break missingId;
            }
            id = R.id.panelIcon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.panelIcon2);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.panelSection2;
            LinearLayoutCompat section2 = ViewBindings.findChildViewById(rootView, R.id.panelSection2);
            if (section2 == null) {
                break missingId;
            }
            id = R.id.panelIcon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.panelIcon3);
            if (icon3 == null) {
                break missingId;
            }
            // Example: if every view up to icon3 is found but R.id.section3 is absent, id holds
            // R.id.section3 at the break, and input and the later views are never searched.
            id = R.id.section3;
            LinearLayoutCompat section3 = ViewBindings.findChildViewById(rootView, R.id.section3);
            if (section3 == null) {
                break missingId;
            }
            id = R.id.panelInput;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, R.id.panelInput);
            if (input == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.panel3;
            RelativeLayout panel3 = ViewBindings.findChildViewById(rootView, R.id.panel3);
            if (panel3 == null) {
                break missingId;
            }
            id = R.id.panelLabel1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, R.id.panelLabel1);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.panelLabel2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, R.id.panelLabel2);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.panelLabel3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, R.id.panelLabel3);
            if (label3 == null) {
                break missingId;
            }

            // The cast to FrameLayout is checked at runtime, after all fifteen lookups have
            // succeeded.
            return new PanelBinding2((FrameLayout) rootView, panel1, panel2, icon1, section1,
                    button, icon2, section2, icon3, section3, input, scrollView, panel3, label1,
                    label2, label3);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null. Its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
