/*
 * Gives typed access to a signature panel: a handwriting pad from the SignaturePad library, a
 * preview image, close, clear and save buttons, and header texts. The inflate methods build the
 * signature layout and pass its root to bind. bind finds nine required children in a fixed order
 * and fails on the first one missing. It reports that view by resource name. A successful bind
 * fills the final public fields through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * 签名面板视图绑定。
 */
public final class SignatureBinding {
    /** 签名面板根布局。 */
    private final RelativeLayout rootView;

    /** 签名面板关闭按钮。 */
    public final ImageButton closeButton;
    /** 清空签名按钮。 */
    public final Button clearButton;
    /** 保存签名按钮。 */
    public final Button saveButton;
    /** 签名预览图片。 */
    public final ImageView previewImage;
    /** 签名面板工具区。 */
    public final LinearLayoutCompat toolsLayout;
    /** 手写签名画板。 */
    public final SignaturePad signaturePad;
    /** 签名面板标题。 */
    public final TextView titleText;
    /** 签名面板提示文本。 */
    public final TextView hintText;
    /** 分割线。 */
    public final View divider;

    /**
     * 保存签名面板中的视图引用。
     */
    private SignatureBinding(RelativeLayout rootView, ImageButton closeButton, Button clearButton, Button saveButton, ImageView previewImage, LinearLayoutCompat toolsLayout, SignaturePad signaturePad, TextView titleText, TextView hintText, View divider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.previewImage = previewImage;
        this.toolsLayout = toolsLayout;
        this.signaturePad = signaturePad;
        this.titleText = titleText;
        this.hintText = hintText;
        this.divider = divider;
    }

    /**
     * 签名面板根视图。
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 查找签名面板中的关键视图。
     */
    @NonNull
    public static SignatureBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path can report it after a break.
        int id;
        // Any missing view ends the block at once, and lookups after it are skipped. If
        // save_button is absent, the two buttons already found are dropped and save_button is
        // named in the exception.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.clear_button;
            Button clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.tools_layout;
            LinearLayoutCompat toolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolsLayout == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            // The generic lookup casts the found view to SignaturePad on assignment. A view of
            // another type with this ID throws ClassCastException rather than reaching the
            // missing-view path.
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            // The IDs in this file are signature_title_text, signature_hint_text and
            // signature_divider, which differ from the field names titleText, hintText and
            // divider.
            id = R.id.signature_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.signature_hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.signature_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This line runs only when all nine views exist. The root must be a RelativeLayout for
            // the cast to succeed.
            return new SignatureBinding((RelativeLayout) rootView, closeButton, clearButton,
                    saveButton, previewImage, toolsLayout, signaturePad, titleText, hintText,
                    divider);
        }
        // Resolves the failed ID to its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载并创建签名面板视图。
     */
    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the panel root has no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * 加载并创建签名面板视图。
     */
    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that bind receives the panel root rather than the parent.
        // The view is then added by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
