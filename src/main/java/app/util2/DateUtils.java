/*
 * Static helpers that parse, format and convert date strings, millisecond instants and month
 * names, plus a dialog fragment that opens a time picker at the current time. Many parsers and
 * formatters catch their own errors and return null, so callers must check for null. Several
 * public methods just forward to another method under a second name.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.model.DateRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Abstract only so it cannot be instantiated; every member is static.
 */
public abstract class DateUtils {

    /**
     * Uses the device's default locale. Any failure, such as a null date or a bad pattern, is
     * printed and gives null.
     */
    public static String formatDate(Date date, String datePattern) {
        @SuppressLint("SimpleDateFormat")
        DateFormat df = new SimpleDateFormat(datePattern);

        try {
            return df.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The locale does not change the result, because a Date holds only the instant.
     */
    public static Date dateFromMillis(long millis) {
        // Convert the date to a calendar instance
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(millis);
        return calendar.getTime();
    }

    /**
     * Keeps the calendar day in the default time zone and moves to its last millisecond. For
     * example, 08:15 on some day becomes 23:59:59.999 of that same day, not midnight of the next.
     */
    public static long endOfDayMillis(Date date) {
        // Convert the date to a calendar instance
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Set the time to the end of day
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    public static Date parseIsoDate(String date) {
        final String datePattern = "yyyy-MM-dd";
        return parseDate(date, datePattern);
    }

    /**
     * Rearranges year-month-day into month/day/year. Returns null when the input does not parse.
     */
    public static String convertIsoToUsDate(String isoDate) {
        final String datePattern = "yyyy-MM-dd";
        final String usDatePattern = "MM/dd/yyyy";
        return reformatDate(isoDate, datePattern, usDatePattern);
    }

    /**
     * Only a ParseException is caught and turned into null. Both formats use the default locale,
     * so month-name patterns follow the device language.
     */
    public static String reformatDate(String dateString, String oldDatePattern, String newDatePattern) {
        @SuppressLint("SimpleDateFormat")
        DateFormat oldDateFormat = new SimpleDateFormat(oldDatePattern);
        DateFormat newDateFormat = new SimpleDateFormat(newDatePattern);
        String reformattedDateString = null;

        try {
            reformattedDateString = newDateFormat.format(oldDateFormat.parse(dateString));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return reformattedDateString;
    }

    /**
     * Returns null for a null argument or for text that does not parse.
     */
    public static Date parseDate(String date, String datePattern) {
        if (date == null || datePattern == null) return null;

        @SuppressLint("SimpleDateFormat")
        DateFormat dateFormat = new SimpleDateFormat(datePattern);
        Date parsedDate = null;

        try {
            parsedDate = dateFormat.parse(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return parsedDate;
    }


    /**
     * Joda parses an ISO local date-time, and toDate places it in the default zone. A time of
     * 14:05 comes out as 02:05 PM. Any failure gives null.
     */
    public static String formatJodaDateTime(String dateTime) {
        @SuppressLint("SimpleDateFormat")
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

        String formattedDateTime = null;
        try {
            formattedDateTime = dateFormat.format(org.joda.time.LocalDateTime
                    .parse(dateTime).toDate());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return formattedDateTime;
    }

    /**
     * Joins the parts with a space before parsing, so date must be yyyy-MM-dd and time HH:mm:ss.
     * The output puts the 12-hour time on a second line, for example 14:05:00 becomes 02:05 PM
     * under the date.
     */
    public static String formatDateAndTime(String date, String time) {
        final String oldDatePattern = "yyyy-MM-dd HH:mm:ss";
        final String newDatePattern = "MM/dd/yyyy\nhh:mm a";
        return reformatDate(date + " " + time, oldDatePattern, newDatePattern);
    }

    /**
     * Month numbers run from 1 to 12. Any other value falls back to January.
     */
    public static String monthName(int month) {

        String monthName = "JANUARY";

        switch (month) {
            case 1:
                monthName = "JANUARY";
                break;
            case 2:
                monthName = "FEBRUARY";
                break;
            case 3:
                monthName = "MARCH";
                break;
            case 4:
                monthName = "APRIL";
                break;
            case 5:
                monthName = "MAY";
                break;
            case 6:
                monthName = "JUNE";
                break;
            case 7:
                monthName = "JULY";
                break;
            case 8:
                monthName = "AUGUST";
                break;
            case 9:
                monthName = "SEPTEMBER";
                break;
            case 10:
                monthName = "OCTOBER";
                break;
            case 11:
                monthName = "NOVEMBER";
                break;
            case 12:
                monthName = "DECEMBER";
                break;
        }

        // Turns the upper-case name into title case, so 3 gives "March".
        return (monthName.substring(0, 1).toUpperCase() + monthName.substring(1).toLowerCase());
    }

    /**
     * Matches the first word as a prefix of a month name, checked from January onward, so "Ma"
     * gives March and "Ju" gives June. An empty word gives January, and a word that matches no
     * month leaves 0. Text without a space throws ArrayIndexOutOfBoundsException at monthYear[1],
     * and a non-numeric year throws NumberFormatException.
     */
    public static DateRange parseMonthYear(String str) {
        String[] monthYear = str.split(" ");
        String month = monthYear[0].toUpperCase();
        String strYear = monthYear[1];

        int monthInt = 0;

        if ("JANUARY".startsWith(month)) {
            monthInt = 1;
        } else if ("FEBRUARY".startsWith(month)) {
            monthInt = 2;
        } else if ("MARCH".startsWith(month)) {
            monthInt = 3;
        } else if ("APRIL".startsWith(month)) {
            monthInt = 4;
        } else if ("MAY".startsWith(month)) {
            monthInt = 5;
        } else if ("JUNE".startsWith(month)) {
            monthInt = 6;
        } else if ("JULY".startsWith(month)) {
            monthInt = 7;
        } else if ("AUGUST".startsWith(month)) {
            monthInt = 8;
        } else if ("SEPTEMBER".startsWith(month)) {
            monthInt = 9;
        } else if ("OCTOBER".startsWith(month)) {
            monthInt = 10;
        } else if ("NOVEMBER".startsWith(month)) {
            monthInt = 11;
        } else if ("DECEMBER".startsWith(month)) {
            monthInt = 12;
        }

        int year = 1970;
        // strYear comes from split and is never null, so only the empty check can take effect.
        if (strYear != null && !strYear.isEmpty()) {
            year = Integer.parseInt(monthYear[1]);
        }

        return new DateRange(monthInt, year);
    }

    public static String formatToday(String outputDatePattern) {
        return formatCalendarOrToday(null, outputDatePattern);
    }

    /**
     * Changes the passed calendar's time zone to GMT+08:00, which the caller will see, before
     * reading its fields. Calendar months start at 0 while LocalDate months start at 1, hence the
     * +1. Without a calendar, today is taken in Asia/Manila. A bad pattern throws
     * IllegalArgumentException.
     */
    public static String formatCalendarOrToday(Calendar calendar, String outputDatePattern) {

        LocalDate inputDate = null;
        if (calendar != null) {
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            inputDate = LocalDate.of(year, month, day);
        } else {
            // Get the current date
            inputDate = LocalDate.now(ZoneId.of("Asia/Manila"));
        }

        // Build the formatter from the requested pattern
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(outputDatePattern);

        // Format the date using the formatter
        return inputDate.format(formatter);
    }

    /**
     * Locale.US keeps month and AM/PM names in English whatever the device language. Any
     * exception, null input included, gives null.
     */
    public static Date parseDateWithPattern(String date, String datePattern) {

        DateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
        Date newDate = null;

        try {
            newDate = dateFormat.parse(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return newDate;
    }

    /**
     * Formatting now and parsing it back puts both values on the same base day, so only the clock
     * time is compared. Returns true when the current time is later than inputTime, so 09:00 AM
     * checked at 10:30 AM gives true. An unparseable inputTime throws ParseException.
     */
    public static Boolean isTimeAfterNow(String inputTime) throws ParseException {

        SimpleDateFormat localDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);

        // Format the time as the local date format
        String nowTime = localDateFormat.format(new Date());

        // Parse the time as the local date format
        Date nowDate = localDateFormat.parse(nowTime);

        // Parse the inputTime as a Date
        Date time = localDateFormat.parse(inputTime);

        if (nowDate != null) {
            // Returns true if the current time is after the input time
            return nowDate.after(time);
        } else {
            return true;
        }

    }

    public static class TimePickerFragment extends DialogFragment {

        /**
         * Must be set before the dialog is created, because onCreateDialog passes it straight to
         * the TimePickerDialog.
         */
        private TimePickerDialog.OnTimeSetListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), listener, hour, minute,
                    android.text.format.DateFormat.is24HourFormat(getActivity()));
        }

        public void setListener(TimePickerDialog.OnTimeSetListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Same as formatDate.
     */
    public static String format(Date date, String datePattern) {
        return formatDate(date, datePattern);
    }

    /**
     * Reads date in oldDatePattern and writes it in newDatePattern, as reformatDate does.
     */
    public static String getFormattedDate(String date, String oldDatePattern, String newDatePattern) {
        return reformatDate(date, oldDatePattern, newDatePattern);
    }

    /**
     * Same as dateFromMillis.
     */
    public static Date parseDate(long millis) {
        return dateFromMillis(millis);
    }
}
