/*
 * Holds an integer resource id, read through Resources.getInteger.
 */
package com.caldatra.spirit;

public final class R$integer {
    public static final int widget_wheel_visible_item_count = 2131427385;

    private R$integer() {
    }
}
