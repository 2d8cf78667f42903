/*
 * Gives typed access to a screen frame made of an app bar, its toolbar and a content frame below.
 * The inflate methods build the toolbar_layout layout and pass its root to bind. bind requires all
 * three views, stops at the first one missing, and throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 顶部工具栏容器绑定。
 */
public final class ToolbarLayoutBinding2 {
    /** 顶部工具栏容器根布局。 */
    private final LinearLayout rootView;

    /** 内容容器。 */
    public final FrameLayout contentFrame;
    /** 页面工具栏。 */
    public final Toolbar toolbar;
    /** 页面应用栏。 */
    public final AppBarLayout appBar;

    /**
     * 保存工具栏容器中的视图引用。
     */
    private ToolbarLayoutBinding2(LinearLayout rootView, FrameLayout contentFrame, Toolbar toolbar, AppBarLayout appBar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    /**
     * 工具栏容器根视图。
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 查找工具栏容器中的关键视图。
     */
    @NonNull
    public static ToolbarLayoutBinding2 bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break it names the view that was missing.
        int id;
        // Order matters only for the report: if both toolbar and app_bar are missing, only toolbar
        // is named.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ToolbarLayoutBinding2((LinearLayout) rootView, contentFrame, toolbar, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载并创建工具栏容器视图。
     */
    @NonNull
    public static ToolbarLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载并创建工具栏容器视图。
     */
    @NonNull
    public static ToolbarLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself for bind. Attaching by hand
        // afterwards requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
