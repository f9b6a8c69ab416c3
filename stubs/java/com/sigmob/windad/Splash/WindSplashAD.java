/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.Splash;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    /**
     * This stub never calls the listener, while the SDK reports its load and show events to it.
     */
    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
