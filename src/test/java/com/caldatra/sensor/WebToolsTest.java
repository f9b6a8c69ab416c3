/*
 * Opens the app's web-view screens under Robolectric and checks which address each WebView loads,
 * which title it shows and which orientation it requests. Screens are reached through ARouter
 * routes, static starters and direct intents, and each is built with open from whatever intent was
 * started. Tile lists from SensorUtils are bound into their adapters and tapped through click, and
 * the started intent is read back; inAssets checks bundled pages against the packaged assets. The
 * user's site stores in ShareWebUtils and ShareMyToolUtils are emptied before every test. The last
 * tests drive QWeatherActivity's web client for ad filtering and link handling.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.activity.DownloadWebViewActivity;
import com.caldatra.base.activity.ThemeFullWebViewActivity;
import com.caldatra.base.activity.WikiWebViewByLoadingActivity;
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ShareWebUtils;
import com.caldatra.base.utils.WebViewUtils;
import com.caldatra.base.widget.greenWebView.AdBlocker;
import com.caldatra.sensor.utils.ToolUtils;
import com.caldatra.spirit.app.EffectActivity;
import com.caldatra.spirit.app.FeedBackActivityByWebView;
import com.caldatra.spirit.app.MyWebsActivity;
import com.caldatra.spirit.app.WebAddActivity;
import com.caldatra.spirit.app.WebListActivity;
import com.caldatra.spirit.app.WebToolsActivity;
import com.caldatra.spirit.tools.QWeatherActivity;
import com.caldatra.spirit.tools.QWeatherBDActivity;
import com.caldatra.spirit.tools.QWeatherCNActivity;
import com.caldatra.spirit.tools.QWeatherCYActivity;
import com.caldatra.spirit.tools.QWeatherMJActivity;
import com.caldatra.spirit.webview.BaiduHotWebViewActivity;
import com.caldatra.spirit.webview.NoAdWebViewActivity;
import com.caldatra.spirit.webview.PandaWebViewActivity;
import com.caldatra.spirit.webview.ToutiaoHotWebViewActivity;
import com.caldatra.spirit.webview.WeiboHotWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Web views, the site navigation and the bundled pages. */
@RunWith(RobolectricTestRunner.class)
public class WebToolsTest {
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
        // The site stores live in the first test's application (utilcode's Utils.getApp()): start empty.
        ShareWebUtils.getInstance().setWebTools(new ArrayList<>());
        // Both stores are emptied because later tests count their entries; without this, a site
        // added in one test would make MyWebs show two rows instead of one.
        ShareMyToolUtils.clearTools();
    }

    /**
     * Searches depth-first in child order, testing the root itself first, and returns the first
     * view of the given type, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String loadedUrl(Activity activity) {
        // Reads the last URL from the first WebView under the decor view, so screens that have
        // more than one report only the first.
        return shadowOf(find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    private static String shownTitle(Activity activity) {
        // R here is the base module's, so title_tv must come from that module's layouts.
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's component name, so intents from ARouter or from
        // static starters can be built the same way; asSubclass throws for a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Work posted during creation, such as the first load, runs here before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent web(Class<? extends Activity> type, String title, String url) {
        // These are the extra keys the web screens read for their title and address.
        return new Intent(app, type).putExtra("web_view_extra_title", title).putExtra("web_view_extra_url", url);
    }

    /** Clicks the tile at an adapter position and returns the intent it started. */
    private Intent click(RecyclerView list, int position) {
        // Creates and binds a holder directly rather than laying the list out, so any position
        // works, even rows that would be far off screen.
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) list.getAdapter();
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.getView(R.id.root_view).performClick();
        // Read from the application's shadow, so starts made without an activity context, such as
        // ARouter's navigation(), are caught as well.
        return shadowOf(app).getNextStartedActivity();
    }

    private boolean inAssets(String url) {
        try {
            app.getAssets().open(url.substring("file:///android_asset/".length())).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void everyBundledPageThatATileNamesIsInTheAssets() {
        // Fills the SensorUtils lists before they are read.
        ToolUtils.setList();
        SensorUtils lists = SensorUtils.getInstance();
        List<SensorEntity> tiles = new ArrayList<>();
        for (List<SensorEntity> list : List.of(lists.getWikiArrayList(), lists.getOtherArrayList(), lists.getArrayList4(),
                lists.getGameList1(), lists.getGameList4(), lists.getGameList6(), lists.getGameArrayList())) {
            for (SensorEntity tile : list) {
                // Tiles with info of 10 chars or fewer, or with setting 3, are left out; the rest
                // must number over 100, so the check covers a large set.
                if (tile.getInfo().length() > 10 && tile.getSetting() != 3) {
                    tiles.add(tile);
                }
            }
        }
        // The list is never attached to a window; click binds its holders itself.
        RecyclerView grid = new RecyclerView(app);
        grid.setLayoutManager(new LinearLayoutManager(app));
        SensorCircleListViewAdapterWeb adapter = new SensorCircleListViewAdapterWeb();
        adapter.setList(tiles);
        grid.setAdapter(adapter);
        assertTrue(tiles.size() > 100);
        for (int i = 0; i < tiles.size(); i++) {
            String url = click(grid, i).getStringExtra("web_view_extra_url");
            // Every remaining tile must open a bundled page that really exists in the assets.
            assertTrue(url, url.startsWith("file:///android_asset/") && inAssets(url));
        }
    }

    @Test
    public void aThemeTileOpensItsAnimationFromTheThemeAssets() throws Exception {
        List<SensorEntity> themes = new ArrayList<>();
        SensorUtils lists = SensorUtils.getInstance();
        for (List<SensorEntity> list : List.of(lists.getThemeList1(), lists.getThemeList2(), lists.getThemeList3(), lists.getThemeList4())) {
            themes.addAll(list);
        }
        SensorEntity tile = themes.get(0);
        // navigation() is called without a context, so the started intent is taken from the
        // application's shadow.
        ARouter.getInstance().build(tile.getAroute()).withString("web_view_extra_url", tile.getInfo())
                .withInt("web_view_extra_direction", tile.getDirection()).navigation();
        Activity page = open(shadowOf(app).getNextStartedActivity());
        assertTrue(page instanceof ThemeFullWebViewActivity);
        // The theme page puts the theme asset folder in front of info, so info is a path relative
        // to that folder.
        assertEquals("file:///android_asset/theme/" + tile.getInfo(), loadedUrl(page));
        // Only the first theme is opened, but every theme's page must exist.
        for (SensorEntity theme : themes) {
            assertTrue(theme.getInfo(), inAssets("file:///android_asset/theme/" + theme.getInfo()));
        }
    }

    @Test
    public void eachBaseWebRouteLoadsTheGivenPageUnderItsTitle() throws Exception {
        String url = "file:///android_asset/wiki/chemistry/index.html";
        // All seven base routes get the same title, address and direction.
        for (String route : List.of("/base/BrowserActivity", "/base/WebCommonActivity", "/base/WebFullCommonActivity",
                "/base/WebNewsCommonActivity", "/base/WikiFullWebViewActivity", "/base/WikiWebCatViewActivity",
                "/base/WikiWebViewByLoadingActivity")) {
            ARouter.getInstance().build(route).withString("web_view_extra_title", "元素周期表")
                    .withString("web_view_extra_url", url).withInt("web_view_extra_direction", 1).navigation();
            Activity page = open(shadowOf(app).getNextStartedActivity());
            // The route is the failure message, so it shows which screen went wrong.
            assertEquals(route, url, loadedUrl(page));
            // The title is checked only where the layout has title_tv; screens without one are
            // skipped.
            if (page.findViewById(R.id.title_tv) != null) {
                assertEquals(route, "元素周期表", shownTitle(page));
            }
        }
    }

    @Test
    public void directionPicksTheOrientationOfTitledAndFullScreenPages() throws Exception {
        String url = "file:///android_asset/other/squareboard/index.html";
        Intent titled = web(WikiWebViewByLoadingActivity.class, "网页颜色板", url);
        // putExtra overwrites the direction on the same intent. A titled page asks for no fixed
        // orientation with 1 and landscape with 0; a full-screen page asks for portrait with 1 and
        // landscape with 0.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                open(titled.putExtra("web_view_extra_direction", 1)).getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                open(titled.putExtra("web_view_extra_direction", 0)).getRequestedOrientation());
        // The full-screen page gets a relative address and an empty title.
        Intent full = web(ThemeFullWebViewActivity.class, "", "xxoo/index.html");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                open(full.putExtra("web_view_extra_direction", 1)).getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                open(full.putExtra("web_view_extra_direction", 0)).getRequestedOrientation());
    }

    @Test
    public void pagesOpenedByClassLoadTheirPage() throws Exception {
        // A plain FragmentActivity gives the static starters a context, and their intents are read
        // from its shadow.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadWebViewActivity.start(host, "应用下载", "https://www.pgyer.com/sensors");
        Activity download = open(shadowOf(host).getNextStartedActivity());
        assertEquals("https://www.pgyer.com/sensors", loadedUrl(download));
        assertEquals("应用下载", shownTitle(download));

        WebViewUtils.changeToWeb(host, "有道翻译", "https://www.youdao.com/m/");
        Activity common = open(shadowOf(host).getNextStartedActivity());
        assertEquals("https://www.youdao.com/m/", loadedUrl(common));
        assertEquals("有道翻译", shownTitle(common));

        // This screen has no starter here, so it is opened from an intent built by web.
        Activity feedback = open(web(FeedBackActivityByWebView.class, "意见反馈", "https://feedback.example/"));
        assertEquals("https://feedback.example/", loadedUrl(feedback));
        assertEquals("意见反馈", shownTitle(feedback));
    }

    @Test
    public void effectTilesOpenTheirScenePage() throws Exception {
        EffectActivity effects = Robolectric.buildActivity(EffectActivity.class).setup().get();
        RecyclerView grid = effects.getBinding().recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(22, adapter.getData().size());
        // Header rows come before the data, so data index i sits at adapter position header count
        // plus i.
        int first = adapter.getHeaderLayoutCount();
        for (int i = 0; i < 22; i++) {
            Intent opened = click(grid, first + i);
            // Here the address is only looked up in the assets; the prefix is not checked.
            assertTrue(opened.getStringExtra("web_view_extra_url"), inAssets(opened.getStringExtra("web_view_extra_url")));
        }
        Intent sea = click(grid, first);
        assertEquals("海洋", sea.getStringExtra("web_view_extra_title"));
        Activity scene = open(sea);
        assertEquals("file:///android_asset/effect/sea.html", loadedUrl(scene));
        // The scene page asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, scene.getRequestedOrientation());
    }

    @Test
    public void anAddedSiteIsListedInMyWebsAndOpensThere() throws Exception {
        WebAddActivity add = Robolectric.buildActivity(WebAddActivity.class).setup().get();
        add.getBinding().titleEdit.setText("我的博客");
        add.getBinding().urlEdit.setText("https://blog.example/");
        // With type 1 chosen, the site is stored in ShareMyToolUtils's list, which MyWebs shows.
        add.getBinding().radioType1.performClick();
        add.getBinding().submitBtn.performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我的博客", ShareMyToolUtils.getInstance().getMyTools().get(0).getName());

        MyWebsActivity mine = Robolectric.buildActivity(MyWebsActivity.class).setup().get();
        // Idling lets MyWebs attach its fragment, whose list is then found inside
        // fragment_container.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = find(mine.findViewById(com.caldatra.spirit.R.id.fragment_container), RecyclerView.class);
        assertEquals(1, grid.getAdapter().getItemCount());
        Intent opened = click(grid, 0);
        assertEquals(WikiWebViewByLoadingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://blog.example/", opened.getStringExtra("web_view_extra_url"));
        assertEquals("我的博客", opened.getStringExtra("web_view_extra_title"));
    }

    @Test
    public void aSiteWithATooShortAddressIsRefused() {
        WebAddActivity add = Robolectric.buildActivity(WebAddActivity.class).setup().get();
        add.getBinding().titleEdit.setText("短");
        // The address has only four chars and is refused: a toast, and nothing stored.
        add.getBinding().urlEdit.setText("a.cn");
        add.getBinding().submitBtn.performClick();
        assertEquals("请输入有效网址", ShadowToast.getTextOfLatestToast());
        assertTrue(ShareWebUtils.getInstance().getWebTools().isEmpty());
    }

    @Test
    public void webToolsListsTheUsersSitesBeforeTheToolSites() {
        List<SensorEntity> own = new ArrayList<>();
        // A single user site, routed to the loading wiki page.
        own.add(new SensorEntity(0, 0, "我的站", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://own.example/"));
        ShareWebUtils.getInstance().setWebTools(own);
        WebToolsActivity tools = Robolectric.buildActivity(WebToolsActivity.class).setup().get();
        SensorCircleListViewAdapterWeb adapter = tools.getAdapter();
        SensorUtils lists = SensorUtils.getInstance();
        // One user site plus web lists 6, 7 and 8, with the user's site first and list 6's first
        // entry right after.
        assertEquals(1 + lists.getWebList6().size() + lists.getWebList7().size() + lists.getWebList8().size(), adapter.getItemCount());
        assertEquals("我的站", adapter.getItem(0).getName());
        assertEquals(lists.getWebList6().get(0).getName(), adapter.getItem(1).getName());
    }

    @Test
    public void webListTabsShowTheirSiteLists() {
        WebListActivity sites = Robolectric.buildActivity(WebListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Switches to the second tab without animation; the idle that follows lets its fragment be
        // created.
        sites.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
        // default is the position, so "f1" is the second tab.
        RecyclerView grid = find(sites.getSupportFragmentManager().findFragmentByTag("f1").requireView(), RecyclerView.class);
        assertEquals(SensorUtils.getInstance().getWebList1().size(), grid.getAdapter().getItemCount());
        Intent opened = click(grid, 0);
        assertEquals(WikiWebViewByLoadingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(SensorUtils.getInstance().getWebList1().get(0).getInfo(), opened.getStringExtra("web_view_extra_url"));
    }

    @Test
    public void eachWeatherSiteOpensItsOwnPageUnderItsName() throws Exception {
        // Names and addresses pair with the activity classes below by index.
        String[][] sites = {{"和风天气", "https://www.qweather.com/"}, {"中国天气", "https://m.weather.com.cn/"},
                {"2345天气王", "https://tianqi.2345.com/"}, {"墨迹天气", "https://tianqi.moji.com/"}, {"彩云天气", "https://caiyunapp.com/"}};
        List<Class<? extends Activity>> types = List.of(QWeatherActivity.class, QWeatherCNActivity.class,
                QWeatherBDActivity.class, QWeatherMJActivity.class, QWeatherCYActivity.class);
        for (int i = 0; i < sites.length; i++) {
            Activity weather = open(new Intent(app, types.get(i)));
            assertEquals(sites[i][0], shownTitle(weather));
            assertEquals(sites[i][1], loadedUrl(weather));
        }
    }

    @Test
    public void hotListsAndTheNoAdPageLoadTheirSites() throws Exception {
        assertEquals("https://top.baidu.com/board", loadedUrl(open(new Intent(app, BaiduHotWebViewActivity.class))));
        assertEquals("https://s.weibo.com/top/summary", loadedUrl(open(new Intent(app, WeiboHotWebViewActivity.class))));
        assertTrue(loadedUrl(open(new Intent(app, ToutiaoHotWebViewActivity.class))).startsWith("https://api.toutiaoapi.com/"));
        assertTrue(loadedUrl(open(new Intent(app, PandaWebViewActivity.class))).startsWith("https://dlpanda.com/"));
        Activity noAd = open(web(NoAdWebViewActivity.class, "小工具", "https://tool.example/"));
        assertEquals("https://tool.example/", loadedUrl(noAd));
        assertEquals("小工具", shownTitle(noAd));
    }

    @Test
    public void theAdFilterEmptiesAdHostsAndTheirSubdomainsOnly() throws Exception {
        QWeatherActivity weather = Robolectric.buildActivity(QWeatherActivity.class).setup().get();
        // AdBlocker reads its host list from the assets on a thread of its own.
        for (long end = System.currentTimeMillis() + 5000; !AdBlocker.isAd("https://pos.baidu.com/") && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        com.tencent.smtt.sdk.WebView view = weather.getBinding().commonWebView;
        // An inner class, so it is created from the activity instance.
        QWeatherActivity.AdFilterWebViewClient client = weather.new AdFilterWebViewClient();
        // A blocked host gets a response whose body is empty: the first read returns -1.
        assertEquals(-1, client.shouldInterceptRequest(view, "https://pos.baidu.com/s.js").getData().read());
        // A subdomain of an ad host is intercepted too.
        assertNotNull(client.shouldInterceptRequest(view, "https://a.pos.baidu.com/s.js"));
        assertNull(client.shouldInterceptRequest(view, "https://www.qweather.com/app.js"));
        // The parent domain of an ad host is not blocked, so matching only goes from a host up to
        // the listed domain, never down.
        assertNull(client.shouldInterceptRequest(view, "https://baidu.com/s.js"));
    }

    @Test
    public void appLinksGoToTheSystemAndWebLinksStayInThePage() {
        QWeatherActivity weather = Robolectric.buildActivity(QWeatherActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView view = weather.getBinding().commonWebView;
        // A link with a non-web scheme is consumed, and it starts an activity carrying the link as
        // its data.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(weather).getNextStartedActivity().getDataString());
        // A web link is consumed as well, but no activity starts; the page's own view loads it, as
        // the loaded URL shows.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "https://www.qweather.com/en/"));
        assertNull(shadowOf(weather).getNextStartedActivity());
        assertEquals("https://www.qweather.com/en/", loadedUrl(weather));
    }
}
