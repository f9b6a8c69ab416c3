/* Stand-in for ARouter's arouter-api (its route discovery scans an APK's dex files, which Robolectric has not): a route group. */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
