/*
 * Empty type used only to select FocusChangeListenerImpl's public constructor.
 */
package com.caldatra.base.widget.edittext;

public final class FocusChangeListenerImplMarker {
}
