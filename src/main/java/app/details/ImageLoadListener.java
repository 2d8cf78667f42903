package app.details;

import android.view.View;

import K4.d_2;

import M4.j_2;

import C4.b_2;

import app.binding.CardItemBinding;

/**
 * Hides the card's progress bar once the image request finishes, whether it succeeded or failed.
 */
public final class ImageLoadListener implements d_2 {

    final CardItemBinding binding;

    /**
     * One listener is created per bind, holding that card's binding.
     */
    ImageLoadListener(CardItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean a(Object resource, Object model, j_2 target, boolean isFromCache, boolean isFirstResource) {
        // The model is cast to String and the resource to b_2, so the loader must be given a URL
        // string.
        return handleResourceReady((b_2) resource, (String) model, target, isFromCache, isFirstResource);
    }

    @Override
    public boolean b(Exception e, Object model, j_2 target, boolean isFirstResource) {
        return handleLoadFailed(e, (String) model, target, isFirstResource);
    }

    public boolean handleLoadFailed(Exception e, String model, j_2 target, boolean isFirstResource) {
        // Failure and success run the same reset, so the spinner never outlives a finished
        // request.
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.clearAnimation();
        return false;
    }

    public boolean handleResourceReady(b_2 resource, String model, j_2 target, boolean isFromCache, boolean isFirstResource) {
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.clearAnimation();
        return false;
    }
}
