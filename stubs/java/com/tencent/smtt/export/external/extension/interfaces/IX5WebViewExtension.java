/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

/** Extra calls that only the X5 core answers. */
public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);
}
