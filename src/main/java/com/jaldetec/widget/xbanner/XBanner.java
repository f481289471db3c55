/*
 * Hosts a ViewPager that fills the frame, whose adapter reads the shared models list and makes one
 * page per model. setBannerData replaces the models and has the adapter rebuild every page. The
 * load callback and the click listener are read when a page is made or tapped, so pages made
 * before loadImage stay unfilled until they are rebuilt. A runnable on the main looper does the
 * auto-play. Setting data, toggling auto-play and attaching each restart it, and detaching stops
 * it.
 */
package com.jaldetec.widget.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages, one per model: each page is the given layout (a plain ImageView by
 * default), filled by the loadImage callback; a tap on a page reaches the item click listener;
 * with auto-play it moves on every AUTO_PLAY_MILLIS and wraps round.
 */
public class XBanner extends FrameLayout {
    public static final long AUTO_PLAY_MILLIS = 5000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private int pageLayout = 0;
    private boolean autoPlay = true;
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With 3 models on page 2, (2 + 1) % 3 gives 0, so it wraps to the first page. With
            // one model or none it stays put but keeps rescheduling.
            if (models.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size(), true);
            // The runnable reposts itself, so the loop runs until its callbacks are removed.
            handler.postDelayed(this, AUTO_PLAY_MILLIS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // The generated id lets the pager's state be saved with the view tree.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A layout id of 0 means a bare ImageView. The layout is not attached here because
                // addView below attaches it.
                View page = pageLayout != 0
                        ? LayoutInflater.from(getContext()).inflate(pageLayout, container, false)
                        : new ImageView(getContext());
                if (adapter != null) adapter.loadBanner(XBanner.this, models.get(position), page, position);
                page.setOnClickListener(v -> {
                    // The model is looked up by the page's position at tap time.
                    if (clickListener != null) clickListener.onItemClick(XBanner.this, models.get(position), v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so
                // new data shows even at unchanged positions.
                return POSITION_NONE;
            }
        });
    }

    /** Side margins of the pages, so that the neighbours show beside the current one. */
    public void setClipChildrenLeftRightMargin(int left, int right) {
        // The padding insets the current page, and with clipping off the neighbours draw in it.
        pager.setPadding(left, 0, right, 0);
    }

    public void setIsClipChildrenMode(boolean clip) {
        // Passing true turns both kinds of clipping off.
        pager.setClipToPadding(!clip);
        setClipChildren(!clip);
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    public void setBannerData(int layoutResId, List<?> data) {
        pageLayout = layoutResId;
        models.clear();
        // The list is copied into models, so later changes to the caller's list do not reach the
        // pager.
        models.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        restartAutoPlay();
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        pager.setCurrentItem(position, smoothScroll);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(next);
        // Removing first means repeated calls never run two loops. A detached view starts none
        // until it is attached.
        if (autoPlay && isAttachedToWindow()) handler.postDelayed(next, AUTO_PLAY_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Callbacks are removed before detaching so no page change is posted to a view that is off
        // screen.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
