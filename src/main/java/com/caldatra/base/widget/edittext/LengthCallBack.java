/*
 * Shares its signature with CleanableCallBack but fires far more often.
 */
package com.caldatra.base.widget.edittext;

/**
 * Receives the field's id and its whole text after every edit.
 */
public interface LengthCallBack {

    void callBack(int editTextId, String text);

}
