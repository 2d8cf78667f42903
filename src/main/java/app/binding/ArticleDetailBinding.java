/*
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Either inflate builds the view tree and hands it to bind, or a caller passes
 * an existing tree straight to bind. bind finds every required child under the root, and only when
 * all are present does it call the private constructor, which stores each view in a final field. A
 * missing child ends bind with a NullPointerException that names the resource, and the root must
 * be a LinearLayout because bind casts it. Once built, an instance never changes which views it
 * points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or one of the inflate methods.
 */
public final class ArticleDetailBinding {
    /**
     * Kept private and exposed through getRoot; bind found every child field below by searching
     * beneath this view.
     */
    private final LinearLayout rootView;

    
    public final NestedScrollView scrollView;

    public final ImageButton closeButton;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final FrameLayout contentFrame;

    public final ProgressBar progressBar;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final TextView footerText;

    public final ImageView iconImage;

    public final TextView captionText;

    public final Toolbar toolbar;

    public final AppBarLayout appBar;

 /**
  * The fields from here down are found in the second stage of bind, by named resource constants
  * rather than raw numbers. Each one is checked only after all the fields above have been found.
  */
 public final AppCompatButton onboardButton;

 public final AppCompatButton replaceWithEntrustButton;

 public final AppCompatButton replaceTokenButton;

 public final AppCompatButton resyncTokenButton;

 public final AppCompatImageView statusImage;

 public final TextView serialNoText;

 public final AppBarLayout appBarLayout;

 public final TextView headingText;

 public final AppCompatButton resendOnboardingButton;

 public final LinearLayout loadingLayout;

 public final LinearLayout statusLayout;

 public final TextView expiryText;

 public final LinearLayout rootLayout;

    /**
     * Arguments are matched by position, and many neighbours share a type (runs of TextViews,
     * Buttons and AppCompatButtons). Reordering the call in bind would still compile but would
     * store views in the wrong fields, so keep this list and that call in the same order. No null
     * checks happen here because bind has already rejected every missing view.
     */
    private ArticleDetailBinding(LinearLayout rootView, NestedScrollView scrollView, 
        ImageButton closeButton, Button actionButton, 
        TextView titleText, TextView subtitleText, 
        TextView summaryText, FrameLayout contentFrame, 
        ProgressBar progressBar, Button firstButton, 
        Button secondButton, Button thirdButton, 
        TextView footerText, ImageView iconImage, 
        TextView captionText, Toolbar toolbar, 
        AppBarLayout appBar, AppCompatButton onboardButton, AppCompatButton replaceWithEntrustButton, AppCompatButton replaceTokenButton, AppCompatButton resyncTokenButton, AppCompatImageView statusImage, TextView serialNoText, AppBarLayout appBarLayout, TextView headingText, AppCompatButton resendOnboardingButton, LinearLayout loadingLayout, LinearLayout statusLayout, TextView expiryText, LinearLayout rootLayout) {
  this.onboardButton = onboardButton;
  this.replaceWithEntrustButton = replaceWithEntrustButton;
  this.replaceTokenButton = replaceTokenButton;
  this.resyncTokenButton = resyncTokenButton;
  this.statusImage = statusImage;
  this.serialNoText = serialNoText;
  this.appBarLayout = appBarLayout;
  this.headingText = headingText;
  this.resendOnboardingButton = resendOnboardingButton;
  this.loadingLayout = loadingLayout;
  this.statusLayout = statusLayout;
  this.expiryText = expiryText;
  this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    /**
     * Returns the same view that bind received, cast to LinearLayout. It is the one a caller
     * places in the hierarchy, since every other field is a descendant of it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout parameters and is not attached anywhere, so
     * the caller must add getRoot to a container itself.
     */
    public static ArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because parent.addView is then called
     * on it; when it is false, parent may be null.
     */
    public static ArticleDetailBinding inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters suited to it, but
        // attaching is left to the next step. Because addView runs before bind, a root with a
        // missing child is already in parent when bind throws.
        View root = inflater.inflate(2131493008, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleDetailBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets every first-stage failure share one error path: a break skips the
        // constructor call and lands after the block, where id still holds the value assigned just
        // before the failed lookup. For example, if the close button is absent, id was last set on
        // the line before its lookup, the break fires, and the exception names that resource
        // rather than the scroll view found earlier.
        missingId: {
            id = 2131298368;
            // findChildViewById returns null rather than throwing when nothing matches, which is
            // what each null check relies on.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131298686;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131298802;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131298804;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298805;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131298808;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131298809;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = 2131298814;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131298815;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131298816;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131298817;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = 2131298818;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131298819;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131298820;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131298822;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131298823;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // From here on, a missing view throws on the spot instead of breaking out, so id is no
            // longer updated and these checks never reach the shared error path after the block.
            // Each message computes its resource name from the same constant it looked up.
            AppCompatButton onboardButton = ViewBindings.findChildViewById(rootView, R.id.onboard_button);
            if (onboardButton == null) {
             // getResourceName turns the constant back into its package-qualified name for the
             // message; it is only called on failure, so a successful bind does no name lookups.
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.onboard_button)));
            }
            AppCompatButton replaceWithEntrustButton = ViewBindings.findChildViewById(rootView, R.id.replace_with_entrust_button);
            if (replaceWithEntrustButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.replace_with_entrust_button)));
            }
            AppCompatButton replaceTokenButton = ViewBindings.findChildViewById(rootView, R.id.replace_token_button);
            if (replaceTokenButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.replace_token_button)));
            }
            AppCompatButton resyncTokenButton = ViewBindings.findChildViewById(rootView, R.id.resync_token_button);
            if (resyncTokenButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resync_token_button)));
            }
            AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, R.id.status_image);
            if (statusImage == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_image)));
            }
            TextView serialNoText = ViewBindings.findChildViewById(rootView, R.id.serial_no_text);
            if (serialNoText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.serial_no_text)));
            }
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
            if (appBarLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar_layout)));
            }
            TextView headingText = ViewBindings.findChildViewById(rootView, R.id.heading_text);
            if (headingText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.heading_text)));
            }
            AppCompatButton resendOnboardingButton = ViewBindings.findChildViewById(rootView, R.id.resend_onboarding_button);
            if (resendOnboardingButton == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resend_onboarding_button)));
            }
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
            if (loadingLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loading_layout)));
            }
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, R.id.status_layout);
            if (statusLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_layout)));
            }
            TextView expiryText = ViewBindings.findChildViewById(rootView, R.id.expiry_text);
            if (expiryText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.expiry_text)));
            }
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
            if (rootLayout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.root_layout)));
            }
            // Reached only when all twenty-nine lookups succeeded. The cast of rootView happens
            // here, after the searches, so a root that is not a LinearLayout fails with
            // ClassCastException only once every child has been found.
            return new ArticleDetailBinding((LinearLayout) rootView, scrollView, closeButton,
                    actionButton, titleText, subtitleText, summaryText, contentFrame, progressBar,
                    firstButton, secondButton, thirdButton, footerText, iconImage, captionText,
                    toolbar, appBar, onboardButton, replaceWithEntrustButton, replaceTokenButton, resyncTokenButton, statusImage, serialNoText, appBarLayout, headingText, resendOnboardingButton, loadingLayout, statusLayout, expiryText, rootLayout);
        }
        // Only the first-stage checks arrive here, with id naming the view whose lookup just
        // failed. getResourceName throws its own exception if that number is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
