/*
 * Gives typed access to four image switchers, three divider views and a ViewPager2 inside an
 * inflated layout whose root is itself a NestedScrollView. inflate builds the tree and passes the
 * root to bind, which casts it, finds the eight child views by id in order, and throws a
 * NullPointerException naming the first one missing. The constructor stores each view under two
 * field names, so code can use either set of names and reach the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ImageSwitcherBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to scrollView.
   */
  private final NestedScrollView rootView;

  // Same view as rootView, exposed publicly.
  public final NestedScrollView scrollView;

  public final ImageSwitcher ativSwitcher1;

  public final View ativSwitcher1Divider;

  public final ImageSwitcher ativSwitcher2;

  public final View ativSwitcher2Divider;

  public final ImageSwitcher ativSwitcher3;

  public final View ativSwitcher3Divider;

  public final ImageSwitcher ativSwitcher4;

  /**
   * Looked up last in bind; a missing pager is reported only after all switchers and dividers were
   * found.
   */
  public final ViewPager2 slider;

 // The names the credit-card application screen uses for the same views.
 public final ViewPager2 viewpager;

 public final NestedScrollView nestedScrollView;

 /**
  * Aliases numbered in the same order as ativSwitcher1 to ativSwitcher4.
  */
 public final ImageSwitcher firstSwitcher, secondSwitcher, thirdSwitcher, fourthSwitcher;

 /**
  * Only three divider aliases; ativSwitcher4 has no divider field to mirror.
  */
 public final View firstDivider, secondDivider, thirdDivider;

  private ImageSwitcherBinding(NestedScrollView rootView, NestedScrollView scrollView,
      ImageSwitcher ativSwitcher1, View ativSwitcher1Divider,
      ImageSwitcher ativSwitcher2, View ativSwitcher2Divider,
      ImageSwitcher ativSwitcher3, View ativSwitcher3Divider,
      ImageSwitcher ativSwitcher4, ViewPager2 slider) {
  // Each alias receives the same reference as its ativSwitcher, slider or scrollView counterpart
  // below. All fields are final, so the pairs stay identical.
  this.viewpager = slider;
  this.nestedScrollView = scrollView;
  this.firstSwitcher = ativSwitcher1;
  this.secondSwitcher = ativSwitcher2;
  this.thirdSwitcher = ativSwitcher3;
  this.fourthSwitcher = ativSwitcher4;
  this.firstDivider = ativSwitcher1Divider;
  this.secondDivider = ativSwitcher2Divider;
  this.thirdDivider = ativSwitcher3Divider;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ativSwitcher1 = ativSwitcher1;
    this.ativSwitcher1Divider = ativSwitcher1Divider;
    this.ativSwitcher2 = ativSwitcher2;
    this.ativSwitcher2Divider = ativSwitcher2Divider;
    this.ativSwitcher3 = ativSwitcher3;
    this.ativSwitcher3Divider = ativSwitcher3Divider;
    this.ativSwitcher4 = ativSwitcher4;
    this.slider = slider;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ImageSwitcherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSwitcherBinding bind(View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check can run.
    NestedScrollView scrollView = (NestedScrollView) rootView;
    int id;
    missingId: {
      id = 2131298875;
      ImageSwitcher ativSwitcher1 = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher1 == null) {
        break missingId;
      }

      id = 2131298876;
      View ativSwitcher1Divider = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher1Divider == null) {
        break missingId;
      }

      id = 2131298877;
      ImageSwitcher ativSwitcher2 = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher2 == null) {
        break missingId;
      }

      id = 2131298878;
      View ativSwitcher2Divider = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher2Divider == null) {
        break missingId;
      }

      id = 2131298879;
      ImageSwitcher ativSwitcher3 = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher3 == null) {
        break missingId;
      }

      id = 2131298880;
      View ativSwitcher3Divider = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher3Divider == null) {
        break missingId;
      }

      id = 2131298881;
      ImageSwitcher ativSwitcher4 = ViewBindings.findChildViewById(rootView, id);
      if (ativSwitcher4 == null) {
        break missingId;
      }

      id = 2131299418;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // scrollView is passed twice: once as the private root and once for the public field.
      return new ImageSwitcherBinding(scrollView, scrollView, ativSwitcher1,
          ativSwitcher1Divider, ativSwitcher2, ativSwitcher2Divider, ativSwitcher3,
          ativSwitcher3Divider, ativSwitcher4, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
