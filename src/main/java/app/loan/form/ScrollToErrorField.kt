package app.loan.form

import android.graphics.Point
import android.widget.EditText

/**
 * Computes the position of [firstErrField] within the form and hands it to the
 * shared view model.
 */
internal class ScrollToErrorField(
    private val fragment: LoanFormFragment,
    private val firstErrField: EditText
) {

    suspend fun scrollToErrorField() {
        // The form root, the field's parent and the field are passed with a new Point, and the
        // result goes to the shared view model.
        val point = fragment.findScrollPoint(
            fragment.binding.root,
            firstErrField.parent,
            firstErrField,
            Point(),
        )
        fragment.sharedViewModel.submitSignaturePoint(point)
    }
}
