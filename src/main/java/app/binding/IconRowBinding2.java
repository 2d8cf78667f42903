/*
 * Binds an already inflated layout whose root is a LinearLayoutCompat holding row containers and
 * their image views, and exposes them as final fields. There is no inflate here, so the caller
 * must create the view tree elsewhere and pass its root to bind. bind looks up every child before
 * construction and throws a NullPointerException naming the first absent id, so every field of a
 * returned instance is non-null. getRoot returns the view that was passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.widget.ImageView;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding2 {

 /**
  * Returns the view given to bind, typed as LinearLayoutCompat. Unlike the other views it is held
  * in a private field and is reachable only through this method.
  */
 public LinearLayoutCompat getRoot() {
  return rootView;
 }
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat rowFive;

    public final LinearLayoutCompat rowFour;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconTwo;

    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowThree;

    public final AppCompatImageView iconOne;

    public final LinearLayoutCompat rowTwo;

    public final AppCompatImageView iconFive;

 public final LinearLayoutCompat quickPayButton;

 public final LinearLayoutCompat transferButton;

 public final ImageView openAccountIcon;

 public final ImageView servicesIcon;

 public final ImageView transferIcon;

 public final LinearLayoutCompat scanQrButton;

 public final ImageView quickPayIcon;

 public final ImageView scanQrIcon;

 public final LinearLayoutCompat servicesButton;

 public final LinearLayoutCompat openAccountButton;

    /**
     * Private and called only from bind. Every parameter is a LinearLayoutCompat or an image view
     * type, so a mismatched argument order in bind would still compile; the call in bind must
     * follow this parameter list.
     */
    private IconRowBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView iconOne,
            @NonNull LinearLayoutCompat rowOne, @NonNull LinearLayoutCompat rowTwo,
            @NonNull AppCompatImageView iconTwo, @NonNull LinearLayoutCompat rowThree,
            @NonNull AppCompatImageView iconThree, @NonNull LinearLayoutCompat rowFour,
            @NonNull AppCompatImageView iconFour, @NonNull LinearLayoutCompat rowFive,
            @NonNull AppCompatImageView iconFive, LinearLayoutCompat quickPayButton, LinearLayoutCompat transferButton, ImageView openAccountIcon, ImageView servicesIcon, ImageView transferIcon, LinearLayoutCompat scanQrButton, ImageView quickPayIcon, ImageView scanQrIcon, LinearLayoutCompat servicesButton, LinearLayoutCompat openAccountButton) {
  this.quickPayButton = quickPayButton;
  this.transferButton = transferButton;
  this.openAccountIcon = openAccountIcon;
  this.servicesIcon = servicesIcon;
  this.transferIcon = transferIcon;
  this.scanQrButton = scanQrButton;
  this.quickPayIcon = quickPayIcon;
  this.scanQrIcon = scanQrIcon;
  this.servicesButton = servicesButton;
  this.openAccountButton = openAccountButton;
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.iconTwo = iconTwo;
        this.rowThree = rowThree;
        this.iconThree = iconThree;
        this.rowFour = rowFour;
        this.iconFour = iconFour;
        this.rowFive = rowFive;
        this.iconFive = iconFive;
    }

    /**
     * The view must be this layout's root. It is cast to LinearLayoutCompat only after all twenty
     * lookups succeed, so a wrong root type shows up as a ClassCastException rather than a
     * missing-view error.
     */
    public static IconRowBinding2 bind(@NonNull View view) {
        // Records which numeric id is being looked up, so that the code after the block can report
        // it.
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            // If iconOne is found but rowOne is not, id is 2131297882 when the break leaves the
            // block, and the message names that resource.
            id = 2131297474;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(view, 2131297474);
            if (iconOne == null) {
                break missingView;
            }
            id = 2131297882;
            LinearLayoutCompat rowOne = ViewBindings.findChildViewById(view, 2131297882);
            if (rowOne == null) {
                break missingView;
            }
            id = 2131297884;
            LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(view, 2131297884);
            if (rowTwo == null) {
                break missingView;
            }
            id = 2131297885;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(view, 2131297885);
            if (iconTwo == null) {
                break missingView;
            }
            id = 2131297894;
            LinearLayoutCompat rowThree = ViewBindings.findChildViewById(view, 2131297894);
            if (rowThree == null) {
                break missingView;
            }
            id = 2131297895;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(view, 2131297895);
            if (iconThree == null) {
                break missingView;
            }
            id = 2131297904;
            LinearLayoutCompat rowFour = ViewBindings.findChildViewById(view, 2131297904);
            if (rowFour == null) {
                break missingView;
            }
            id = 2131297905;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(view, 2131297905);
            if (iconFour == null) {
                break missingView;
            }
            id = 2131297922;
            LinearLayoutCompat rowFive = ViewBindings.findChildViewById(view, 2131297922);
            if (rowFive == null) {
                break missingView;
            }
            id = 2131297923;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(view, 2131297923);
            if (iconFive == null) {
                break missingView;
            }
            // These lookups throw on their own, using the name of their R.id constant. id keeps
            // the last numeric value, 2131297923, and plays no part in their message.
            LinearLayoutCompat quickPayButton = ViewBindings.findChildViewById(view, R.id.quick_pay_button);
            if (quickPayButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.quick_pay_button)));
            }
            LinearLayoutCompat transferButton = ViewBindings.findChildViewById(view, R.id.transfer_button);
            if (transferButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_button)));
            }
            ImageView openAccountIcon = ViewBindings.findChildViewById(view, R.id.open_account_icon);
            if (openAccountIcon == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.open_account_icon)));
            }
            ImageView servicesIcon = ViewBindings.findChildViewById(view, R.id.services_icon);
            if (servicesIcon == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.services_icon)));
            }
            ImageView transferIcon = ViewBindings.findChildViewById(view, R.id.transfer_icon);
            if (transferIcon == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_icon)));
            }
            LinearLayoutCompat scanQrButton = ViewBindings.findChildViewById(view, R.id.scan_qr_button);
            if (scanQrButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scan_qr_button)));
            }
            ImageView quickPayIcon = ViewBindings.findChildViewById(view, R.id.quick_pay_icon);
            if (quickPayIcon == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.quick_pay_icon)));
            }
            ImageView scanQrIcon = ViewBindings.findChildViewById(view, R.id.scan_qr_icon);
            if (scanQrIcon == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scan_qr_icon)));
            }
            LinearLayoutCompat servicesButton = ViewBindings.findChildViewById(view, R.id.services_button);
            if (servicesButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.services_button)));
            }
            LinearLayoutCompat openAccountButton = ViewBindings.findChildViewById(view, R.id.open_account_button);
            if (openAccountButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.open_account_button)));
            }
            // The arguments must line up with the constructor's parameter list, which is ordered
            // differently from the field declarations.
            return new IconRowBinding2((LinearLayoutCompat) view, iconOne, rowOne, rowTwo, iconTwo, rowThree,
                    iconThree, rowFour, iconFour, rowFive, iconFive, quickPayButton, transferButton, openAccountIcon, servicesIcon, transferIcon, scanQrButton, quickPayIcon, scanQrIcon, servicesButton, openAccountButton);
        }
        // Reached only through a break. getResourceName yields the id's full resource name for the
        // message and throws Resources.NotFoundException if the id is not defined.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
