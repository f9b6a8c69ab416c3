/* Stand-in for XBanner (com.stx.xhb.androidx), not served by any registry here; written from the app's calls. */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner container; the app only places it in the navigation header layout. */
public class XBanner extends FrameLayout {
    /**
     * Shows no pages in this stub, while the library's XBanner is a paging carousel.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
