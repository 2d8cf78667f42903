/*
 * Binds a grid of four RelativeLayout tiles and four ImageViews, plus a title TextView, under a
 * LinearLayout root. The holder is built only by bind, from a view inflated elsewhere. bind checks
 * every child and throws NullPointerException naming the first one missing, so a returned holder
 * has all nine child fields set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;

import androidx.viewbinding.ViewBindings;

public final class IconGridBinding {
  private final LinearLayout rootView;

  /**
   * Icons and tiles are numbered first to fourth and pair up by name. bind looks each one up
   * independently and never checks that an icon sits inside its tile.
   */
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final RelativeLayout tileFirst;

  public final RelativeLayout tileSecond;

  public final RelativeLayout tileThird;

  public final RelativeLayout tileFourth;

  /**
   * Found under R.id.gridTitleText, not R.id.titleText.
   */
  public final TextView titleText;

  private IconGridBinding(LinearLayout rootView, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      RelativeLayout tileFirst, RelativeLayout tileSecond,
      RelativeLayout tileThird, RelativeLayout tileFourth,
      TextView titleText) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.tileFirst = tileFirst;
    this.tileSecond = tileSecond;
    this.tileThird = tileThird;
    this.tileFourth = tileFourth;
    this.titleText = titleText;
  }

  /**
   * Looks up all four icons, then all four tiles, then the title. A layout missing both iconThird
   * and tileFirst reports iconThird, because icons are checked first.
   */
  public static IconGridBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so the shared exit below can name the view that was not
    // found.
    missingId: {
      id = R.id.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iconFourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.tileFirst;
      RelativeLayout tileFirst = ViewBindings.findChildViewById(rootView, id);
      if (tileFirst == null) {
        break missingId;
      }

      id = R.id.tileSecond;
      RelativeLayout tileSecond = ViewBindings.findChildViewById(rootView, id);
      if (tileSecond == null) {
        break missingId;
      }

      id = R.id.tileThird;
      RelativeLayout tileThird = ViewBindings.findChildViewById(rootView, id);
      if (tileThird == null) {
        break missingId;
      }

      id = R.id.tileFourth;
      RelativeLayout tileFourth = ViewBindings.findChildViewById(rootView, id);
      if (tileFourth == null) {
        break missingId;
      }

      id = R.id.gridTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IconGridBinding((LinearLayout) rootView, iconFirst, iconSecond, iconThird,
          iconFourth, tileFirst, tileSecond, tileThird, tileFourth, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
