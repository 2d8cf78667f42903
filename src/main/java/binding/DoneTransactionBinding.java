/*
 * Finds and holds the four views of the done_transaction layout: app bar, status icon, title and
 * detail text. inflate builds the view tree and passes it to bind. bind returns an instance only
 * if every view is present, and throws otherwise.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds done_transaction, the views that DoneTransactionActivity uses.
 */
public final class DoneTransactionBinding {
  /**
   * The root must be a LinearLayout, since bind casts it when building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView titleText;

  private DoneTransactionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView detailText, @NonNull AppCompatImageView statusIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailText = detailText;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so whether it is added to the parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.done_transaction, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneTransactionBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Checks app_bar, detail_text, status_icon and title_text in that order. If detail_text and
    // title_text are both absent, id is left on detail_text, so that is the name in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DoneTransactionBinding((LinearLayout) rootView, appBar, detailText, statusIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
