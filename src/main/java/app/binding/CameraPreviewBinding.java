/*
 * Holds typed references to the views of the camera_preview layout, so callers can reach them
 * without repeated lookups. An instance comes only from bind. Callers use bind directly on an
 * existing view tree, or use inflate, which first builds the tree from R.layout.camera_preview.
 * bind looks up eighteen child views by ID in a fixed order and wraps them together with the root,
 * which must be a LinearLayoutCompat. If any lookup returns null, no instance is built and a
 * NullPointerException names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor. A binding therefore always points
 * at the views found when bind ran, and re-inflating the layout needs a new binding.
 */
public final class CameraPreviewBinding {
    /** The root view defined by this binding class. */
    @NonNull
    private final LinearLayoutCompat rootView;

    /** A view with ID {@code R.id.app_bar}. */
    @NonNull
    public final AppBarLayout appBar;

    /** A view with ID {@code R.id.card}. */
    @NonNull
    public final CardView cardView;

    /** A view with ID {@code R.id.constraintTop}. */
    @NonNull
    public final ConstraintLayout topPanel;

    /** A view with ID {@code R.id.constraintBottom}. */
    @NonNull
    public final ConstraintLayout bottomPanel;

    /** A view with ID {@code R.id.afAuto}. */
    @NonNull
    public final AppCompatImageView imageOne;

    /** A view with ID {@code R.id.afCancel}. */
    @NonNull
    public final AppCompatImageView imageTwo;

    /** A view with ID {@code R.id.afLock}. */
    @NonNull
    public final AppCompatImageView imageThree;

    /** A view with ID {@code R.id.btnFlash}. */
    @NonNull
    public final AppCompatImageView imageFour;

    /** A view with ID {@code R.id.btnGalery}. */
    @NonNull
    public final AppCompatImageView imageFive;

    /** A view with ID {@code R.id.btnRotate}. */
    @NonNull
    public final AppCompatImageView imageSix;

    /** A view with ID {@code R.id.cameraCapture}. */
    @NonNull
    public final AppCompatImageView imageSeven;

    /** A view with ID {@code R.id.aeFlow}. */
    @NonNull
    public final AppCompatImageView imageEight;

    /** A view with ID {@code R.id.aeLock}. */
    @NonNull
    public final AppCompatImageView imageNine;

    /** A view with ID {@code R.id.torchCamera}. */
    @NonNull
    public final AppCompatImageView imageTen;

    /** A view with ID {@code R.id.previewView}. */
    @NonNull
    public final PreviewView previewView;

    /** A view with ID {@code R.id.progressBar}. */
    @NonNull
    public final ProgressBar progressBar;

    /** A view with ID {@code R.id.root}. */
    @NonNull
    public final RelativeLayout overlayLayout;

    /** A view with ID {@code R.id.view}. */
    @NonNull
    public final View divider;

    /**
     * Private, so every instance passes through bind's null checks. It only stores its arguments
     * and does no validation of its own.
     */
    private CameraPreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
            @NonNull CardView cardView, @NonNull ConstraintLayout topPanel,
            @NonNull ConstraintLayout bottomPanel, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatImageView imageSix, @NonNull AppCompatImageView imageSeven,
            @NonNull AppCompatImageView imageEight, @NonNull AppCompatImageView imageNine,
            @NonNull AppCompatImageView imageTen, @NonNull PreviewView previewView,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout overlayLayout,
            @NonNull View divider) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardView = cardView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.overlayLayout = overlayLayout;
        this.divider = divider;
    }

    /**
     * Returns the same object that was passed to bind, cast to LinearLayoutCompat. Callers attach
     * this view or set it as content.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place getRoot() itself.
     */
    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when the caller asked to attach. The parent, if given, only
        // supplies layout params for the root. Attaching is done below with addView, so bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.camera_preview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPreviewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared error path below and
        // skips the constructor call. The block cannot simply fall through, because it ends in a
        // return.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest is reported. For example, if both card and previewView
            // are absent, the message names card.
            id = R.id.app_bar;
            // The generic result is cast to the declared type on assignment. A view that has the
            // right ID but a different class fails with ClassCastException rather than reaching
            // the missing-ID path.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.card;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.constraintBottom;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.afAuto;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.afCancel;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.afLock;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.btnFlash;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.btnGalery;
            AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.btnRotate;
            AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.cameraCapture;
            AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = R.id.aeFlow;
            AppCompatImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            id = R.id.aeLock;
            AppCompatImageView imageNine = ViewBindings.findChildViewById(rootView, id);
            if (imageNine == null) {
                break missingId;
            }

            id = R.id.torchCamera;
            AppCompatImageView imageTen = ViewBindings.findChildViewById(rootView, id);
            if (imageTen == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.root;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
            // LinearLayoutCompat; any other root type fails here with ClassCastException instead
            // of the NullPointerException below.
            return new CameraPreviewBinding((LinearLayoutCompat) rootView, appBar, cardView,
                    topPanel, bottomPanel, imageOne, imageTwo, imageThree, imageFour, imageFive,
                    imageSix, imageSeven, imageEight, imageNine, imageTen, previewView, progressBar,
                    overlayLayout, divider);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into its full
        // name of the form package:id/entry. For example, a missing R.id.torchCamera yields a name
        // ending in id/torchCamera.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, which keeps the @NonNull return contract.
        // Callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
