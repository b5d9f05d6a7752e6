/* Stand-in for the AutoImageSlider (com.smarteist) class SliderView, as this app calls it; not the real library. */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the adapter's current slide through one holder, and while auto-cycling moves to the next
 * slide (wrapping round) every scroll time.
 */
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        holder = null;
        position = 0;
        showCurrent();
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        setAutoCycle(true);
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        handler.removeCallbacks(next);
        if (autoCycle) {
            handler.postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    public int getCurrentPagePosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoCycle(autoCycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showNext() {
        if (adapter != null && adapter.getCount() > 0) {
            position = (position + 1) % adapter.getCount();
            showCurrent();
        }
        if (autoCycle) {
            handler.postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    private void showCurrent() {
        if (adapter != null && adapter.getCount() > 0) {
            bind(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    private <VH extends SliderViewAdapter.ViewHolder> void bind(SliderViewAdapter<VH> adapter) {
        // One holder is created and then rebound for every slide, with no swiping, page indicator
        // or slide animation, unlike the library's SliderView, which pages between slide views in
        // a pager.
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        adapter.onBindViewHolder((VH) holder, position);
    }
}
