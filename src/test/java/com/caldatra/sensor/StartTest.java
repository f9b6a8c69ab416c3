package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.adapter.SensorCircleListViewAdapter;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.sensor.activity.SplashActivity;
import com.caldatra.sensor.fragment.MainFragment;
import com.caldatra.sensor.fragment.SecondFragment;
import com.caldatra.sensor.fragment.main.DailyIndexFragment;
import com.caldatra.sensor.fragment.second.FifthFragmentIndex;
import com.caldatra.spirit.app.ThemeSettingActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start path: splash, its check, the main screen's tabs and tiles, and the search. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
    }

    private SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private MainActivity mainBehindSplash() {
        splash();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void splashRefusesWithoutAToken() {
        SplashActivity splash = splash();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStartsToMainScreenAndItsBottomBarSwitchesTabs() {
        MainActivity main = mainBehindSplash();
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertFalse(tab(main, MainFragment.class).isHidden());
        main.getBinding().appBarMain.radioSecond.performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment instanceof SecondFragment, !fragment.isHidden());
        }
    }

    @Test
    public void aTabShowsItsTilesAndATileOpensItsRoute() {
        MainActivity main = mainBehindSplash();
        RecyclerView daily = child(tab(main, MainFragment.class), DailyIndexFragment.class).getBinding().recyclerView;
        assertTrue(daily.getAdapter().getItemCount() > 0);
        main.getBinding().appBarMain.radioSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = child(tab(main, SecondFragment.class), FifthFragmentIndex.class).getBinding().recyclerView;
        SensorCircleListViewAdapter adapter = (SensorCircleListViewAdapter) list.getAdapter();
        int position = 0;
        while (!"/base/WikiWebViewActivity".equals(adapter.getItem(position).getAroute())) {
            position++;
        }
        SensorEntity tile = adapter.getItem(position);
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.getView(com.caldatra.base.R.id.root_view).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WikiWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tile.getName(), opened.getStringExtra("web_view_extra_title"));
    }

    @Test
    public void theBarAndTheDrawerOpenTheirRoutes() {
        MainActivity main = mainBehindSplash();
        main.getBinding().appBarMain.appSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.getBinding().navHeaderMain.aboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.getBinding().navHeaderMain.settingLayout.performClick();
        assertEquals(ThemeSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsAToolByName() {
        splash();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.getBinding().recyclerView;
        SensorCircleListViewAdapter adapter = (SensorCircleListViewAdapter) list.getAdapter();
        assertNotNull(adapter);
        String name = adapter.getItem(0).getName();
        search.getBinding().titleTv.setText(name);
        search.getBinding().rightBtn.performClick();
        assertTrue(adapter.getItemCount() > 0);
        for (SensorEntity entity : adapter.getData()) {
            assertTrue(entity.getName().contains(name));
        }
    }
}
