/*
 * Empty final class in the widget package with no members.
 */
package com.caldatra.base.widget;

public final class WidgetPlaceholderA {
}
