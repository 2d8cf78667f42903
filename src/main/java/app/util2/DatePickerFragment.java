/*
 * Shows a date picker dialog that opens on a preset date, or on today when none is set, and
 * forbids dates after now. The chosen date is written as MM/dd/yyyy into the host activity's
 * etDatePicker field. setDate must be called before the dialog is created for the preset to take
 * effect.
 */
package app.util2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    int year = 0;
    int month = 0;
    int day = 0;

    private Calendar date;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (date != null) {
            Calendar c = Calendar.getInstance();
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialog, this, year, month, day);

            datePickerDialog.updateDate(year, month, day);
            // The max date is the current moment, so future days can't be picked whatever the
            // preset date is.
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            return datePickerDialog;
        } else {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialog, this, year, month, day);

            datePickerDialog.updateDate(year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            return datePickerDialog;
        }
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The host activity must contain a TextInputEditText with this id, because the result goes
        // there rather than to a listener.
        TextInputEditText etDatePicker = (TextInputEditText) this.getActivity().findViewById(R.id.etDatePicker);

        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        Calendar c = Calendar.getInstance();
        // Picker months are zero-based like Calendar months, so month passes straight through. The
        // time of day stays at the current time, and the date-only format drops it.
        c.set(year, month, day);
        etDatePicker.setText(myFormat.format(c.getTime()));
    }
}
