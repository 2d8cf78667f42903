/*
 * A date picker dialog that keeps a custom title: setDialogTitle stores and shows it, and
 * onDateChanged reapplies it after the superclass handles each date change.
 */
package com.dorvoria.mobilebanking.custom;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public final class TitledDatePickerDialog extends DatePickerDialog {
    private CharSequence title;

    public TitledDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setDialogTitle(CharSequence title) {
        this.title = title;
        this.setTitle(title);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDateChanged(view, year, month, dayOfMonth);
        // Until setDialogTitle is called, title is null, so each date change sets a null title.
        this.setTitle(this.title);
    }
}
