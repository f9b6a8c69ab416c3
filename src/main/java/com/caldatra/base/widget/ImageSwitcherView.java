/*
 * Cycles an ImageSwitcher through a list of image resource ids on a timer, sliding each new image
 * up from below while the old one fades and slides upward. create() shows the first image, builds
 * the in and out animation sets from the switcher's height, attaches them and starts the loop. A
 * Handler reposts one shared Runnable that advances a wrapping index, and start() clears any
 * pending post first so one loop runs at a time.
 */
package com.caldatra.base.widget;

import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageSwitcher;

import java.util.List;

public class ImageSwitcherView {

    private AnimationSet InAnimationSet, OutAnimationSet;

    private ImageSwitcher imageSwitcher;
    private int delayTime = 2 * 1000;
    private List<Integer> images;
    private static final int DURATION = 1000;
    /**
     * Index into images of the image currently shown; create() resets it to 0.
     */
    private int marker;
    private Handler handler = new Handler();

    public ImageSwitcherView(ImageSwitcher imageSwitcher, List<Integer> images) {
        this.imageSwitcher = imageSwitcher;
        this.images = images;
    }

    private void createAnimation() {

        int height = imageSwitcher.getHeight();
        // Before layout getHeight() returns 0, so an unspecified measure supplies a height;
        // without it the slide distance would be zero.
        if (height <= 0) {
            imageSwitcher.measure(0, 0);
            height = imageSwitcher.getMeasuredHeight();
        }

        InAnimationSet = new AnimationSet(true);
        OutAnimationSet = new AnimationSet(true);

        // alpha
        AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
        // move
        TranslateAnimation scaleIn = new TranslateAnimation(Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, height,
                Animation.ABSOLUTE, 0.0f);

        InAnimationSet.addAnimation(alphaIn);
        InAnimationSet.addAnimation(scaleIn);
        InAnimationSet.setDuration(DURATION);

        // alpha
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
        // move
        TranslateAnimation scaleOut = new TranslateAnimation(Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -height);

        OutAnimationSet.addAnimation(alphaOut);
        OutAnimationSet.addAnimation(scaleOut);
        OutAnimationSet.setDuration(DURATION);
    }

    private void nextView() {
        marker++;
        // Wraps the index: with 3 images, marker 2 becomes 3 and then 0, restarting at the first
        // image.
        marker %= images.size();
        imageSwitcher.setImageResource(images.get(marker));
    }

    public void create() {
        marker = 0;
        if (images == null) {
            Log.w("TextSwitcherAnimation", "texts is null");
            return;
        }
        if (imageSwitcher == null) {
            Log.w("TextSwitcherAnimation", "textSwitcher is null");
            return;
        }

        // On a first call no animations are attached yet, so the first image appears without a
        // transition.
        imageSwitcher.setImageResource(images.get(0));
        createAnimation();
        imageSwitcher.setInAnimation(InAnimationSet);
        imageSwitcher.setOutAnimation(OutAnimationSet);
        start();
    }

    public int getMarker() {
        return marker;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public ImageSwitcherView setImage(List<Integer> images) {
        this.images = images;
        return this;
    }

    public void start() {
        // Removing the pending task keeps repeated start() calls from stacking parallel loops.
        stop();
        handler.postDelayed(task, delayTime);
    }

    public void stop() {
        handler.removeCallbacks(task);
    }

    private Runnable task = new Runnable() {
        @Override
        public void run() {
            nextView();
            // Later switches wait twice delayTime: with the default 2000 ms the first switch comes
            // after 2 s, then one every 4 s.
            handler.postDelayed(task, delayTime * 2);
        }
    };
}
