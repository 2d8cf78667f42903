/*
 * Gives typed access to the message dialog's views. Both inflate methods build the dialog_message
 * layout and pass its root to bind. bind looks up six required children by ID in a fixed order and
 * stops at the first one that is absent. The private constructor stores the results in final
 * fields, and getRoot returns the top view of that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

/**
 * 消息类对话框视图绑定。
 */
public final class DialogMessageBinding {
    /** 消息对话框根布局。 */
    private final RelativeLayout rootView;

    /** 操作按钮。 */
    public final Button actionButton;
    /** 消息正文容器。 */
    public final LinearLayoutCompat container;
    /** 消息标签文本。 */
    public final TextView labelText;
    /** 消息主内容文本。 */
    public final TextView valueText;
    /** 消息辅助说明文本。 */
    public final TextView hintText;
    /** 底部文本。 */
    public final TextView footerText;

    /**
     * 保存消息对话框中的视图引用。
     */
    private DialogMessageBinding(RelativeLayout rootView, Button actionButton, LinearLayoutCompat container, TextView labelText, TextView valueText, TextView hintText, TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * 消息对话框根视图。
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 查找消息对话框中的关键视图。
     */
    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed, and the error path below can name it.
        int id;
        // Each lookup breaks out at its first null, and the lookups after it are skipped. For
        // example, if container is absent, actionButton has already been found but is dropped, id
        // stays R.id.container, and the exception names that view.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This line runs only when all six lookups succeed. The cast requires the bound root
            // to be a RelativeLayout; any other root type throws ClassCastException here.
            return new DialogMessageBinding((RelativeLayout) rootView, actionButton, container,
                    labelText, valueText, hintText, footerText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载并创建消息对话框视图。
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载并创建消息对话框视图。
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent set to false. A given parent therefore
        // only supplies layout parameters, and the root returned is the inflated view rather than
        // the parent. Attaching is done by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
