/*
 * Holds int identifiers for the app's style and theme resources, such as AppTheme and DialogTheme,
 * as compile-time constants for calls that take a theme or style id.
 */
package com.caldatra.spirit;

public final class R$style {
    public static final int AppBaseTheme = 2131951631;
    public static final int AppTheme = 2131951632;
    public static final int CustomBottomSheetStyle = 2131951923;
    public static final int DialogTheme = 2131951953;
    public static final int Theme_Tools_AppBarOverlay = 2131952358;
    public static final int Theme_Tools_PopupOverlay = 2131952360;
    public static final int Widget_AppCompat_AutoCompleteTextView_Tools = 2131952476;
    public static final int dialog_custom = 2131952835;
    public static final int footbar = 2131952838;
    public static final int main_bottom_item = 2131952843;

    /**
     * The private constructor blocks instantiation of this constants-only holder.
     */
    private R$style() {
    }
}
