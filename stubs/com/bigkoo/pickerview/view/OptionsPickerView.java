// Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview, not served): a dialog
// with a NumberPicker over the items; submit hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final PickerOptions options;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        if (items.isEmpty()) return;
        NumberPicker picker = new NumberPicker(context);
        String[] labels = new String[items.size()];
        // Each label is the item's toString. The library instead takes the text of items that
        // implement its IPickerViewData.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.min(options.selectedOption, labels.length - 1));
        new AlertDialog.Builder(context)
                .setTitle(options.title)
                .setView(picker)
                .setCancelable(options.cancelable)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (dialog, which) ->
                        listener.onOptionsSelect(picker.getValue(), 0, 0, picker))
                .show();
    }
}
