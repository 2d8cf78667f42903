/*
 * Handles the OK button of the free-text edit dialog that LoanApprovalDetailsActivity.onItemClick
 * opens for an editable row. It reads the typed text. A blank entry or a failed check shows an
 * alert whose retry callback reopens the same dialog through onItemClick. Otherwise it updates the
 * row's ListItem and the activity's shared editedValues map, then hands the activity's sections
 * list back to its adapter so the row redraws. It keeps the indexes and objects captured when the
 * dialog opened, so they must still point at the same row when OK is pressed.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.DialogInterface;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;

import java.util.List;

import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.TextFormatter;

class EditFieldClickListener implements DialogInterface.OnClickListener {

    final LoanApprovalDetailsActivity activity;
    final EditText input;
    final View view;
    final int adapterPosition;
    final ListItem listItem;
    final SectionItem section;
    final int itemIndex;
    final int sectionIndex;

    EditFieldClickListener(LoanApprovalDetailsActivity activity, EditText input, View view, int adapterPosition, ListItem listItem,
                           SectionItem section, int itemIndex, int sectionIndex) {
        this.activity = activity;
        this.input = input;
        this.view = view;
        this.adapterPosition = adapterPosition;
        this.listItem = listItem;
        this.section = section;
        this.itemIndex = itemIndex;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        KeyboardUtils.hideKeyboard(activity.activity, input);
        String newline_edit = input.getText().toString();
        // A blank entry records nothing; RetryItemListener's negative action reopens the dialog
        // for this row.
        if (TextFormatter.isBlank(newline_edit)) {
            DialogUtils.showAlertWithListener(activity.activity,
                    activity.getResources().getString(R.string.please_enter_data),
                    new RetryItemListener(this));
        }
        else if ((activity.getResources().getString(R.string.city).equals(listItem.getTitle()) ||
                activity.getResources().getString(R.string.barangay).equals(listItem.getTitle())) &&
            !Patterns.EMAIL_ADDRESS.matcher(newline_edit).matches()) {
            DialogUtils.showAlertWithListener(activity.activity, activity.getResources().getString(R.string.error_email_address),
                                            new RetryItemListenerAlt(this));
        }
        else {
            // Typing the original value back, in any letter case, counts as undoing the edit: the
            // row shows the original text and its title leaves editedValues. For example, original
            // "Manager" typed as "manager" shows "Manager" with no edited label, while "Clerk" is
            // stored under the row title.
            if (newline_edit.equalsIgnoreCase(listItem.getDescCopy())) {
                listItem.setDesc(listItem.getDescCopy());
                listItem.setFreeField(null);
                activity.editedValues.remove(listItem.getTitle());
            }
            else {
                listItem.setDesc(newline_edit);
                listItem.setFreeField(activity.getResources().getString(R.string.edited_editor));
                activity.editedValues.put(listItem.getTitle(), listItem.getDesc());
            }

            // Writes the row back and gives the adapter the sections again before notifying, so
            // the new text and label appear.
            section.getItems().set(itemIndex, listItem);
            List sections = activity.sections;
            sections.set(sectionIndex, section);
            activity.adapter.setItems(sections);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
