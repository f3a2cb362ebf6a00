// Stand-in for the support library's ViewPager: shows one page of its adapter at a time, keeps
// the position inside the adapter's count, tells its listeners of a newly selected page and moves
// one page on a horizontal fling.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector flingDetector;
    private PagerAdapter adapter;
    private Object page;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) {
            this.adapter.destroyItem(this, currentItem, page);
            page = null;
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            page = adapter.instantiateItem(this, 0);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (page == null) {
            return;
        }
        int position = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (position != currentItem) {
            adapter.destroyItem(this, currentItem, page);
            currentItem = position;
            page = adapter.instantiateItem(this, position);
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(position);
            }
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItem(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean flung = flingDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event) || flung || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
