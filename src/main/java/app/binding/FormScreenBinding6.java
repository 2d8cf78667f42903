/*
 * Binds the form_screen layout's views under a RelativeLayout root: an app bar, a button, two text
 * input fields, a scroll view, a toolbar and a message text view. inflate creates the tree and
 * passes it to bind. bind looks up the seven views by ID in order and builds the binding only if
 * all of them are present. Six lookups report a miss through the shared labeled-block error path;
 * the message text lookup throws its own NullPointerException directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.R;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding6 {
    /** The root view defined by this binding class. */
    @NonNull
    private final RelativeLayout rootView;

    /** A view with ID {@code R.id.app_bar}. */
    @NonNull
    public final AppBarLayout appBar;

    /** A view with ID {@code R.id.button}. */
    @NonNull
    public final Button button;

    /** A view with ID {@code R.id.username}. */
    @NonNull
    public final TextInputEditText usernameInput;

    /** A view with ID {@code R.id.password}. */
    @NonNull
    public final TextInputEditText passwordInput;

    /** A view with ID {@code R.id.scroll_view}. */
    @NonNull
    public final NestedScrollView scrollView;

    /** A view with ID {@code R.id.toolbar}. */
    @NonNull
    public final Toolbar toolbar;

 /**
  * Holds the view with ID R.id.message_text. bind throws before construction if that view is
  * missing, so bind never stores null here.
  */
 public final TextView messageText;

    private FormScreenBinding6(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button button, @NonNull TextInputEditText usernameInput,
            @NonNull TextInputEditText passwordInput, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, TextView messageText) {
  // Assignment order in the constructor has no effect, since each final field is set exactly once.
  this.messageText = messageText;
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScreenBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormScreenBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; attaching happens through addView, so bind receives the
        // form's root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScreenBinding6 bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.username;
            TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This lookup does not assign id. Breaking to the shared path below would therefore
            // report the previous ID, toolbar. Instead it builds its message from
            // R.id.message_text itself.
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
            }
            // Reached only when all seven views were found. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new FormScreenBinding6((RelativeLayout) rootView, appBar, button, usernameInput,
                    passwordInput, scrollView, toolbar, messageText);
        }
        // Only the six lookups that set id reach here. For example, a missing R.id.password yields
        // a name ending in id/password.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
