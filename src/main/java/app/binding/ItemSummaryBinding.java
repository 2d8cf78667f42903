/*
 * Gives typed access to the views of a summary item: two images, two inner layouts, eight text
 * views and a divider. The single inflate method builds the item_summary layout and passes its
 * root to bind. bind must find all thirteen children by ID before it creates a binding, and it
 * throws as soon as one is missing. The fields are final and set once in the private constructor.
 * Code that fills in an item therefore works with the exact views from one bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

/**
 * 摘要项视图绑定。
 */
public final class ItemSummaryBinding {
    /** 摘要项根布局。 */
    private final LinearLayoutCompat rootView;

    /** 图标。 */
    public final AppCompatImageView iconImage;
    /** 照片图片。 */
    public final AppCompatImageView photoImage;
    /** 主体信息布局。 */
    public final LinearLayoutCompat contentLayout;
    /** 底部信息布局。 */
    public final LinearLayoutCompat footerLayout;
    /** 摘要标题。 */
    public final AppCompatTextView titleText;
    /** 摘要副标题。 */
    public final AppCompatTextView subtitleText;
    /** 日期文本。 */
    public final AppCompatTextView dateText;
    /** 金额文本。 */
    public final AppCompatTextView priceText;
    /** 状态文本。 */
    public final AppCompatTextView statusText;
    /** 数量文本。 */
    public final AppCompatTextView countText;
    /** 详情文本。 */
    public final AppCompatTextView detailText;
    /** 备注文本。 */
    public final AppCompatTextView noteText;
    /** 分割线。 */
    public final View divider;

    /**
     * 保存摘要项中的视图引用。
     */
    private ItemSummaryBinding(LinearLayoutCompat rootView, AppCompatImageView iconImage, AppCompatImageView photoImage, LinearLayoutCompat contentLayout, LinearLayoutCompat footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView priceText, AppCompatTextView statusText, AppCompatTextView countText, AppCompatTextView detailText, AppCompatTextView noteText, View divider) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.divider = divider;
    }

    /**
     * 摘要项根视图。
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 查找摘要项中的关键视图。
     */
    @NonNull
    public static ItemSummaryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID that failed.
        int id;
        // Thirteen lookups run in a fixed order, and each null exits the block. For example, if
        // price_text is missing, the first seven views are found and dropped. status_text through
        // divider are never looked up, and price_text is reported.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.photo_image;
            AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.price_text;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.note_text;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The field is typed as plain View, so any view type with this ID passes the lookup
            // without a cast error.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This line runs only when all thirteen lookups have succeeded. The root must be a
            // LinearLayoutCompat or the cast throws ClassCastException.
            return new ItemSummaryBinding((LinearLayoutCompat) rootView, iconImage, photoImage,
                    contentLayout, footerLayout, titleText, subtitleText, dateText, priceText,
                    statusText, countText, detailText, noteText, divider);
        }
        // Builds the message from the full resource name of the ID that failed, not from the
        // numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout without a required view fails here, before
        // any field can hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载并创建摘要项视图。
     */
    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This class offers only this three-argument form, so callers pass a parent, or null,
        // every time. Inflating unattached keeps the returned view as the item root for bind.
        // Attaching happens only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
