/*
 * Drives the three scraping screens against the replacement server. A tab is chosen through the
 * tab bar and its list is waited for; rows are then forced to lay out so they can be read and
 * clicked, and further pages are fetched by scrolling past the end. Waits rely on the OkHttp
 * dispatcher of HttpRequest.client going idle, followed by a main-looper idle that delivers the
 * posted results. Detail screens are built by hand from the intent that a row click records, and
 * saving goes through the picture dialog into a folder under the app's directory.
 */
package com.caldatra.sensor;

import static com.caldatra.sensor.NetworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.personality.AvatarActivity;
import com.caldatra.spirit.photo.personality.AvatarDetailActivity;
import com.caldatra.spirit.photo.personality.PagerDetailActivity;
import com.caldatra.spirit.photo.personality.PaperActivity;
import com.caldatra.spirit.photo.personality.PictureActivity;
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import http.HttpRequest;
import replacement.ReplacementServer;

/** The avatar, picture and phone-wallpaper tabs scraped from m.woyaogexing.com (replacement server), and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalityTest {
    /**
     * Set before each test; the detail helper grants the storage permission on it before saving.
     */
    private Application app;

    @Before
    public void installedApp() throws Exception {
        // Called before every test rather than once per class, so the server is started before the
        // app's first request.
        ReplacementServer.start();
        app = Start.installedApp();
    }

    @After
    public void stopPictureLoads() {
        // Stops Glide's picture loads so that no work left over from one test runs into the next
        // test's application.
        Glide.tearDown();
    }

    /** The list of the tab at position once its first page is shown (the tab is chosen through the tab bar). */
    private static RecyclerView tab(FragmentActivity activity, int position, int rows) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.TABLAYOUT)).getTabAt(position).select();
        // The tab's fragment is found by the tag "f" plus its position, so for position 3 the tag
        // is "f3". It appears only after the selection has been processed, hence the wait.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.rv);
        // The adapter stays null until the first page is answered, so both the null check and the
        // row count are part of the condition.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** The row at position, scrolled into a list laid out 1080 x 200. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A list that has no window has no size and binds no rows. Measuring and laying it out at
        // 1080 x 200 binds the rows around the scrolled position; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        // Only the rows that fit in the 200 px height are bound, which is why the list is scrolled
        // to the position first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txt1)).getText().toString();
    }

    /** Scrolls from the top to the end, which asks for the next page, and waits until that request is answered. */
    private static void loadMore(RecyclerView list) throws InterruptedException {
        // Lays the list out from the top so that the long scroll below starts from a bound layout.
        row(list, 0);
        // 100000 px is far past any page, so the list reaches its end and asks for the next page.
        list.scrollBy(0, 100000);
        waitFor(() -> HttpRequest.client.dispatcher().runningCallsCount() == 0);
        // The dispatcher reports zero once the call is done, but the result is posted to the main
        // thread, so the looper is idled to apply it to the adapter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row, opens the screen it starts, waits for its pictures, taps the first one and saves it to a file. */
    private <T extends Activity> void openAndSaveFirstPicture(Activity list, RecyclerView rows, Class<T> detailClass, int pictures) throws InterruptedException {
        // cardview1 is the clickable card of a row; Robolectric records the activity it starts
        // instead of launching it.
        row(rows, 0).findViewById(R.id.cardview1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(detailClass.getName(), opened.getComponent().getClassName());
        // The detail screen is built with the recorded intent, so it gets the row's "url" extra.
        T detail = Robolectric.buildActivity(detailClass, opened).setup().get();
        RecyclerView grid = detail.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= pictures);
        // The wait accepts at least this many pictures; the assertion then requires exactly this
        // many.
        assertEquals(pictures, grid.getAdapter().getItemCount());
        // The grid is laid out tall enough at 1080 x 1600 that its first cell is bound before it
        // is clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1600);

        // Granted on the application before the save, so the save path finds the storage
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview1).performClick();
        // button2 of the dialog opened by tapping the picture starts the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // All three detail screens are expected to write into the same 头像 folder under
        // FileUtil.getDirName.
        File dir = new File(FileUtil.getDirName(detail) + "/头像/");
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        // The file name must be Image- followed by three dash-separated pairs of digits and .png,
        // for example Image-12-34-56.png.
        assertTrue(dir.list()[0], dir.list()[0].matches("Image-\\d\\d-\\d\\d-\\d\\d\\.png"));
    }

    @Test
    public void avatarTabListsItsFirstPageAndLoadMoreAppendsTheNextOne() throws Exception {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        // Tab 3 shows 3 rows on its first page; loading more adds exactly one row, so the count
        // goes from 3 to 4.
        RecyclerView list = tab(activity, 3, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("卡通头像·小熊", name(list, 0));

        loadMore(list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("动漫头像·星空少女", name(list, 3));
        // the first page's last row keeps its own entry
        assertEquals("卡通头像·柴犬", name(list, 2));
        row(list, 2).findViewById(R.id.cardview1).performClick();
        // The click on row 2 must pass that row's own page address as the "url" extra, which shows
        // the appended page did not shift the earlier rows.
        assertEquals("https://m.woyaogexing.com/touxiang/katong/403.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void avatarOpensItsPicturesAndSavesTheChosenOne() throws Exception {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        RecyclerView list = tab(activity, 1, 3);
        assertEquals("男生头像·少年感", name(list, 0));
        openAndSaveFirstPicture(activity, list, AvatarDetailActivity.class, 3);
    }

    @Test
    public void pictureTabOpensItsPicturesAndSavesTheChosenOne() throws Exception {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.TABLAYOUT);
        assertEquals(6, tabs.getTabCount());
        RecyclerView list = tab(activity, 2, 3);
        assertEquals("文字", tabs.getTabAt(2).getText().toString());
        assertEquals("文字图片·早安", name(list, 0));
        openAndSaveFirstPicture(activity, list, PictureDetailActivity.class, 4);
    }

    @Test
    public void phoneWallpaperTabOpensItsPicturesAndSavesTheChosenOne() throws Exception {
        PaperActivity activity = Robolectric.buildActivity(PaperActivity.class).setup().get();
        RecyclerView list = tab(activity, 4, 3);
        assertEquals("汽车", ((TabLayout) activity.findViewById(R.id.TABLAYOUT)).getTabAt(4).getText().toString());
        assertEquals("汽车壁纸·跑车", name(list, 0));
        openAndSaveFirstPicture(activity, list, PagerDetailActivity.class, 3);
    }

    @Test
    public void pastTheLastPageNothingIsAddedAndAPullDownStartsAgainFromPageOne() throws Exception {
        PaperActivity activity = Robolectric.buildActivity(PaperActivity.class).setup().get();
        // Tab 0 has 3 rows on page one and 1 on page two. The first load brings the count to 4;
        // the second load, past the last page, leaves it at 4.
        RecyclerView list = tab(activity, 0, 3);
        loadMore(list);
        assertEquals(4, list.getAdapter().getItemCount());
        loadMore(list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("动漫壁纸·雨后车站", name(list, 3));

        // pulling the top of the list down reloads page one, and the next load asks for page two again
        row(list, 0);
        // The list's parent is the view that receives the drag, so the touch events go to it
        // rather than to the list.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to y 400, which is 390 px, all at x 100, sent as down, move and up 50
        // ms apart.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // Back to 3 rows means page one replaced the list. The load that follows giving 4 again
        // shows the page counter was reset to ask for page two.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        loadMore(list);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aDetailPageThatIsNotThereShowsNoPictures() throws Exception {
        // The replacement server has no page at this address, so the detail request yields no
        // pictures.
        Intent intent = new Intent(app, AvatarDetailActivity.class).putExtra("url", "https://m.woyaogexing.com/touxiang/qinglv/999.html");
        AvatarDetailActivity detail = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        waitFor(() -> HttpRequest.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter shows the screen never sets one when its page gives nothing, rather than
        // setting an empty one.
        assertNull(((RecyclerView) detail.findViewById(R.id.rv)).getAdapter());
    }
}
