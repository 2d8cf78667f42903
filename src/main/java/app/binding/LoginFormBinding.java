/*
 * Binds a form layout whose root is a LinearLayoutCompat: an app bar and toolbar, a scroll view,
 * email and password inputs with their TextInputLayout wrappers, submit buttons, progress bars and
 * title texts. inflate builds the tree and passes its root to bind. bind looks up twenty-three
 * children, thirteen by numeric id and then ten by named id, and hands them to the private
 * constructor. The first child that cannot be found ends the call with a NullPointerException
 * naming it, so any returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding {
    /**
     * The numbered-lookup field container is typed AppBarLayout, while appBar holds a second
     * AppBarLayout reference found under R.id.app_bar.
     */
    public final AppBarLayout container;

    public final TextInputEditText email;

    public final TextInputLayout emailTil;

    public final TextInputEditText password;

    public final TextInputEditText password2;

    public final TextInputLayout password2Til;

    public final TextInputLayout passwordTil;

    public final ProgressBar progress;

    /**
     * Kept private and exposed through getRoot and getRootView.
     */
    private final LinearLayoutCompat rootView;

    public final NestedScrollView scrollView;

    public final AppCompatButton submit;

    public final AppCompatTextView subtitle;

    public final Toolbar toolbar;

    public final AppCompatTextView title;

 /**
  * progress and progressBar both hold ProgressBar references, but they come from different
  * lookups, one numbered and one named.
  */
 public final ProgressBar progressBar;

 public final TextView titleText;

 public final Button submitButton;

 public final TextInputEditText emailInput;

 public final TextInputLayout passwordLayout;

 public final TextInputLayout emailLayout;

 public final TextInputEditText passwordInput;

 public final TextInputEditText confirmInput;

 public final TextInputLayout confirmLayout;

 public final AppBarLayout appBar;

    /**
     * Private and called only from bind. Many parameters share the same widget type, so the
     * argument order there must track this list exactly, because a swapped pair compiles and
     * silently crosses fields.
     */
    private LoginFormBinding(LinearLayoutCompat rootView, AppBarLayout container,
            AppCompatButton submit, TextInputEditText email, TextInputLayout emailTil,
            TextInputEditText password, TextInputEditText password2, TextInputLayout password2Til,
            TextInputLayout passwordTil, NestedScrollView scrollView, ProgressBar progress,
            AppCompatTextView subtitle, Toolbar toolbar, AppCompatTextView title, ProgressBar progressBar, TextView titleText, Button submitButton, TextInputEditText emailInput, TextInputLayout passwordLayout, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputLayout confirmLayout, AppBarLayout appBar) {
  this.progressBar = progressBar;
  this.titleText = titleText;
  this.submitButton = submitButton;
  this.emailInput = emailInput;
  this.passwordLayout = passwordLayout;
  this.emailLayout = emailLayout;
  this.passwordInput = passwordInput;
  this.confirmInput = confirmInput;
  this.confirmLayout = confirmLayout;
  this.appBar = appBar;
      this.rootView = rootView;
      this.container = container;
      this.submit = submit;
      this.email = email;
      this.emailTil = emailTil;
      this.password = password;
      this.password2 = password2;
      this.password2Til = password2Til;
      this.passwordTil = passwordTil;
      this.scrollView = scrollView;
      this.progress = progress;
      this.subtitle = subtitle;
      this.toolbar = toolbar;
      this.title = title;
    }

    public LinearLayoutCompat getRoot() {
      return rootView;
    }

 /**
  * Returns the same LinearLayoutCompat as getRoot.
  */
 public LinearLayoutCompat getRootView() {
  return rootView;
 }

    /**
     * The root must be a LinearLayoutCompat. The cast in the final constructor call throws
     * ClassCastException otherwise, and only after every child has been found.
     */
    public static LoginFormBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // Any null result breaks out here, abandons all later lookups and falls through to the throw
      // after the block. For instance, if password2Til is absent, id is 2131297589 at that point.
      missingId: {
        id = 2131296482;
        AppBarLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = 2131296657;
        // findChildViewById is generic, so the cast to AppCompatButton happens on this assignment.
        // A view of an incompatible class under that id raises ClassCastException rather than the
        // missing-view error.
        AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
          break missingId;
        }

        id = 2131296958;
        TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
          break missingId;
        }

        id = 2131296964;
        TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
        if (emailTil == null) {
          break missingId;
        }

        id = 2131297514;
        TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
        if (password == null) {
          break missingId;
        }

        id = 2131297585;
        TextInputEditText password2 = ViewBindings.findChildViewById(rootView, id);
        if (password2 == null) {
          break missingId;
        }

        id = 2131297589;
        TextInputLayout password2Til = ViewBindings.findChildViewById(rootView, id);
        if (password2Til == null) {
          break missingId;
        }

        id = 2131297609;
        TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
        if (passwordTil == null) {
          break missingId;
        }

        id = 2131298368;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = 2131298534;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
          break missingId;
        }

        id = 2131299116;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = 2131299308;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = 2131299394;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Named lookups run only after all thirteen numbered views have been found. Each throws
        // directly with its own resource name rather than setting id.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
        }
        Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
        if (submitButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
        }
        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
        if (emailInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_input)));
        }
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, R.id.password_layout);
        if (passwordLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_layout)));
        }
        TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, R.id.email_layout);
        if (emailLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_layout)));
        }
        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
        if (passwordInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_input)));
        }
        TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, R.id.confirm_input);
        if (confirmInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_input)));
        }
        TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, R.id.confirm_layout);
        if (confirmLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_layout)));
        }
        // appBar is checked last, so a layout that lacks it fails only after every other child has
        // been found.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
        }
        // The constructor receives rootView first, then the thirteen numbered views in lookup
        // order, then the ten named views in lookup order.
        return new LoginFormBinding((LinearLayoutCompat) rootView, container, submit, email,
            emailTil, password, password2, password2Til, passwordTil, scrollView, progress,
            subtitle, toolbar, title, progressBar, titleText, submitButton, emailInput, passwordLayout, emailLayout, passwordInput, confirmInput, confirmLayout, appBar);
      }
      // Reached only through a break; the resource name of the id left by the failed lookup goes
      // into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a parent and is never
     * attached.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the root. When attachToParent is true, addView attaches it
      // before bind checks it, so parent must then be non-null, and a bind failure leaves the view
      // in parent.
      View root = inflater.inflate(2131493028, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind does all the checking; inflate adds no checks of its own.
      return bind(root);
    }
  }
