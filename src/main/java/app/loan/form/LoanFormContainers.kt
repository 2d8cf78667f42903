package app.loan.form

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows or hides a form field's container, as LoanFormFragment2 does: level 1 is the
 * TextInputLayout two levels up, level 2 a LinearLayout at that depth.
 */
internal fun LoanFormFragment.setContainerVisibility(field: View, type: Int, level: Int) {
    val parentLayout = field.parent
    if (parentLayout is ViewGroup) {
        val container = parentLayout.parent
        if (level == 1 && container is TextInputLayout) {
            container.visibility = type
        } else if (level == 2 && container is LinearLayout) {
            container.visibility = type
        }
    }
}

/** The same, called on the field itself. */
internal fun View.setContainerVisibility(type: Int, level: Int) {
    val container = (parent as? ViewGroup)?.parent
    if (level == 1 && container is TextInputLayout) {
        container.visibility = type
    } else if (level == 2 && container is LinearLayout) {
        container.visibility = type
    }
}

/** Appends " *" to the hint of the tagged field, as LoanFormFragment2.markRequiredField does. */
internal fun LoanFormFragment.appendRequiredMark(view: View, tag: String) {
    val text: android.widget.EditText = view.findViewWithTag(tag) ?: return
    val layout = text.parent.parent as TextInputLayout
    val hint = text.hint
    if (hint != null && !hint.contains("*")) {
        layout.hint = "$hint *"
    }
}

/** The loan-details step reads its one-shot events under this name. */
internal fun <T> app.security.OneShotHolder<T>.getContentIfNotHandled(): T? = take()
