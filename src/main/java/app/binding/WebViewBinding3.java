/*
 * Binds a layout rooted in a RelativeLayout that holds a WebView and a ProgressBar. inflate builds
 * the tree and hands the root to bind. bind checks the progress bar first, then the web view, and
 * throws a NullPointerException naming whichever one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class WebViewBinding3 {
    private final RelativeLayout rootView;

    public final ProgressBar progressBar;

    public final WebView webView;

    private WebViewBinding3(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater is not asked to attach, so
     * it returns the layout root itself.
     */
    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493120, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static WebViewBinding3 bind(@NonNull View view) {
        int id;

        // Leaving this block means the view with the current id is missing.
        missingView:
        {
            id = 2131298534;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131298534);
            if (progressBar == null) {
                break missingView;
            }
            // Reached only when the progress bar was found, so a failure here always reports the
            // web view's id.
            id = 2131299437;
            WebView webView = ViewBindings.findChildViewById(view, 2131299437);
            if (webView == null) {
                break missingView;
            }
            // Both views exist; the root must be a RelativeLayout or the cast throws.
            return new WebViewBinding3((RelativeLayout) view, progressBar, webView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
