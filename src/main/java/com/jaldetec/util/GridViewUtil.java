/*
 * Sets a GridView's height to the sum of its row heights. It measures only the first item of each
 * row with unspecified specs and adds up those heights. The total goes into the layout params with
 * 10 px margins on every side, and the params are applied again.
 */
package com.jaldetec.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;

public class GridViewUtil {
    public static void setListViewHeightBasedOnChildren(GridView listView) throws IllegalAccessException, NoSuchFieldException {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        // 获得每行列数
        int itemCountPerLine = listView.getNumColumns();
        int totalHeight = 0;
        // 每行取第一个条目计算高度
        for (int i = 0; i >= 0 && i < listAdapter.getCount(); i += itemCountPerLine) { // listAdapter.getCount()返回数据项的数目
            // 获得item的子类
            View listItem = listAdapter.getView(i, null, listView);
            // 测量子条目高度
            listItem.measure(0, 0); // 计算子项View 的宽高
            // 获取子条目测量的高度
            int itemHeight = listItem.getMeasuredHeight();
            // 累加每一个line的高度
            totalHeight += itemHeight;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 给gridView控件设置高度
        params.height = totalHeight;

        // This cast needs the parent to supply layout params that support margins.
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
        mp.setMargins(10,10,10,10);
        listView.setLayoutParams(params);

    }
}
