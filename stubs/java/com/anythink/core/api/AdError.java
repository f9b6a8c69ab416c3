/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[ " + code + " ], desc[ " + desc + " ]";
    }
}
