/*
 * Turns the QR image layout into typed view fields, covering the container, the image, the overlay
 * and scan line, the image-picking card and the toolbar with its title. inflate creates the tree
 * and calls bind, which finds each view below the root in a fixed order. bind returns a binding
 * only when all seven are present and otherwise throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds activity_qr_image, the views that QRCodeFromImageActivity uses.
 */
public final class ActivityQrImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * overlay and scanLine are typed as plain View, so the layout may use any view class for them.
   * The other fields must match their declared types, or bind throws a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final View scanLine;

  @NonNull
  public final CardView selectImageCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityQrImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContainer, @NonNull View overlay, @NonNull ImageView qrImage, @NonNull View scanLine, @NonNull CardView selectImageCard, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.overlay = overlay;
    this.qrImage = qrImage;
    this.scanLine = scanLine;
    this.selectImageCard = selectImageCard;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from its layout_ attributes, while
    // returning the root itself rather than the parent. Attaching happens only when asked, and it
    // fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_qr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrImageBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The lookups run main_container first and toolbar_title last. The first miss leaves the block
    // with its id still held.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.select_image_card;
      CardView selectImageCard = ViewBindings.findChildViewById(rootView, id);
      if (selectImageCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all seven lookups have succeeded.
      return new ActivityQrImageBinding((LinearLayout) rootView, mainContainer, overlay, qrImage, scanLine, selectImageCard, toolbar, toolbarTitle);
    }
    // The name comes back in package:id/name form, for example ending in id/scan_line when that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
