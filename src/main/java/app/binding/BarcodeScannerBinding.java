/*
 * Binds the views of the barcode_scanner layout to typed final fields so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds R.layout.barcode_scanner
 * and passes the new top view to bind, or calls bind on a view it already has. bind looks up six
 * children by ID and creates the object only when all six are present. Every field is set once in
 * the private constructor, so a binding always refers to one fixed view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.util.BarcodeScanner.CameraSourcePreview;
import com.dorvoria.mobilebanking.util.BarcodeScanner.GraphicOverlay;

public final class BarcodeScannerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Not looked up by ID: it is the root itself, exposed publicly under a second name.
   */
  @NonNull
  public final RelativeLayout container;

  private BarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat controlsLayout, @NonNull GraphicOverlay graphicOverlay,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat footerLayout,
      @NonNull CameraSourcePreview cameraPreview, @NonNull AppCompatTextView labelText,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.graphicOverlay = graphicOverlay;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    this.cameraPreview = cameraPreview;
    this.labelText = labelText;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own top view, which
    // bind needs. With true, LayoutInflater would return parent instead. A non-null parent still
    // supplies the layout params, and addView below attaches the view.
    View root = inflater.inflate(R.layout.barcode_scanner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the block with id still set to the lookup that failed. The code after
    // the block uses it to name the missing view.
    missingId: {
      id = R.id.controlsLayout;
      LinearLayoutCompat controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The top view is cast directly, without a lookup. This throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new BarcodeScannerBinding((RelativeLayout) rootView, controlsLayout, graphicOverlay,
          imageView, footerLayout, cameraPreview, labelText, container);
    }
    // For example, if graphicOverlay is absent, id equals R.id.graphicOverlay, and getResourceName
    // returns its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
