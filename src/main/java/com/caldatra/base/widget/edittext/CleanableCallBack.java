/*
 * Same signature as LengthCallBack, but reported on a different event.
 */
package com.caldatra.base.widget.edittext;

/**
 * Receives the field's id and its whole text whenever the clear icon is shown or hidden.
 */
public interface CleanableCallBack {

    void callBack(int editTextId, String text);

}
