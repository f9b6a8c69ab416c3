/*
 * setItems builds one TextView row per item, with OFFSET blank rows at each end so that the first
 * and last items can reach the middle row. A row's index is its scroll offset divided by
 * itemHeight. After a finger lift, settleCheck polls until scrolling stops, and then select snaps
 * to the nearest row, recolours the rows and tells the listener.
 */
package com.caldatra.base.widget.timerpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A vertical wheel of text items, three rows high; the middle row is the selection and settles on a row after each scroll. */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Blank rows above and below the items; with 1, the view is 3 rows high and item i is child i
     * + 1.
     */
    private static final int OFFSET = 1;

    private final LinearLayout views;
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnWheelViewListener onWheelViewListener;

    private int lastScrollY = -1;
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            // Two equal readings 50 ms apart mean the scroll has stopped. With 120px rows, scrollY
            // 190 gives 190 / 120 = 1.58, which rounds to item 2.
            if (getScrollY() == lastScrollY) {
                select(Math.round(getScrollY() / (float) itemHeight));
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // 40dp per row, which is 120 pixels at 3x density.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        // A copy, so later changes to the caller's list do not change the wheel.
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < OFFSET; i++) views.addView(row(""));
        for (String item : items) views.addView(row(item));
        for (int i = 0; i < OFFSET; i++) views.addView(row(""));
        selectedIndex = 0;
        highlight();
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Out-of-range positions are ignored. The scroll is posted so it runs after layout, and the
     * listener is not called.
     */
    public void setSeletion(final int position) {
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        highlight();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // Null only when there are no items.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    public void select(int position) {
        // Clamped: -1 gives 0, and anything past the end gives the last item. The listener fires
        // even when the index is unchanged.
        if (items.isEmpty()) return;
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        smoothScrollTo(0, selectedIndex * itemHeight);
        highlight();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always three rows, whatever the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A fling keeps moving after the finger lifts, which is why settleCheck waits for the
        // offset to stop changing.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            postDelayed(settleCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    private void highlight() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + OFFSET ? Color.parseColor("#2196F3") : Color.parseColor("#8A8A8A"));
        }
    }
}
