/*
 * Builds a layout animation controller that staggers a 200 ms entrance across the children of a
 * list or grid view.
 */
package com.caldatra.base.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/** Quick layout animations for list items: 0 fades in, 1 slides up, 2 grows, each item a little after the last. */
public class GridViewAnimation {

    public static LayoutAnimationController getFastAnimationController(int anim) {
        AnimationSet set = new AnimationSet(true);
        // Every variant fades in; any anim value other than 1 or 2 only fades.
        set.addAnimation(new AlphaAnimation(0f, 1f));
        if (anim == 1) {
            // Each item starts one item-height below its place and slides up to it.
            set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f));
        } else if (anim == 2) {
            // Each item grows from half size about its own centre.
            set.addAnimation(new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        }
        set.setDuration(200);
        // A delay of 0.1 times the 200 ms duration starts each child 20 ms after the one before.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }
}
