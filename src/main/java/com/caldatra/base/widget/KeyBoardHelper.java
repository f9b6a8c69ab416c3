/*
 * Holds only the listener interface. Both callbacks receive the keyboard height, and an
 * implementer must supply both.
 */
package com.caldatra.base.widget;

// Holds the listener that is told the soft keyboard's height when it pops up and when it closes.
public class KeyBoardHelper {

    public interface OnKeyBoardStatusChangeListener {
        void OnKeyBoardClose(int keyBoardHeight);

        void OnKeyBoardPop(int keyBoardHeight);
    }
}
