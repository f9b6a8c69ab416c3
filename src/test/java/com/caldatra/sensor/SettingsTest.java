/*
 * Robolectric tests for the settings-side screens. Before each test the app is installed with a
 * signing certificate. Screens are opened through open, which checks that the manifest declares
 * them and then drains the main looper. List rows are tapped through tapRow, which reads the
 * intent the tap started from the application shadow. Tests that need web data start
 * ReplacementServer first and wait for the adapter to fill. Tests that need favourites seed
 * ShareMyToolUtils before the screen is opened, and fragments hosted in pagers are found by type
 * with fragment.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.activity.DownloadWebViewActivity;
import com.caldatra.base.activity.GameFullWebViewActivity;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.adapter.AppListViewAdapter;
import com.caldatra.base.adapter.MineGridRecyclerAdapter;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.model.AppList;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareAppUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.sp.ShareThemeUtils;
import com.caldatra.spirit.app.AgreementActivity;
import com.caldatra.spirit.app.AppListStoreActivity;
import com.caldatra.spirit.app.AppStoreActivity;
import com.caldatra.spirit.app.DifferentActivity;
import com.caldatra.spirit.app.GameActivity;
import com.caldatra.spirit.app.GameStoreActivity;
import com.caldatra.spirit.app.HelpBookActivity;
import com.caldatra.spirit.app.IntroduceInfoActivity;
import com.caldatra.spirit.app.MyToolsActivity;
import com.caldatra.spirit.app.OfficeNoticeActivity;
import com.caldatra.spirit.app.ThemeListActivity;
import com.caldatra.spirit.app.ThemeSettingActivity;
import com.caldatra.spirit.fragment.GameFragment;
import com.caldatra.spirit.fragment.ThemeItemFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings, about, themes, favourites, the app stores and the games. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Id of the clickable root of a list row; tapRow and the store test click this view, so a row
     * layout without it makes getView fail.
     */
    private static final int ROOT_VIEW = com.caldatra.base.R.id.root_view;
    private Application app;

    @Before
    public void installedApp() {
        // Runs before each test, so every screen sees an application whose package carries a
        // signature.
        app = Start.installedApp();
    }

    /** Starts a screen of the area as its route does; it must be declared in the manifest. */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = new Intent(app, type);
        // resolveActivity returns null for an activity that is not in the manifest; the class name
        // is the message, so a failure names the screen.
        assertNotNull(type.getName(), app.getPackageManager().resolveActivity(intent, 0));
        // setup drives create, start, resume and visible, so layouts and adapters exist when the
        // test reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main-thread work posted while the screen started, such as list updates, before
        // the test looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Binds a list row and taps it; returns the intent the tap started. */
    private Intent tapRow(RecyclerView list, int position) {
        // Unchecked cast: the lists tapped here use BaseQuickAdapter, and any other adapter type
        // fails with ClassCastException.
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) list.getAdapter();
        // The holder is created and bound by hand at the position, so the row need not be laid out
        // or on screen.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.getView(ROOT_VIEW).performClick();
        // Returns and removes the oldest intent started on the application; it is null when the
        // tap started nothing, and the caller's getComponent then throws.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the first fragment in the manager's order that is an instance of type, subclasses
     * included.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Thrown instead of returning null, so a missing fragment fails under its own name rather
        // than as a later NullPointerException.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void helpAndIntroductionShowTheirTexts() {
        // Both pages are opened before the loop, and each must have a title view and a content
        // view.
        Activity[] pages = {open(HelpBookActivity.class),
                open(IntroduceInfoActivity.class)};
        for (Activity page : pages) {
            String title = ((TextView) page.findViewById(com.caldatra.base.R.id.title_tv)).getText().toString();
            String text = ((TextView) page.findViewById(com.caldatra.spirit.R.id.content)).getText().toString();
            // The content must begin with the title and contain the expected section text; the
            // title is the failure message.
            assertTrue(title, text.startsWith(title) && text.contains("我的收藏"));
        }
    }

    @Test
    public void themeSettingStoresColourAndBackgroundAndClearsFavourites() {
        // Favourites are seeded with a copy of the first game list, so the clean action later has
        // something to remove.
        ShareMyToolUtils.getInstance().setMyTools(new ArrayList<>(SensorUtils.getInstance().getGameList1()));
        ThemeSettingActivity theme = open(ThemeSettingActivity.class);
        // One tap on a colour and one on a background; both are read back through ShareThemeUtils
        // rather than from the screen, so they must be stored at once.
        theme.getBinding().redIv.performClick();
        theme.getBinding().graphiteBg.performClick();
        assertEquals("red", ShareThemeUtils.getIconColor(app));
        // The graphite background is expected to be stored as 2.
        assertEquals(2, ShareThemeUtils.getBackground(app));
        // The clean action must empty the favourites that were saved before the screen opened.
        theme.getBinding().cleanBgText.performClick();
        assertTrue(ShareMyToolUtils.getInstance().getMyTools().isEmpty());
    }

    @Test
    public void themeListTabsShowTheAnimationsAndATapPlaysOne() {
        ThemeListActivity list = open(ThemeListActivity.class);
        // The pager has four theme tabs. The first ThemeItemFragment found in the manager is
        // expected to show getThemeList1.
        assertEquals(4, list.getBinding().viewPager.getAdapter().getItemCount());
        ThemeItemFragment page = fragment(list.getSupportFragmentManager().getFragments(), ThemeItemFragment.class);
        RecyclerView grid = page.getBinding().recyclerView;
        SensorEntity first = SensorUtils.getInstance().getThemeList1().get(0);
        // The grid must have one row for every theme in the list.
        assertEquals(SensorUtils.getInstance().getThemeList1().size(), grid.getAdapter().getItemCount());
        Intent played = tapRow(grid, 0);
        assertEquals(ThemeFullWebViewActivity.class.getName(), played.getComponent().getClassName());
        // A tap passes the theme's info unchanged as the page URL, with no asset prefix, unlike
        // the game rows.
        assertEquals(first.getInfo(), played.getStringExtra("web_view_extra_url"));
    }

    /**
     * Two apps in the server's JSON shape: Alpha is official and tagged, while Beta is not
     * official and has an empty tag. Only Beta is used, as the cached list.
     */
    private static final String APPS = "{\"data\":["
            + "{\"id\":1,\"name\":\"Alpha\",\"avatar\":\"\",\"url\":\"https://apps.example/alpha\",\"type\":\"工具\","
            + "\"file_size\":\"5.2M\",\"description\":\"d\",\"update_time\":\"2024-01-01\",\"version\":\"1.0\","
            + "\"hots\":45,\"office\":1,\"order\":1,\"tag\":\"推荐\"},"
            + "{\"id\":2,\"name\":\"Beta\",\"avatar\":\"\",\"url\":\"https://apps.example/beta\",\"type\":\"游戏\","
            + "\"file_size\":\"1M\",\"description\":\"e\",\"update_time\":\"2024-02-01\",\"version\":\"2.0\","
            + "\"hots\":30,\"office\":0,\"order\":2,\"tag\":\"\"}]}";

    @Test
    public void appStoreListsTheAppsOfTheServerAndATapOpensTheDownloadPage() throws Exception {
        ReplacementServer.start();
        AppStoreActivity store = open(AppStoreActivity.class);
        RecyclerView list = store.getBinding().recyclerView;
        // The list fills from the server on another thread, and the adapter may be set late, hence
        // the null check inside the condition.
        NetworkTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppListViewAdapter adapter = (AppListViewAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The served order is not assumed, so the index of the row with that name is found: it is
        // 0 or 1, and the other row is then 1 - alpha.
        int alpha = "单词本".equals(adapter.getItem(0).getName()) ? 0 : 1;
        // View type 0 is used for both rows, and the same holder is bound twice below.
        BaseViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, alpha);
        // That app must show the official label and a rating of 4.8, within 0.01.
        assertEquals("官方软件", ((TextView) holder.getView(com.caldatra.base.R.id.office_tv)).getText().toString());
        assertEquals(4.8f, ((android.widget.RatingBar) holder.getView(com.caldatra.base.R.id.star)).getRating(), 0.01f);
        holder.getView(ROOT_VIEW).performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadWebViewActivity.class.getName(), download.getComponent().getClassName());
        // The tap opens the download page with the app's page URL as the extra.
        assertEquals("https://cdn.example/apps/words.html", download.getStringExtra("web_view_extra_url"));
        // Rebinding the same holder to the other row checks that binding resets the official label
        // and hides the tag, rather than keeping the first row's values.
        adapter.bindViewHolder(holder, 1 - alpha);
        assertEquals("免费精选", ((TextView) holder.getView(com.caldatra.base.R.id.office_tv)).getText().toString());
        // INVISIBLE, not GONE, so the tag keeps its space in the row layout.
        assertEquals(android.view.View.INVISIBLE, holder.getView(com.caldatra.base.R.id.tag_tv).getVisibility());
    }

    @Test
    public void anAppListThatFailsShowsTheCachedOne() throws Exception {
        // Beta, index 1 of APPS, parsed by Gson into an AppEntity.
        AppEntity cached = new Gson().fromJson(APPS, AppList.class).getData().get(1);
        ReplacementServer.start();
        AppListStoreActivity store = open(AppListStoreActivity.class);
        RecyclerView list = store.getBinding().recyclerView;
        // the served list first (its request would otherwise answer at any time), then a request that fails
        NetworkTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppListViewAdapter adapter = (AppListViewAdapter) list.getAdapter();
        // The cache is filled only after the served list has arrived, so only the call below can
        // bring it onto the screen.
        ShareAppUtils.getInstance().setAppList(Arrays.asList(cached));
        // onAppList with null drives the failure branch; the screen must then show the one cached
        // app in place of the two served ones.
        store.onAppList(null);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Beta", adapter.getItem(0).getName());
    }

    @Test
    public void gameGridsOpenTheBundledGames() {
        // The grids list getGameList1 followed by getGameList6, so row 0 is the first game of list
        // 1 and the count is the sum of both sizes.
        SensorEntity first = SensorUtils.getInstance().getGameList1().get(0);
        int games = SensorUtils.getInstance().getGameList1().size() + SensorUtils.getInstance().getGameList6().size();
        GameActivity grid = open(GameActivity.class);
        GameStoreActivity store = open(GameStoreActivity.class);
        RecyclerView storeGrid = fragment(store.getSupportFragmentManager().getFragments(), GameFragment.class)
                .getBinding().recyclerView;
        // The game screen and the store's game tab must list the same games and open the first one
        // in the same way.
        for (RecyclerView list : new RecyclerView[] {grid.getBinding().recyclerView, storeGrid}) {
            assertEquals(games, list.getAdapter().getItemCount());
            Intent game = tapRow(list, 0);
            assertEquals(GameFullWebViewActivity.class.getName(), game.getComponent().getClassName());
            assertEquals("file:///android_asset/game/" + first.getInfo(), game.getStringExtra("web_view_extra_url"));
        }
        // The intent from a fresh tap on the store grid builds the game page itself.
        GameFullWebViewActivity page = Robolectric.buildActivity(GameFullWebViewActivity.class, tapRow(storeGrid, 0)).setup().get();
        // The page gets 200 ms of looper time, within which the URL load is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("file:///android_asset/game/" + first.getInfo(),
                shadowOf((WebView) page.findViewById(com.caldatra.base.R.id.common_web_view)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementsTheDifferencePageAndTheNoticeShowTheServedText() throws Exception {
        ReplacementServer.start();
        // The agreement pages pick their text by the title extra, while the difference page takes
        // no extra.
        Intent privacy = new Intent(app, AgreementActivity.class).putExtra("title", "隐私协议");
        Intent user = new Intent(app, AgreementActivity.class).putExtra("title", "用户协议");
        Intent different = new Intent(app, DifferentActivity.class);
        Intent notice = new Intent(app, OfficeNoticeActivity.class).putExtra("title", "官方公告");
        for (Intent intent : List.of(privacy, user, different, notice)) {
            // The activity class is recovered from each intent's component, so one loop builds all
            // four screens.
            Activity page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            String url = shadowOf((WebView) page.findViewById(com.caldatra.spirit.R.id.web_view)).getLastLoadedUrl();
            // Only the URL handed to the WebView is known, so the text is fetched from that URL
            // directly, and the URL must be reachable from the test.
            try (InputStream in = new URL(url).openStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Each served text must contain its page's title, or the fixed word for the
                // difference page, which has no title.
                assertTrue(text, text.contains(intent.hasExtra("title") ? intent.getStringExtra("title") : "区别"));
            }
        }
    }

    @Test
    public void myToolsListsTheFavouritesOpensOneAndKeepsADraggedOrder() {
        // The first three games, copied so the test keeps its own order to compare against after
        // the drags.
        List<SensorEntity> favourites = new ArrayList<>(SensorUtils.getInstance().getGameList1().subList(0, 3));
        ShareMyToolUtils.getInstance().setMyTools(favourites);
        MyToolsActivity tools = open(MyToolsActivity.class);
        RecyclerView list = tools.getBinding().recyclerView;
        MineGridRecyclerAdapter adapter = (MineGridRecyclerAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Created and bound directly at position 1, the second favourite.
        MineGridRecyclerAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(favourites.get(1).getName(), holder.textView.getText().toString());
        holder.rootView.performClick();
        // Tapping a favourite opens its game by the same asset URL the game grids use.
        assertEquals("file:///android_asset/game/" + favourites.get(1).getInfo(),
                shadowOf(app).getNextStartedActivity().getStringExtra("web_view_extra_url"));
        // Moving row 0 to row 1 swaps the first two and must be saved at once, giving the order 1,
        // 0, 2.
        adapter.onItemMove(0, 1);
        assertEquals(favourites.get(1).getName(), ShareMyToolUtils.getInstance().getMyTools().get(0).getName());
        // a drag a whole row on moves the tool and shifts those between
        adapter.onItemMove(0, 2);
        // Trace: moving index 0 to 2 in the order 1, 0, 2 gives 0, 2, 1, so favourite 0 leads and
        // favourite 1 ends. A plain swap of the ends would give 2, 0, 1 and fail the first check.
        assertEquals(favourites.get(0).getName(), ShareMyToolUtils.getInstance().getMyTools().get(0).getName());
        assertEquals(favourites.get(1).getName(), ShareMyToolUtils.getInstance().getMyTools().get(2).getName());
    }
}
