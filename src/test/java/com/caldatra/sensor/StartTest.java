/*
 * Tests the app's start path on Robolectric: the splash screen, the main screen's tabs and tiles,
 * the routes opened from the top bar and drawer, and the search screen. Each test builds real
 * activities, clicks views through their bindings and reads back the Intent the click started from
 * the Application's shadow. Each getNextStartedActivity call removes the intent it returns, so
 * every assert sees only what the click just before it started. Most tests run the splash first,
 * so the main screen starts from the state the splash leaves behind.
 */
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
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.adapter.SensorCircleListViewAdapter;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.sensor.activity.SplashActivity;
import com.caldatra.sensor.fragment.MainFragment;
import com.caldatra.sensor.fragment.SecondFragment;
import com.caldatra.sensor.fragment.main.DailyIndexFragment;
import com.caldatra.sensor.fragment.main.MineIndexFragment;
import com.caldatra.sensor.fragment.second.FifthFragmentIndex;
import com.caldatra.spirit.app.AppStoreActivity;
import com.caldatra.spirit.app.GameActivity;
import com.caldatra.spirit.app.GameStoreActivity;
import com.caldatra.spirit.app.IntroduceInfoActivity;
import com.caldatra.spirit.app.ScanActivity;
import com.caldatra.spirit.app.ThemeSettingActivity;
import com.caldatra.spirit.app.WebAddActivity;
import com.caldatra.spirit.app.WebListActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/** The start path: splash, its check, the main screen's tabs and tiles, and the search. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set before every test; the started-activity queue of this Application is where each click's
     * Intent is read from.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
    }

    private SplashActivity splash() {
        // setup() drives the activity through create, start and resume before the clock is
        // advanced.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the paused main looper by three seconds of virtual time runs any work the
        // splash posted with a delay, such as its timed exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private MainActivity mainBehindSplash() {
        // The splash is built only for what it leaves behind; its activity is not used.
        splash();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Matches by isInstance, so a subclass of the wanted type also counts and the first match in
     * manager order wins.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Throws instead of returning null, so a missing fragment fails the test here, naming the
        // type that was asked for.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Same search as child, but over the activity's top-level fragments, which are the bottom-bar
     * tabs.
     */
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
        // Nothing was queued as started, so the splash finished without routing on to any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashAdThatIsNotFilledStillEndsTheSplash() {
        boolean[] ended = {false};
        // The flag is read straight after the call with no looper idle, so the test passes only if
        // the end callback runs before showSplashAd returns.
        new ads.manager.SplashAdManager().showSplashAd(() -> {
            ended[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(ended[0]);
    }

    @Test
    public void appStartsToMainScreenAndItsBottomBarSwitchesTabs() {
        MainActivity main = mainBehindSplash();
        // The four top-level fragments are the tabs; all of them are added up front and switched
        // by hiding.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertFalse(tab(main, MainFragment.class).isHidden());
        TextView empty = child(tab(main, MainFragment.class), MineIndexFragment.class).getBinding().mineEmptyLayout.emptyTv;
        // Yields null when the empty view is not shown, so this one assert checks both that the
        // empty view is visible and that it shows the mine_empty string.
        assertEquals(app.getString(com.caldatra.spirit.R.string.mine_empty), empty.isShown() ? empty.getText().toString() : null);
        main.getBinding().appBarMain.radioSecond.performClick();
        // Exactly one tab is visible after the click: each fragment is shown if and only if it is
        // the SecondFragment.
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
        // The tab switch posts work to the main looper, so it has to run before the second tab's
        // child fragment and its list can be read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = child(tab(main, SecondFragment.class), FifthFragmentIndex.class).getBinding().recyclerView;
        SensorCircleListViewAdapter adapter = (SensorCircleListViewAdapter) list.getAdapter();
        int position = 0;
        // Linear scan for the first tile whose route is the wiki web page.
        while (!"/base/WikiWebViewActivity".equals(adapter.getItem(position).getAroute())) {
            position++;
        }
        SensorEntity tile = adapter.getItem(position);
        // The holder is created and bound by hand for that position, so the list never needs a
        // layout pass before root_view is clicked.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.getView(com.caldatra.base.R.id.root_view).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WikiWebViewActivity.class.getName(), opened.getComponent().getClassName());
        WikiWebViewActivity page = Robolectric.buildActivity(WikiWebViewActivity.class, opened).setup().get();
        // 200 ms of virtual time lets the page's posted work run before the WebView's last loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String url = shadowOf((WebView) page.findViewById(com.caldatra.base.R.id.common_web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/other/" + tile.getInfo(), url);
        assertEquals(tile.getName(), ((TextView) page.findViewById(com.caldatra.base.R.id.title_text)).getText().toString());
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
        // Map.of gives no iteration order, which does no harm because every click is followed by
        // its own dequeue.
        Map<View, Class<?>> screens = Map.of(main.getBinding().appBarMain.appAdd, WebAddActivity.class,
                main.getBinding().appBarMain.appSanner, ScanActivity.class,
                main.getBinding().appBarMain.gameBtn, GameActivity.class,
                main.getBinding().navHeaderMain.aboutApp, IntroduceInfoActivity.class,
                main.getBinding().navHeaderMain.appTv, AppStoreActivity.class,
                main.getBinding().navHeaderMain.gameTv, GameStoreActivity.class,
                main.getBinding().navHeaderMain.webTv, WebListActivity.class);
        screens.forEach((item, screen) -> {
            item.performClick();
            assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        });
        main.getBinding().navHeaderMain.appScore.performClick();
        // The started intent only wraps the real one, which is read from its EXTRA_INTENT extra;
        // the wrapped rating intent's data is the market details link for this package.
        Intent score = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("market://details?id=" + app.getPackageName(), score.getDataString());
        main.getBinding().navHeaderMain.shareLayout.performClick();
        // Sharing is wrapped the same way; the wrapped ACTION_SEND intent's text starts with the
        // app name.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.app_name)));
    }

    @Test
    public void searchFindsAToolByName() {
        // The splash runs first so the search screen starts from the state it leaves.
        splash();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.getBinding().recyclerView;
        SensorCircleListViewAdapter adapter = (SensorCircleListViewAdapter) list.getAdapter();
        assertNotNull(adapter);
        // The query is taken from the unfiltered list's first tool, so at least that tool must
        // survive the filter.
        String name = adapter.getItem(0).getName();
        search.getBinding().titleTv.setText(name);
        search.getBinding().rightBtn.performClick();
        assertTrue(adapter.getItemCount() > 0);
        // Each remaining entry contains the query as a substring, for example a query of Level
        // still keeps Bubble Level.
        for (SensorEntity entity : adapter.getData()) {
            assertTrue(entity.getName().contains(name));
        }
    }
}
