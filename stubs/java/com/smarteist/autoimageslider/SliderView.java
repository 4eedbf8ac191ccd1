// Stand-in for the auto image slider view (not served by any registry): only the members this app
// calls. It pages with an androidx ViewPager and, once started, moves to the next page every
// scroll time (direction 0 forward, 1 backward, 2 back and forth); the indicator and page
// animation settings are accepted and not drawn.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Auto-cycling runs on the main looper: startAutoCycle schedules nextPage, which moves one page
 * and schedules itself again, even with fewer than two pages; detaching removes the pending run
 * and attaching restarts it once started. With direction 2 on three pages, stepping past index 2
 * flips step to -1 and goes to index 1.
 */
public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::nextPage;
    private int direction;
    private int step = 1;
    private int scrollTimeInSec = 2;
    private boolean cycling;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == 1 ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void nextPage() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 1) {
            int next = pager.getCurrentItem() + step;
            if (next < 0 || next >= count) {
                if (direction == 2) {
                    step = -step;
                    next = pager.getCurrentItem() + step;
                } else {
                    next = (next + count) % count;
                }
            }
            pager.setCurrentItem(next, true);
        }
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
