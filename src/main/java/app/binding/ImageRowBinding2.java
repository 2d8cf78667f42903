/*
 * Binds a row whose root is a LinearLayoutCompat, and offers bind only, with no inflate, so
 * callers must supply a view that is already inflated. bind looks up three child views, throws a
 * NullPointerException naming the first one that is missing, and then calls the private
 * constructor. The row field and getRoot return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.widget.ImageView;
import androidx.viewbinding.ViewBindings;

public final class ImageRowBinding2 {

 public LinearLayoutCompat getRoot() {
  return rootView;
 }
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView icon;

    /**
     * The same object as rootView, because bind passes the cast root in for both parameters.
     */
    public final LinearLayoutCompat row;

 public final LinearLayoutCompat crossSellLayout;

 public final ImageView crossSellCloseButton;

    private ImageRowBinding2(@NonNull LinearLayoutCompat rootView1, @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat row, LinearLayoutCompat crossSellLayout, ImageView crossSellCloseButton) {
  this.crossSellLayout = crossSellLayout;
  this.crossSellCloseButton = crossSellCloseButton;
        this.rootView = rootView1;
        this.icon = icon;
        this.row = row;
    }

    @NonNull
    public static ImageRowBinding2 bind(@NonNull View rootView) {
        // icon is checked first with its own early throw, so a missing icon is reported before the
        // other two lookups run.
        int id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws ClassCastException if the root is not a LinearLayoutCompat. It happens
        // before the remaining lookups, so a wrong root type is reported first.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)rootView;
        LinearLayoutCompat crossSellLayout = ViewBindings.findChildViewById(rootView, R.id.cross_sell_layout);
        if (crossSellLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cross_sell_layout)));
        }
        ImageView crossSellCloseButton = ViewBindings.findChildViewById(rootView, R.id.cross_sell_close_button);
        if (crossSellCloseButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cross_sell_close_button)));
        }
        // rootView is cast a second time, to the same type as linearLayoutCompat. As a result,
        // rootView and row end up as one object.
        return new ImageRowBinding2((LinearLayoutCompat)rootView, icon, linearLayoutCompat, crossSellLayout, crossSellCloseButton);
    }
}
