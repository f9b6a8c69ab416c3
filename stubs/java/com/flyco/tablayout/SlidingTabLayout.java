/* Stand-in for FlycoTabLayout's SlidingTabLayout, not served by any registry here; written from the app's calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** A scrollable row of title tabs (spread over the width when few) with an underline under the selected one; a tap turns the ViewPager2, a page change moves the selection. */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF222222;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int selected;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes a ViewPager2, where FlycoTabLayout's setViewPager takes a ViewPager. It also leaves
     * out the library's checks, which throw when titles is empty or its length differs from the
     * page count.
     */
    public void setViewPager(final ViewPager2 pager, String[] titles) {
        tabs.removeAllViews();
        int padding = (int) (12 * density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(selected);
        if (tab != null) {
            float inset = 12 * density;
            float bottom = getHeight();
            canvas.drawRect(tab.getLeft() + inset, bottom - 3 * density, tab.getRight() - inset, bottom, indicatorPaint);
        }
    }
}
