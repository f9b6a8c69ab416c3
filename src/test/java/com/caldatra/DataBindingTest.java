/*
 * Robolectric tests that inflate layouts from several modules. They check that the generated
 * bindings point at the real views, including views from included layouts, and that a binding can
 * be found again from its root.
 */
package com.caldatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatra.base.databinding.ActivityCommonWebviewBinding;
import com.caldatra.databinding.ActivityAboutUsLayoutBinding;
import com.caldatra.databinding.ActivityMainBinding;
import com.caldatra.sensor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts are inflated and bound through DataBindingUtil and the three modules' mappers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    /**
     * Themed with AppTheme, so the theme attributes that the layouts use resolve when they are
     * inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void firstCommitBindingHoldsItsViewsAndInclude() {
        ActivityAboutUsLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_about_us_layout, null, false);
        assertSame(binding.getRoot().findViewById(R.id.version_tv), binding.versionTv);
        assertSame(binding.getRoot().findViewById(R.id.title_tv), binding.commonTitle.titleTv);
        // getBinding returns the same object, which shows the binding is attached to its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void writtenBindingIsFoundThroughTheRootTag() {
        View root = inflater.inflate(R.layout.activity_common_webview, null, false);
        // bind creates a binding for a root that was inflated without DataBindingUtil.
        ActivityCommonWebviewBinding binding = DataBindingUtil.bind(root);
        assertSame(root.findViewById(R.id.webview), binding.webview);
        assertNotNull(binding.commonTitleLayout.titleTv);
    }

    @Test
    public void plainViewBindingIncludesAreBound() {
        ActivityMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // The drawer layout is the root itself, so its field and getRoot are the same view.
        assertSame(binding.getRoot(), binding.drawerLayout);
        // A non-null parent shows that the included layout was attached inside the root, not
        // merely inflated.
        assertTrue(binding.appBarMain.getRoot().getParent() != null);
        assertNotNull(binding.navHeaderMain.versionTv);
    }
}
