// Stand-in for Android-PickerView's date picker (com.bigkoo.pickerview, not served): a dialog with
// the platform's DatePicker; submit hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final PickerOptions options;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public void show() {
        // Unlike the library's own drawn wheels, the platform's DatePicker picks only year, month
        // and day here; the Date handed on keeps the current time of day.
        DatePicker picker = new DatePicker(context);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        new AlertDialog.Builder(context)
                .setTitle(options.title)
                .setView(picker)
                .setCancelable(options.cancelable)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(chosen.getTime(), picker);
                })
                .show();
    }
}
