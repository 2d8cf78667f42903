/*
 * Wraps one inflated screen layout whose root is a LinearLayoutCompat and exposes its app bar,
 * toolbar, buttons, list, images, text views and containers as final fields. Callers either call
 * inflate, which creates the view tree and hands its root to bind, or call bind directly on a tree
 * that already exists. bind looks every child up before any object is built, so a returned
 * instance never holds a null view. A missing child ends the call with a NullPointerException
 * naming that id's resource. The fields are set once in the private constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding2 {
    /**
     * The root of the bound tree, which is the same object passed to bind, cast to
     * LinearLayoutCompat; getRoot is the only way to read it.
     */
    private final LinearLayoutCompat rootView;

    public final AppBarLayout appBar;

    public final LinearLayoutCompat bottomRow;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout constraintLayout;

    public final AppCompatButton primaryButton;

    public final LinearLayoutCompat middleRow;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final NestedScrollView scrollView;

    public final AppCompatButton secondaryButton;

    public final LinearLayoutCompat footerRow;

    public final AppCompatImageView badgeImage;

    public final AppCompatTextView captionText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView bodyText;

    public final LinearLayoutCompat topRow;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView footerText;

    public final LinearLayoutCompat extraRow;

    public final AppCompatImageView closeImage;

 public final TextView toolbarTitle;

 public final TextView statusMessageText;

 public final TextView statusNameText;

 public final ImageView statusImage;

 public final ConstraintLayout statusLayout;

 public final View insetBottomView;

 public final View insetTopView;

    /**
     * Private, so bind is the only way to build an instance. It only stores references, and
     * several parameters share a type, so a swapped argument in bind would still compile but wire
     * the wrong view to a field; the call in bind must track this parameter order.
     */
    private DetailScreenBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView closeImage, @NonNull LinearLayoutCompat contentLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat topRow,
            @NonNull LinearLayoutCompat middleRow, @NonNull LinearLayoutCompat bottomRow,
            @NonNull LinearLayoutCompat extraRow, @NonNull LinearLayoutCompat footerRow,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView bodyText, @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView footerText, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView statusText, TextView toolbarTitle, TextView statusMessageText, TextView statusNameText, ImageView statusImage, ConstraintLayout statusLayout, View insetBottomView, View insetTopView) {
  this.toolbarTitle = toolbarTitle;
  this.statusMessageText = statusMessageText;
  this.statusNameText = statusNameText;
  this.statusImage = statusImage;
  this.statusLayout = statusLayout;
  this.insetBottomView = insetBottomView;
  this.insetTopView = insetTopView;
        this.rootView = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.constraintLayout = constraintLayout;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.extraRow = extraRow;
        this.footerRow = footerRow;
        this.scrollView = scrollView;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    /**
     * Shortcut for inflating with no parent and without attaching; the caller must later put
     * getRoot() into a view hierarchy for it to show.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. parent must be non-null
     * when attachToParent is true, because addView is then called on it directly.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true the inflater would
        // return parent instead of the new root, and bind needs the layout's own root to search
        // and cast. Passing parent still lets the inflater build the root's layout parameters for
        // that parent type.
        View root = inflater.inflate(2131492971, parent, false);

        // addView with no index appends the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stops at the first one that is absent, so when
     * several are missing only the first in this order is reported. The view must be this layout's
     * root: it is cast to LinearLayoutCompat only after all lookups succeed, so any other root
     * type fails with ClassCastException instead.
     */
    public static DetailScreenBinding2 bind(@NonNull View view) {
        // Holds the numeric id of the lookup in progress. It is assigned before each
        // findChildViewById call so that the code after the labeled block can name the view that
        // was missing.
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            // For example, if appBar and primaryButton are found but secondaryButton is not, id is
            // 2131296623 when the break runs, and the message after the block names that resource.
            id = 2131296482;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, 2131296482);
            if (appBar == null) {
                break missingView;
            }
            id = 2131296616;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(view, 2131296616);
            if (primaryButton == null) {
                break missingView;
            }
            id = 2131296623;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, 2131296623);
            if (secondaryButton == null) {
                break missingView;
            }
            id = 2131297191;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131297191);
            if (recyclerView == null) {
                break missingView;
            }
            id = 2131297454;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(view, 2131297454);
            if (iconImage == null) {
                break missingView;
            }
            id = 2131297468;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(view, 2131297468);
            if (closeImage == null) {
                break missingView;
            }
            id = 2131297826;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(view, 2131297826);
            if (contentLayout == null) {
                break missingView;
            }
            id = 2131297911;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, 2131297911);
            if (constraintLayout == null) {
                break missingView;
            }
            id = 2131297955;
            LinearLayoutCompat topRow = ViewBindings.findChildViewById(view, 2131297955);
            if (topRow == null) {
                break missingView;
            }
            id = 2131298050;
            LinearLayoutCompat middleRow = ViewBindings.findChildViewById(view, 2131298050);
            if (middleRow == null) {
                break missingView;
            }
            id = 2131298051;
            LinearLayoutCompat bottomRow = ViewBindings.findChildViewById(view, 2131298051);
            if (bottomRow == null) {
                break missingView;
            }
            id = 2131298054;
            LinearLayoutCompat extraRow = ViewBindings.findChildViewById(view, 2131298054);
            if (extraRow == null) {
                break missingView;
            }
            id = 2131298057;
            LinearLayoutCompat footerRow = ViewBindings.findChildViewById(view, 2131298057);
            if (footerRow == null) {
                break missingView;
            }
            id = 2131298368;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, 2131298368);
            if (scrollView == null) {
                break missingView;
            }
            id = 2131298872;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(view, 2131298872);
            if (badgeImage == null) {
                break missingView;
            }
            id = 2131298873;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, 2131298873);
            if (titleText == null) {
                break missingView;
            }
            id = 2131298874;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, 2131298874);
            if (subtitleText == null) {
                break missingView;
            }
            id = 2131299057;
            AppCompatTextView bodyText = ViewBindings.findChildViewById(view, 2131299057);
            if (bodyText == null) {
                break missingView;
            }
            id = 2131299262;
            AppCompatTextView captionText = ViewBindings.findChildViewById(view, 2131299262);
            if (captionText == null) {
                break missingView;
            }
            id = 2131299263;
            AppCompatTextView footerText = ViewBindings.findChildViewById(view, 2131299263);
            if (footerText == null) {
                break missingView;
            }
            id = 2131299308;
            Toolbar toolbar = ViewBindings.findChildViewById(view, 2131299308);
            if (toolbar == null) {
                break missingView;
            }
            id = 2131299311;
            AppCompatTextView statusText = ViewBindings.findChildViewById(view, 2131299311);
            if (statusText == null) {
                break missingView;
            }
            // From here on, each missing view throws inside the block with its own resource name
            // instead of breaking out. id keeps the last numeric value checked and plays no part
            // in these messages; the message text has the same form either way.
            TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title);
            if (toolbarTitle == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
            }
            TextView statusMessageText = ViewBindings.findChildViewById(view, R.id.status_message_text);
            if (statusMessageText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_message_text)));
            }
            TextView statusNameText = ViewBindings.findChildViewById(view, R.id.status_name_text);
            if (statusNameText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_name_text)));
            }
            ImageView statusImage = ViewBindings.findChildViewById(view, R.id.status_image);
            if (statusImage == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_image)));
            }
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(view, R.id.status_layout);
            if (statusLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_layout)));
            }
            View insetBottomView = ViewBindings.findChildViewById(view, R.id.inset_bottom_view);
            if (insetBottomView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inset_bottom_view)));
            }
            View insetTopView = ViewBindings.findChildViewById(view, R.id.inset_top_view);
            if (insetTopView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inset_top_view)));
            }
            // Reaching this line means every lookup found its view. The arguments follow the
            // constructor's parameter order, not the order of the field declarations.
            return new DetailScreenBinding2((LinearLayoutCompat) view, appBar, primaryButton, secondaryButton,
                    recyclerView, iconImage, closeImage, contentLayout, constraintLayout, topRow, middleRow,
                    bottomRow, extraRow, footerRow, scrollView, badgeImage, titleText, subtitleText, bodyText,
                    captionText, footerText, toolbar, statusText, toolbarTitle, statusMessageText, statusNameText, statusImage, statusLayout, insetBottomView, insetTopView);
        }
        // Only reached through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and itself throws Resources.NotFoundException if the id
        // is not defined in these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that was passed to bind or produced by inflate, typed as
     * LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
