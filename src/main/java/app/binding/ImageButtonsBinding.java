package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.image_buttons. The root must be a ConstraintLayout.
 */
public final class ImageButtonsBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageButton btnFirst;

    public final AppCompatImageButton btnSecond;

    public final RecyclerView recyclerView;

    private ImageButtonsBinding(@NonNull ConstraintLayout rootView1, @NonNull AppCompatImageButton btnFirst, @NonNull AppCompatImageButton btnSecond, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView1;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() { return this.rootView; }

    /**
     * Shortcut for no parent and no attaching.
     */
    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * With attachToRoot true, root must not be null, since addView is called on it.
     */
    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View root1 = inflater.inflate(R.layout.image_buttons, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    /**
     * Lookups run in order, and the first null is the one reported.
     */
    @NonNull
    public static ImageButtonsBinding bind(@NonNull View rootView) {
        // The field names differ from the ids. btnFirst, btnSecond and recyclerView come from
        // imageBtnFirst, imageBtnSecond and recyclerList.
        int id = R.id.imageBtnFirst;
        AppCompatImageButton btnFirst = (AppCompatImageButton)t1.a_2.a(rootView, id);
        if (btnFirst != null) {
            id = R.id.imageBtnSecond;
            AppCompatImageButton btnSecond = (AppCompatImageButton)t1.a_2.a(rootView, id);
            if (btnSecond != null) {
                id = R.id.recyclerList;
                RecyclerView recyclerView = (RecyclerView)t1.a_2.a(rootView, id);
                if (recyclerView != null) {
                    return new ImageButtonsBinding((ConstraintLayout)rootView, btnFirst, btnSecond, recyclerView);
                }
            }
        }

        // id is the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
