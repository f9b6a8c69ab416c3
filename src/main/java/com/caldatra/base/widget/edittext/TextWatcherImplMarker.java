/*
 * Empty type used only to select TextWatcherImpl's public constructor.
 */
package com.caldatra.base.widget.edittext;

public final class TextWatcherImplMarker {
}
