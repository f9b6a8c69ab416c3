/*
 * The Context is passed in on each call rather than held by the view.
 */
package com.caldatra.base.widget.view;

import android.content.Context;

/** A screen that can show the shared loading dialog. */
public interface BaseView {

    void showLoadingDialog(Context context);
}
