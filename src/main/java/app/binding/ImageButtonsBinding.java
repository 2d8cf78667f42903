/*
 * Binds the image_buttons layout, whose root is a ConstraintLayout, into eleven final view fields.
 * These include two MaterialBetterSpinner widgets from an external library. Both inflate overloads
 * create the tree and pass its root to bind, which is the only caller of the private constructor.
 * bind checks three views in a nested chain that sets a shared id, so one trailing throw can name
 * whichever is missing. It then checks eight more that each throw at once. A NullPointerException
 * naming the view is the only result when any of the eleven is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ImageButtonsBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, so any other root type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from the id imageBtnFirst. Likewise btnSecond comes from imageBtnSecond and
     * recyclerView from recyclerList.
     */
    public final AppCompatImageButton btnFirst;

    public final AppCompatImageButton btnSecond;

    public final RecyclerView recyclerView;

 public final AppCompatButton secondButton;

 public final MaterialBetterSpinner spinnerOne;

 public final AppCompatButton actionButton;

 public final AppCompatButton firstButton;

 public final MaterialBetterSpinner spinnerThree;

 public final NestedScrollView contentScroll;

 public final TextView messageText;

 public final AppCompatButton secondaryButton;

    private ImageButtonsBinding(@NonNull ConstraintLayout rootView1, @NonNull AppCompatImageButton btnFirst, @NonNull AppCompatImageButton btnSecond, @NonNull RecyclerView recyclerView, AppCompatButton secondButton, MaterialBetterSpinner spinnerOne, AppCompatButton actionButton, AppCompatButton firstButton, MaterialBetterSpinner spinnerThree, NestedScrollView contentScroll, TextView messageText, AppCompatButton secondaryButton) {
  this.secondButton = secondButton;
  this.spinnerOne = spinnerOne;
  this.actionButton = actionButton;
  this.firstButton = firstButton;
  this.spinnerThree = spinnerThree;
  this.contentScroll = contentScroll;
  this.messageText = messageText;
  this.secondaryButton = secondaryButton;
        this.rootView = rootView1;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() { return this.rootView; }

    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attach is always false, and the parent is used only for layout params, so bind always
        // receives the new root. Attaching is done below.
        View root1 = inflater.inflate(R.layout.image_buttons, root, false);
        if (attachToRoot) {
            // attachToRoot set to true needs a non-null root, or this throws NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static ImageButtonsBinding bind(@NonNull View rootView) {
        // id always names the resource being looked up. For example, if recyclerList is absent,
        // the nesting ends with id at R.id.recyclerList, and the final throw reports it.
        int id = R.id.imageBtnFirst;
        AppCompatImageButton btnFirst = ViewBindings.findChildViewById(rootView, id);
        if (btnFirst != null) {
            id = R.id.imageBtnSecond;
            AppCompatImageButton btnSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnSecond != null) {
                id = R.id.recyclerList;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // From here each of the eight lookups throws as soon as its view is missing,
                    // naming its own id. The order below decides which view is reported when
                    // several are absent.
                    AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
                    if (secondButton == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
                    }
                    MaterialBetterSpinner spinnerOne = ViewBindings.findChildViewById(rootView, R.id.spinner_one);
                    if (spinnerOne == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spinner_one)));
                    }
                    AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
                    if (actionButton == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
                    }
                    AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
                    if (firstButton == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
                    }
                    MaterialBetterSpinner spinnerThree = ViewBindings.findChildViewById(rootView, R.id.spinner_three);
                    if (spinnerThree == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spinner_three)));
                    }
                    NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, R.id.content_scroll);
                    if (contentScroll == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_scroll)));
                    }
                    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
                    if (messageText == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
                    }
                    AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
                    if (secondaryButton == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondary_button)));
                    }
                    // The arguments must follow the constructor's parameter order. Several buttons
                    // share the AppCompatButton type, so a swap would compile and bind the wrong
                    // widget.
                    return new ImageButtonsBinding((ConstraintLayout)rootView, btnFirst, btnSecond, recyclerView, secondButton, spinnerOne, actionButton, firstButton, spinnerThree, contentScroll, messageText, secondaryButton);
                }
            }
        }

        // Only reached when one of the first three nested checks fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
