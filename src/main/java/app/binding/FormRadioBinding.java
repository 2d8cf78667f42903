/*
 * Gives typed access to the views of a form with a text input and four radio options. The inflate
 * methods build the form_radio layout and pass its root to bind. bind finds nine required children
 * by ID, one after another, and throws at the first one it cannot find. When every lookup
 * succeeds, the private constructor stores the views in public final fields. Callers then read
 * those fields and use getRoot to place the form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * 单选输入表单视图绑定。
 */
public final class FormRadioBinding {
    /** 单选输入表单根布局。 */
    private final LinearLayoutCompat rootView;

    /** 取消按钮。 */
    public final AppCompatButton cancelButton;
    /** 确认按钮。 */
    public final AppCompatButton confirmButton;
    /** 可编辑输入内容区域。 */
    public final TextInputEditText nameInput;
    /** 输入框外层布局。 */
    public final TextInputLayout nameLayout;
    /** 第一个单选项。 */
    public final AppCompatRadioButton optionOneRadio;
    /** 第二个单选项。 */
    public final AppCompatRadioButton optionTwoRadio;
    /** 第三个单选项。 */
    public final AppCompatRadioButton optionThreeRadio;
    /** 第四个单选项。 */
    public final AppCompatRadioButton optionFourRadio;
    /** 表单说明文本。 */
    public final AppCompatTextView helpText;

    /**
     * 保存表单中的视图引用。
     */
    private FormRadioBinding(LinearLayoutCompat rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, TextInputEditText nameInput, TextInputLayout nameLayout, AppCompatRadioButton optionOneRadio, AppCompatRadioButton optionTwoRadio, AppCompatRadioButton optionThreeRadio, AppCompatRadioButton optionFourRadio, AppCompatTextView helpText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
        this.optionFourRadio = optionFourRadio;
        this.helpText = helpText;
    }

    /**
     * 单选输入表单根视图。
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 查找单选输入表单中的关键视图。
     */
    @NonNull
    public static FormRadioBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the ID of the failed lookup is still known after the
        // break.
        int id;
        // Lookups run in declaration order and the first null ends the block. Only that one ID is
        // reported, even if later views are missing too. For example, if option_three_radio is
        // missing, the six views already found are discarded. The two remaining lookups never run,
        // and the message names option_three_radio.
        missingId: {
            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.name_input;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this ID that is not a TextInputEditText throws
            // ClassCastException instead of breaking out.
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.option_one_radio;
            AppCompatRadioButton optionOneRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionOneRadio == null) {
                break missingId;
            }

            id = R.id.option_two_radio;
            AppCompatRadioButton optionTwoRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoRadio == null) {
                break missingId;
            }

            id = R.id.option_three_radio;
            AppCompatRadioButton optionThreeRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeRadio == null) {
                break missingId;
            }

            id = R.id.option_four_radio;
            AppCompatRadioButton optionFourRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionFourRadio == null) {
                break missingId;
            }

            id = R.id.help_text;
            AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // This line is reached only after all nine views are found. The root itself must be a
            // LinearLayoutCompat or the cast throws.
            return new FormRadioBinding((LinearLayoutCompat) rootView, cancelButton, confirmButton,
                    nameInput, nameLayout, optionOneRadio, optionTwoRadio, optionThreeRadio,
                    optionFourRadio, helpText);
        }
        // Converts the numeric ID into a readable resource name so the message points at the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载并创建单选输入表单视图。
     */
    @NonNull
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent. As a result, the root's own layout attributes have no parent to
        // turn them into layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * 加载并创建单选输入表单视图。
     */
    @NonNull
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false returns the form root itself, which bind
        // needs. The root still gets layout parameters from a non-null parent. Adding it by hand
        // afterwards throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.form_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
