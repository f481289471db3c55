// Stand-in for the YF ad SDK's rendered express ad (see ../YFAdsManager.java): the view that shows it.
package com.yfanads.android.model;

import android.view.View;

public class ExpView {
    private final View view;

    public ExpView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
