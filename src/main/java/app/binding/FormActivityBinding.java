/*
 * Holds typed references to the views of one inflated screen layout with a LinearLayout root: an
 * app bar and toolbar, a scroll view, seven row layouts, text inputs, buttons, images and a
 * footer. The inflate overloads inflate the layout resource, optionally attach the result to a
 * parent, and hand it to bind. bind resolves each required child by id in two stages and builds
 * the binding only when all of them exist; otherwise it throws a NullPointerException carrying the
 * resource name of the missing id. The first stage makes eighteen nested ViewLookup.findView calls
 * that share one trailing throw, and the second makes thirteen ViewBindings.findChildViewById
 * calls that each throw on their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewLookup;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private and bind calls it only after
 * every lookup has returned a non-null view. Each field therefore refers to a view that was found
 * in the bound hierarchy, and because all fields are final the references never change afterwards.
 */
public final class FormActivityBinding {
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    /**
     * firstRow through seventhRow are all LinearLayouts set from consecutive stage-one lookups.
     * Nothing but their argument position in bind's constructor call tells them apart.
     */
    public final LinearLayout firstRow;
    public final RelativeLayout footer;
    public final LinearLayout fourthRow;
    public final LinearLayout secondRow;
    public final NestedScrollView scrollView;
    public final LinearLayout seventhRow;
    public final LinearLayout sixthRow;
    public final LinearLayout thirdRow;
    public final Toolbar toolbar;
    public final ImageView imageView;
    /**
     * This is the view passed to bind, cast to LinearLayout. It stays private and is exposed only
     * through getRoot.
     */
    private final LinearLayout rootLayout;
    public final LinearLayout fifthRow;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final AppCompatImageView logoImage;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;

 /**
  * This field and every one after it are filled by bind's second stage. That stage resolves views
  * by named R.id constants through ViewBindings.findChildViewById, rather than by the numeric ids
  * used for the fields above.
  */
 public final View logo;

 public final AppCompatButton helpDeskButton;

 public final AppCompatButton applyNowButton;

 public final EditText usernameField;

 public final LinearLayout formLayout;

 public final EditText passwordField;

 public final AppCompatButton enrollButton;

 public final View topInsetView;

 public final View bottomInsetView;

 public final AppCompatButton accountRecoveryButton;

 public final AppCompatButton promosButton;

 public final ImageButton fingerprintButton;

 public final ImageView footerImage;

    /**
     * The constructor only assigns and performs no checks, so callers must pass non-null views in
     * exactly this parameter order. Many parameters share a type: seven row LinearLayouts, two
     * TextInputLayouts, two TextInputEditTexts, two ImageButtons and five AppCompatButtons. An
     * argument swapped at the call site would still compile but would wire the wrong view to a
     * field.
     */
    private FormActivityBinding(LinearLayout rootLayout, ImageView imageView, ImageButton backButton, AppBarLayout appBar, TextInputLayout nameLayout, TextInputLayout emailLayout, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, NestedScrollView scrollView, TextInputEditText nameInput, RelativeLayout footer, Toolbar toolbar, AppCompatImageView logoImage, TextInputEditText emailInput, View logo, AppCompatButton helpDeskButton, AppCompatButton applyNowButton, EditText usernameField, LinearLayout formLayout, EditText passwordField, AppCompatButton enrollButton, View topInsetView, View bottomInsetView, AppCompatButton accountRecoveryButton, AppCompatButton promosButton, ImageButton fingerprintButton, ImageView footerImage) {
  // The assignments do not follow the parameter order, which is harmless because each one is
  // independent of the others.
  this.logo = logo;
  this.helpDeskButton = helpDeskButton;
  this.applyNowButton = applyNowButton;
  this.usernameField = usernameField;
  this.formLayout = formLayout;
  this.passwordField = passwordField;
  this.enrollButton = enrollButton;
  this.topInsetView = topInsetView;
  this.bottomInsetView = bottomInsetView;
  this.accountRecoveryButton = accountRecoveryButton;
  this.promosButton = promosButton;
  this.fingerprintButton = fingerprintButton;
  this.footerImage = footerImage;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.backButton = backButton;
        this.appBar = appBar;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.scrollView = scrollView;
        this.nameInput = nameInput;
        this.footer = footer;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.emailInput = emailInput;
    }

