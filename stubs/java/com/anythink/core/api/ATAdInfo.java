/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.core.api;

/**
 * No fields or getters, unlike the SDK's class.
 */
public class ATAdInfo {
}
