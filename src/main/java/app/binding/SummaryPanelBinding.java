/*
 * Binds a panel layout whose LinearLayoutCompat root contains icon and close images, an action
 * button, a content panel and several text views. inflate builds the tree and passes its root to
 * bind. bind finds twelve children in a fixed order, nine by numeric id and three by named id, and
 * hands them to the private constructor. Any missing child ends binding with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding {
    public final AppCompatButton actionButton;

    public final AppCompatTextView bodyText;

    public final AppCompatImageView closeImage;

    public final LinearLayoutCompat contentPanel;

    public final AppCompatImageView iconImage;

    /**
     * Public and also returned by getRoot, so callers can reach the root either way.
     */
    public final LinearLayoutCompat rootView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView metaText;

    public final AppCompatTextView noteText;

 /**
  * The three named-id text views are typed TextView, unlike the AppCompatTextView fields above, so
  * any TextView subclass under those ids is accepted.
  */
 public final TextView captionText;

 public final TextView footerText;

 public final TextView subtitleText;

    /**
     * Only bind calls this. Five AppCompatTextView parameters sit next to each other, so bind must
     * pass them in this order, because a swap compiles silently.
     */
    private SummaryPanelBinding(LinearLayoutCompat rootView, AppCompatImageView iconImage,
            AppCompatButton actionButton, AppCompatImageView closeImage,
            LinearLayoutCompat contentPanel, AppCompatTextView titleText,
            AppCompatTextView valueText, AppCompatTextView bodyText, AppCompatTextView metaText,
            AppCompatTextView noteText, TextView captionText, TextView footerText, TextView subtitleText) {
  this.captionText = captionText;
  this.footerText = footerText;
  this.subtitleText = subtitleText;
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.actionButton = actionButton;
      this.closeImage = closeImage;
      this.contentPanel = contentPanel;
      this.titleText = titleText;
      this.valueText = valueText;
      this.bodyText = bodyText;
      this.metaText = metaText;
      this.noteText = noteText;
    }

    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    /**
     * rootView must be a LinearLayoutCompat; the cast happens in the constructor call, after every
     * lookup has succeeded.
     */
    public static SummaryPanelBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // A null result breaks to the throw after this block and skips all later lookups. For
      // example, a missing closeImage leaves id at 2131296677.
      missingId: {
        id = 2131296516;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
          break missingId;
        }

        id = 2131296623;
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
          break missingId;
        }

        id = 2131296677;
        AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
          break missingId;
        }

        id = 2131298020;
        LinearLayoutCompat contentPanel = ViewBindings.findChildViewById(rootView, id);
        if (contentPanel == null) {
          break missingId;
        }

        id = 2131298289;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131298652;
        AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
          break missingId;
        }

        id = 2131299079;
        AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
        if (bodyText == null) {
          break missingId;
        }

        id = 2131299113;
        AppCompatTextView metaText = ViewBindings.findChildViewById(rootView, id);
        if (metaText == null) {
          break missingId;
        }

        id = 2131299438;
        AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
        if (noteText == null) {
          break missingId;
        }

        // These run only once all nine numbered views have been found, and they throw directly
        // with their own names.
        TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
        if (captionText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.caption_text)));
        }
        TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
        if (footerText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer_text)));
        }
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
        if (subtitleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_text)));
        }
        return new SummaryPanelBinding((LinearLayoutCompat) rootView, iconImage, actionButton,
            closeImage, contentPanel, titleText, valueText, bodyText, metaText, noteText, captionText, footerText, subtitleText);
      }
      // Only reached through a break, so id is the first numbered id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent: the root is neither given parent layout parameters nor attached.
     */
    public static SummaryPanelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static SummaryPanelBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Attaching is done by addView, not by the inflater, and it happens before bind runs. With
      // attachToParent true, parent must be non-null, and a bind failure leaves the root already
      // added.
      View root = inflater.inflate(2131492921, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // The result of bind is the only return, so every binding has gone through its checks.
      return bind(root);
    }
  }
