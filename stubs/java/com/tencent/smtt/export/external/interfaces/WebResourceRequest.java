/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/** A request the page makes. */
public interface WebResourceRequest {
    Uri getUrl();
}
