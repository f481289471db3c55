/*
 * Wraps a SubsamplingScaleImageView as a Flutter platform view. The constructor builds and
 * configures the view, starts loading the image from the URL, and routes touches through a
 * GestureDetector. Single taps and mostly horizontal flings become map events on the event sink.
 * Image load success and failure go out on that same sink as plain strings. getView returns that
 * one view, and dispose recycles it.
 */
package com.jaldetec.page;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

//8.NativeView 对象，它负责渲染原生视图。
public class SubscaleImageViewer implements PlatformView {
    public final EventChannel.EventSink eventSink;
    /**
     * Pixels per dp, used to turn tap coordinates into dp before they are sent.
     */
    public final float density;
    public final String logTag= SubscaleImageViewer.class.getSimpleName();
    public String url= "";
    public SubsamplingScaleImageView imageView;
    public final int viewId;

    public SubscaleImageViewer(@NonNull Context context, String url, int viewId,
                               EventChannel.EventSink eventSink) {
        this.url = url;
        this.eventSink = eventSink;
        // Set before createImageView so its log line shows the right id.
        this.viewId=viewId;
        // density is assigned after this call, but it is read only inside gesture callbacks, which
        // fire after the constructor has finished.
        imageView = createImageView(context, url);
        density = context.getResources().getDisplayMetrics().density;
    }

    public final SubsamplingScaleImageView createImageView(Context context, String url) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Log.d(logTag,"Creating SubscaleImageViewer for URL: " + url + ", ViewID: " + viewId);
        //设置最小的缩放的标记，确保图片能够完整显示（通常是宽或者高填充满）。
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        // 设置双击的时候的默认缩放
        imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        // Keeps panning from moving the image's edges inside the view's edges.
        imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE);
        // Zoom is capped at 5x, and a double tap zooms to 2x, centred on the view.
        imageView.setMaxScale(5);
        imageView.setDoubleTapZoomScale(2);
        imageView.setPanEnabled(true);

        // 加载图像
        loadImageSmoothly(imageView, url);

        // 构造手势监听器
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                System.out.println("Image onSingleTapConfirmed successfully");
                // 获取触摸的坐标
                float x = e.getX();
                float y = e.getY();

                // 将屏幕像素单位转换为dp单位
                float xInDp = x / density;
                float yInDp = y / density;

                 // 将单击事件和相关数据封装到映射中
                Map<String, Object> eventData = new HashMap<>();
                eventData.put("event", "onSingleTap");
                eventData.put("screenX", xInDp);
                eventData.put("screenY", yInDp);

                if (eventSink != null) {
                    eventSink.success(eventData);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                System.out.println("Image onFling successfully");
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();
                float distanceX = Math.abs(deltaX);
                float distanceY = Math.abs(deltaY);

                // 如果垂直距离大于水平距离，则忽略本次滑动事件
                if (distanceY > distanceX) {
                    System.out.println("Vertical distance greater than horizontal, ignoring swipe");
                    return false;
                }

                // GestureDetector reports velocity in pixels per second, so slower flings send
                // nothing.
                if (Math.abs(velocityX) > 300) {
                    RectF pr = new RectF();
                    // pr receives how far the image can still pan on each side at the current
                    // zoom.
                    SubscaleImageViewer.this.imageView.getPanRemaining(pr);
                    Map<String, Object> eventData = new HashMap<>();

                    if (velocityX > 0) {
                        // 向右滑动
                        if (eventSink != null&& pr.left<=0) {
                            eventData.put("event", "onSwipeRight");
                            eventSink.success(eventData);
                            return true;
                        }
                    } else {
                        // 向左滑动
                        if (eventSink != null&& pr.right<=0 ) {
                            eventData.put("event", "onSwipeLeft");
                            eventSink.success(eventData);
                            return true;
                        }
                    }
                }
                // Returning false lets the touch listener pass the event on, so the image view
                // still pans with the fling.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                System.out.println("Image onDoubleTap successfully");
                // Returning false leaves the double tap to the image view, so its own configured
                // double-tap zoom can run.
                return false;
            }
        });

        // 添加触摸事件监听器
        imageView.setOnTouchListener((v, event) -> {
            // 传递触摸事件给GestureDetector
            return gestureDetector.onTouchEvent(event);
        });
        return imageView;
    }


    @NonNull
    @Override
    public View getView() {
        Log.d(logTag,"Returning SubscaleImageViewer for ViewID: " + viewId + ", URL: " + url);
        return imageView;
    }

    @Override
    public void dispose() {
        Log.d(logTag,"Disposing SubscaleImageViewer for ViewID: " + viewId + ", URL: " + url);
        // Frees the image data the view holds; the view is not meant to be shown again after this.
        imageView.recycle();
    }


    /**
     * 加载图片
     * @param mImageView 图片显示控件
     * @param image      图片地址
     */
    public void loadImageSmoothly(SubsamplingScaleImageView mImageView, String image) {
        Log.d(logTag,"Loading SubscaleImageViewer for ViewID: " + viewId + ", URL: " + image);
        Uri intentUri = Uri.parse(image);
        // 加载图片
        mImageView.setImage(ImageSource.uri(intentUri));
        // 图片加载的生命周期
        mImageView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoadError(Exception e) {
                Log.e(logTag, "Image load error: " + e.getMessage());
                // 向Flutter端发送错误事件
                if (eventSink != null) {
                    // Errors are sent as a string rather than a map, so listeners on this sink
                    // receive both types.
                    eventSink.success("onImageLoadError: " + e.getMessage());
                }
            }

            @Override
            public void onReady() {
                // Fires once the image has been decoded far enough to display.
                System.out.println("SubscaleImageViewer Image loaded successfully: " + image);
                if (eventSink != null) {
                    eventSink.success("onImageLoaded");
                }
            }
        });
    }
}
