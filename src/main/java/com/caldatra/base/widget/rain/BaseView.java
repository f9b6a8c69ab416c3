/*
 * Abstract view that drives a simple animation loop on a background thread. The first onDraw
 * starts the thread, which calls init once. It then repeats logic and postInvalidate every 50 ms
 * while the running flag holds. Every later onDraw hands painting to drawSub, so logic runs on the
 * worker thread while drawSub runs on the UI thread. Detaching clears the flag, so the loop ends
 * after its current pass.
 */
package com.caldatra.base.widget.rain;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseView extends View {

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The first draw only starts the thread and paints nothing; drawSub runs on the redraws
        // that the loop requests.
        if (thread == null) {
            thread = new MyThread();
            thread.start();
        } else {
            drawSub(canvas);
        }

    }

    // 逻辑
    public abstract void logic();

    // 初始化
    public abstract void init();

    public abstract void drawSub(Canvas canvas);

    public class MyThread extends Thread {
        @Override
        public void run() {
            BaseView.this.init();
            // 一直在运行着
            while (BaseView.isRunning(BaseView.this)) {
                // 逻辑
                BaseView.this.logic();

                // 刷新（回调了onDraw方法）
                BaseView.this.postInvalidate();

                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean running = true;

    public BaseView(Context context) {
        super(context);
    }

    // 提供一个状态
    public static boolean isRunning(BaseView view) {
        return view.running;
    }

    public Thread thread; // 真正的承载者
}
