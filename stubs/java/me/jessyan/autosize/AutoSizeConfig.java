/* Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by any registry here. */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    int designWidthInDp;
    boolean customFragment;
    boolean excludeFontScale;
    onAdaptListener listener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /**
     * Only stored here; AndroidAutoSize calls the listener before and after adapting each
     * Activity.
     */
    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }
}
