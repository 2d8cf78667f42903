/*
 * Handles the loan form's keyboard actions and taps outside its fields. Each handler that moves on
 * passes moveTo the field that follows, for example last name to first name. moveTo acts only on
 * the next action and returns true so the field's own handling is skipped. onEditorActionDone
 * handles the done action on the last field, and onHideKeyboardClick and refreshFieldState drop
 * the keyboard and the current focus. Some handlers are extensions on LoanFormFragment and others
 * take it as their first argument; both reach moveTo the same way.
 */
package app.loan.form

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FormBinding
import app.util2.KeyboardUtils

/*
 * The borrower step's keyboard "next" handlers: each one moves the cursor to the field that
 * follows in the form and consumes the action; other actions keep their default handling.
 */

private fun moveTo(fragment: LoanFormFragment, actionId: Int, next: View): Boolean {
    // Returning false leaves any other action, such as done, to the TextView's own handling.
    if (actionId != EditorInfo.IME_ACTION_NEXT) return false
    // The keyboard is hidden before focus moves and shown on the new field, so it opens for the
    // view that now has focus. activity may be null here and is passed on as is.
    KeyboardUtils.hideKeyboard(fragment.activity)
    next.requestFocus()
    // requireContext throws IllegalStateException if the fragment is no longer attached.
    KeyboardUtils.showKeyboard(fragment.requireContext(), next)
    return true
}

/** A tap outside the fields: the keyboard goes and the focused field lets go of focus. */
internal fun LoanFormFragment.refreshFieldState() {
    // With no activity or no focused view, nothing happens.
    activity?.currentFocus?.clearFocus()
}

/**
 * Unlike refreshFieldState, requireActivity throws when the fragment is detached.
 */
internal fun onHideKeyboardClick(fragment: LoanFormFragment, view: View) {
    KeyboardUtils.hideKeyboard(fragment.requireActivity())
    fragment.refreshFieldState()
}

internal fun LoanFormFragment.onBorrowerLastNameAction(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(this, actionId, form.inputLoanBorrowerFirstName)

internal fun onBorrowerFirstNameAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanBorrowerMiddleName)

/**
 * Like the other moveTo handlers, it acts only on the next action and moves to the borrower's
 * department field.
 */
internal fun onEditorDone(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanBorrowerDepartment)

/**
 * Moves to the employer phone, whose done action onEditorActionDone consumes.
 */
internal fun onFocusNextImeAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanEmployerPhone)

/** The employer phone is the section's last field: "done" closes the keyboard. */
internal fun LoanFormFragment.onEditorActionDone(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    // Only done is consumed here; next and every other action are left to the TextView.
    if (actionId != EditorInfo.IME_ACTION_DONE) return false
    KeyboardUtils.hideKeyboard(activity)
    // Clearing focus after hiding the keyboard leaves no field active.
    refreshFieldState()
    return true
}

internal fun onBorrowerHomeNumberAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanBorrowerEmail)

/**
 * Moves from the borrower's TIN field to the GSIS field.
 */
internal fun onBorrowerTinAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanBorrowerGsis)

internal fun onBorrowerEmailAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanBorrowerWorkEmail)

internal fun onSpouseEmployerNameAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanSpouseDepartment)

internal fun LoanFormFragment.onSpouseLastNameAction(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(this, actionId, form.inputLoanSpouseFirstName)

internal fun onSpouseFirstNameAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanSpouseMiddleName)

/**
 * Moves from the spouse's mobile field to the spouse's work phone.
 */
internal fun onSpouseMobileNumberAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanSpouseWorkPhone)

internal fun LoanFormFragment.onSpouseTinAction(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(this, actionId, form.inputLoanSpouseGsis)

internal fun onReferenceOneFirstNameAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanReference1MiddleName)

/**
 * Reference one's last name moves to its first name, and its first name moves on to the middle
 * name.
 */
internal fun LoanFormFragment.onReferenceOneLastNameAction(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(this, actionId, form.inputLoanReferenceOneFirstName)

internal fun onReferenceOneMobileNumberAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanReference1Address)

internal fun onReferenceTwoFirstNameAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanReference2MiddleName)

internal fun LoanFormFragment.onReferenceTwoLastNameAction(form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(this, actionId, form.inputLoanReferenceTwoFirstName)

/**
 * Reference two's mobile number moves to its address field, as reference one's does.
 */
internal fun onReferenceTwoMobileNumberAction(fragment: LoanFormFragment, form: FormBinding, view: TextView?, actionId: Int, event: KeyEvent?) =
    moveTo(fragment, actionId, form.inputLoanReference2Address)
