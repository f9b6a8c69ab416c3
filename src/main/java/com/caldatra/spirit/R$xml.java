/*
 * Holds the id of the livewallpaper XML resource as a compile-time constant.
 */
package com.caldatra.spirit;

public final class R$xml {
    public static final int livewallpaper = 2132148228;

    private R$xml() {
    }
}
