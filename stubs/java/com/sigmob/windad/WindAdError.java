/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad;

public class WindAdError {
    private final String message;

    public WindAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WindAdError{message='" + message + "'}";
    }
}
