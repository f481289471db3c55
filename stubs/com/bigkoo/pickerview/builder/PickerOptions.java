// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): what the builders collect.
// Only the texts, the date range and the first selection change what the stand-in's dialogs show;
// colours, sizes and layout flags are taken and kept but not drawn.
package com.bigkoo.pickerview.builder;

import java.util.Calendar;

public class PickerOptions {
    public String title = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public boolean cancelable = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int selectedOption;
}
