/*
 * Adds single-tap and long-press item callbacks to a RecyclerView without touching its adapter.
 * The constructor builds a GestureDetector and feeds it every touch event through an item touch
 * listener registered on the list. Each recognised gesture is resolved to the child view under the
 * finger and that view's position, then forwarded. The listeners are read when each gesture
 * happens, so they can be set or replaced at any time after construction.
 */
package com.jaldetec.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 操作辅助类
 */
public class RecyclerViewUtil {

    public Context context;
    public RecyclerView recyclerView;
    //点击的手势判断
    public GestureDetector gestureDetector = null;
    //设置监听点击
    public OnItemClickListener itemClickListener = null;
    public OnItemLongClickListener itemLongClickListener = null;
    //添加监听事件
    public RecyclerView.SimpleOnItemTouchListener touchListener;

    /**
     * Registers the touch listener right away, so gestures are detected from construction on.
     */
    public RecyclerViewUtil(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        //设置点击的监听器
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            //长按
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                //判断是否设置了监听
                if (itemLongClickListener == null) {
                    return;
                }
                //获取点击位置的View
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView == null) {
                    return;
                }
                //获取点击View的位置
                int position = recyclerView.getChildLayoutPosition(childView);
                //回调监听
                itemLongClickListener.onItemLongClick(position, childView);
            }

            //单击
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                //判断是否设置了监听
                if (itemClickListener == null) {
                    // Returning the default result, false, leaves the tap unconsumed.
                    return super.onSingleTapUp(e);
                }
                //获取点击位置的View
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView == null) {
                    return super.onSingleTapUp(e);
                }
                //获取点击View的位置
                int position = recyclerView.getChildAdapterPosition(childView);
                //回调监听
                itemClickListener.onItemClick(position, childView);
                // Marks the tap as handled for the detector.
                return true;
            }

        });
        //添加响应事件
        touchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // When the detector reports a handled gesture, returning true makes the
                // RecyclerView take over the event stream from its children.
                return gestureDetector.onTouchEvent(e);
            }
        };
        this.recyclerView.addOnItemTouchListener(touchListener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View v);
    }

    //公开添加事件的方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

}
