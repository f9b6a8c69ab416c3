/*
 * Holds the main screen's drawer layout and the bindings of its two included layouts, the nav
 * header and the app bar, each stored once by the constructor in a final field; callers reach the
 * included views through those nested bindings.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final NavHeaderMainBinding navHeaderMain;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppBarMainBinding appBarMain;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavHeaderMainBinding navHeaderMain, DrawerLayout drawerLayout, AppBarMainBinding appBarMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHeaderMain = navHeaderMain;
        this.drawerLayout = drawerLayout;
        this.appBarMain = appBarMain;
    }
}
