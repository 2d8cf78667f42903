/*
 * Turns Glide's RequestListener callbacks into two String-typed handlers tied to one
 * CardItemBinding. Each handler also clears any animation on the progress bar, not just its
 * visibility.
 */
package app.details;

import android.view.View;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.CardItemBinding;

/**
 * Hides the card's progress bar once the image request finishes, whether it succeeded or failed.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * The binding of the card whose bind created this listener, so the bar it hides is that
     * card's.
     */
    final CardItemBinding binding;

    ImageLoadListener(CardItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The model is cast to String, so the loader must be given a URL
        // string.
        return handleResourceReady(resource, (String) model, target, dataSource == DataSource.MEMORY_CACHE, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Uses the same String cast as onResourceReady, so a non-String model throws
        // ClassCastException on failure too.
        return handleLoadFailed(e, (String) model, target, isFirstResource);
    }

    /**
     * Returning false lets Glide go on with its default handling, such as showing an error
     * drawable if one was set.
     */
    public boolean handleLoadFailed(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.clearAnimation();
        return false;
    }

    /**
     * isFromCache is true only for DataSource.MEMORY_CACHE. It and the other arguments are
     * ignored, and returning false lets Glide put the drawable on the target.
     */
    public boolean handleResourceReady(Drawable resource, String model, Target<Drawable> target, boolean isFromCache, boolean isFirstResource) {
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.clearAnimation();
        return false;
    }
}
