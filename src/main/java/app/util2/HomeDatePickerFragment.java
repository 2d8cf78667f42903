package app.util2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker that writes the chosen date into R.id.tv_date of the host activity. The latest
 * selectable date is today, or the coming Monday on weekends.
 */
public class HomeDatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    int year = 0;
    int month = 0;
    int day = 0;
    private final String datePattern = BankingApp.dateFormat;
    /**
     * Locale.US keeps the formatted output independent of the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
    private Calendar calendar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Hide the keyboard
        HomeActivity.hideKeyboard(getContext());

        // Use the given calendar's date as the default date in the picker
        if (calendar != null) {
            // The maximum date is based on this current date, not on the supplied calendar.
            Calendar c = Calendar.getInstance();

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme, this, year, month, day);

            // Update to the calendar date
            datePickerDialog.updateDate(year, month, day);

            // Check if it's Saturday or Sunday and increase accordingly
            int day = c.get(Calendar.DAY_OF_WEEK);
            // This local day shadows the field. A Saturday moves two days ahead and a Sunday one
            // day, both landing on Monday.
            if (day == Calendar.SATURDAY) {
                c.add(Calendar.DATE, 2);
            } else if (day == Calendar.SUNDAY) {
                c.add(Calendar.DATE, 1);
            }

            // Latest selectable date is today, or the coming Monday on weekends
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis() + 1000);
            return datePickerDialog;
        } else {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme, this, year, month, day);

            // Update to the calendar date
            datePickerDialog.updateDate(year, month, day);

            // Check if it's Saturday or Sunday and increase accordingly
            int day = c.get(Calendar.DAY_OF_WEEK);
            if (day == Calendar.SATURDAY) {
                c.add(Calendar.DATE, 2);
            } else if (day == Calendar.SUNDAY) {
                c.add(Calendar.DATE, 1);
            }

            // Latest selectable date is today, or the coming Monday on weekends
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis() + 1000);
            return datePickerDialog;
        }
    }

    /**
     * Must be called before the dialog is created. Null opens the picker on today.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The host activity must contain a TextInputEditText with id tv_date, or the cast or
        // setText fails.
        TextView et = ((TextInputEditText) getActivity().findViewById(R.id.tv_date));
        HomeActivity.hideKeyboard(getContext());

        Calendar calendar = Calendar.getInstance();
        // The month from the picker is zero-based, matching Calendar.set. The current time of day
        // is kept.
        calendar.set(year, month, day);

        et.setText(dateFormat.format(calendar.getTime()));
    }
}