    /**
     * Returns the top of the bound hierarchy, the same object bind received. Attaching or showing
     * it is left to the caller.
     */
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with a null parent and no attaching, so LayoutInflater gives the root no
     * LayoutParams derived from a container.
     */
    public static FormActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so viewGroup supplies only
     * LayoutParams for the new root; when z2 is true the view is then added by hand. If z2 is
     * true, viewGroup must be non-null because addView is called on it.
     */
    public static FormActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z2) {
        View viewInflate = layoutInflater.inflate(2131492931, viewGroup, false);
        if (z2) {
            // The view is attached before bind runs, so if bind throws, viewGroup still holds the
            // new view.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Resolves every required child of view and returns the filled binding, or throws a
     * NullPointerException whose message names the first missing id. view must itself be a
     * LinearLayout, but that cast happens only at construction, after all lookups have succeeded;
     * a root of another type fails there with ClassCastException.
     */
    public static FormActivityBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing.
        int i2 = 2131296515;
        // Stage one nests each lookup inside the previous non-null branch. A null result therefore
        // skips every deeper block and falls through to the single throw at the end. The ids are
        // looked up in ascending numeric order, so the error names the lowest-numbered missing id.
        ImageView imageView = (ImageView) ViewLookup.findView(view, 2131296515);
        if (imageView != null) {
            // i2 is set before the lookup, not after, because the trailing throw needs the id of
            // the view that was not found.
            i2 = 2131297204;
            ImageButton imageButton = (ImageButton) ViewLookup.findView(view, 2131297204);
            if (imageButton != null) {
                i2 = 2131297246;
                AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findView(view, 2131297246);
                if (appBarLayout != null) {
                    // Example: if the image view, back button and app bar resolve but this lookup
                    // returns null, i2 still holds the id assigned here. The nested ifs then
                    // unwind without running any later lookup, and the final throw reports this
                    // id's resource name.
                    i2 = 2131297624;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findView(view, 2131297624);
                    if (textInputLayout != null) {
                        i2 = 2131297628;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.findView(view, 2131297628);
                        if (textInputLayout2 != null) {
                            i2 = 2131297807;
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findView(view, 2131297807);
                            if (linearLayout != null) {
                                i2 = 2131297810;
                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findView(view, 2131297810);
                                if (linearLayout2 != null) {
                                    i2 = 2131297836;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findView(view, 2131297836);
                                    if (linearLayout3 != null) {
                                        i2 = 2131297839;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findView(view, 2131297839);
                                        if (linearLayout4 != null) {
                                            i2 = 2131297888;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findView(view, 2131297888);
                                            if (linearLayout5 != null) {
                                                i2 = 2131297893;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewLookup.findView(view, 2131297893);
                                                if (linearLayout6 != null) {
                                                    i2 = 2131298131;
                                                    LinearLayout linearLayout7 = (LinearLayout) ViewLookup.findView(view, 2131298131);
                                                    if (linearLayout7 != null) {
                                                        i2 = 2131298368;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findView(view, 2131298368);
                                                        if (nestedScrollView != null) {
                                                            i2 = 2131298458;
                                                            TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findView(view, 2131298458);
                                                            if (textInputEditText != null) {
                                                                i2 = 2131298657;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findView(view, 2131298657);
                                                                if (relativeLayout != null) {
                                                                    i2 = 2131299308;
                                                                    Toolbar toolbar = (Toolbar) ViewLookup.findView(view, 2131299308);
                                                                    if (toolbar != null) {
                                                                        i2 = 2131299309;
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findView(view, 2131299309);
                                                                        if (appCompatImageView != null) {
                                                                            i2 = 2131299391;
                                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.findView(view, 2131299391);
                                                                            if (textInputEditText2 != null) {
                                                                                // Stage two starts inside the innermost branch, so
                                                                                // it runs only after all eighteen stage-one views
                                                                                // exist. Each lookup here throws immediately with
                                                                                // its own id. i2 is no longer updated, and failures
                                                                                // from this point never reach the trailing throw.
                                                                                View logo = ViewBindings.findChildViewById(view, R.id.logo);
                                                                                if (logo == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.logo)));
                                                                                }
                                                                                // findChildViewById is generic, so its return type
                                                                                // is inferred from the target variable. A view of
                                                                                // another class under this id fails the assignment
                                                                                // with ClassCastException instead of being caught by
                                                                                // the null check.
                                                                                AppCompatButton helpDeskButton = ViewBindings.findChildViewById(view, R.id.help_desk_button);
                                                                                if (helpDeskButton == null) {
                                                                                 // The message is built from the id's resource name
                                                                                 // rather than its number, so it has the same form as
                                                                                 // the stage-one failures.
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.help_desk_button)));
                                                                                }
                                                                                AppCompatButton applyNowButton = ViewBindings.findChildViewById(view, R.id.apply_now_button);
                                                                                if (applyNowButton == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.apply_now_button)));
                                                                                }
                                                                                EditText usernameField = ViewBindings.findChildViewById(view, R.id.username_field);
                                                                                if (usernameField == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.username_field)));
                                                                                }
                                                                                LinearLayout formLayout = ViewBindings.findChildViewById(view, R.id.form_layout);
                                                                                if (formLayout == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.form_layout)));
                                                                                }
                                                                                EditText passwordField = ViewBindings.findChildViewById(view, R.id.password_field);
                                                                                if (passwordField == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.password_field)));
                                                                                }
                                                                                AppCompatButton enrollButton = ViewBindings.findChildViewById(view, R.id.enroll_button);
                                                                                if (enrollButton == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.enroll_button)));
                                                                                }
                                                                                // topInsetView, bottomInsetView and logo are typed
                                                                                // as plain View, so any view class found under these
                                                                                // ids satisfies the lookup.
                                                                                View topInsetView = ViewBindings.findChildViewById(view, R.id.top_inset_view);
                                                                                if (topInsetView == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.top_inset_view)));
                                                                                }
                                                                                View bottomInsetView = ViewBindings.findChildViewById(view, R.id.bottom_inset_view);
                                                                                if (bottomInsetView == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom_inset_view)));
                                                                                }
                                                                                AppCompatButton accountRecoveryButton = ViewBindings.findChildViewById(view, R.id.account_recovery_button);
                                                                                if (accountRecoveryButton == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_recovery_button)));
                                                                                }
                                                                                AppCompatButton promosButton = ViewBindings.findChildViewById(view, R.id.promos_button);
                                                                                if (promosButton == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.promos_button)));
                                                                                }
                                                                                ImageButton fingerprintButton = ViewBindings.findChildViewById(view, R.id.fingerprint_button);
                                                                                if (fingerprintButton == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fingerprint_button)));
                                                                                }
                                                                                ImageView footerImage = ViewBindings.findChildViewById(view, R.id.footer_image);
                                                                                if (footerImage == null) {
                                                                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer_image)));
                                                                                }
                                                                                // Arguments are positional and must match the
                                                                                // constructor. The first nineteen are the root cast
                                                                                // to LinearLayout followed by the eighteen stage-one
                                                                                // results in lookup order. The last thirteen are the
                                                                                // stage-two results in lookup order.
                                                                                return new FormActivityBinding((LinearLayout) view, imageView, imageButton, appBarLayout, textInputLayout, textInputLayout2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, nestedScrollView, textInputEditText, relativeLayout, toolbar, appCompatImageView, textInputEditText2, logo, helpDeskButton, applyNowButton, usernameField, formLayout, passwordField, enrollButton, topInsetView, bottomInsetView, accountRecoveryButton, promosButton, fingerprintButton, footerImage);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a stage-one lookup returns null. i2 then holds the id assigned just
        // before that lookup, and getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
