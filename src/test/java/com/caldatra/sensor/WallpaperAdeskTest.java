/*
 * Tests the wallpaper screens against canned responses from ReplacementServer, which is started
 * before each test; Glide is torn down after each test so pending picture loads do not carry over
 * into the next one. WallpaperTest.filled waits until a list's adapter reaches the given count and
 * returns it, and NetworkTest.waitFor blocks on a condition for work that completes after a click
 * or scroll. Lists are measured and laid out by hand so their view holders exist and can be
 * clicked.
 */
package com.caldatra.sensor;

import static com.caldatra.sensor.NetworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.base.bean.wall.WallpagerVerticalRes;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.LightWallpaperActivity;
import com.caldatra.spirit.photo.LightWallpaperDetailActivity;
import com.caldatra.spirit.photo.WallpaperCategoryActivity;
import com.caldatra.spirit.photo.WallpaperVerticalActivity;
import com.caldatra.spirit.photo.PcWallpaperAlbumActivity;
import com.caldatra.base.bean.wall.AlbumWallPagerRes;
import com.caldatra.base.utils.FileUtil;
import java.io.File;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

/** The adesk.com wallpaper screens, fed by the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAdeskTest {
    private Application app;

    @Before
    public void installedApp() throws Exception {
        ReplacementServer.start();
        app = Start.installedApp();
    }

    @After
    public void stopPictureLoads() {
        Glide.tearDown();
    }

    @Test
    public void categoryOpensItsVerticalWallpapersAndLoadMoreAppendsTheNextPage() throws Exception {
        LightWallpaperActivity categories = Robolectric.buildActivity(LightWallpaperActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = WallpaperTest.filled(list, 4);
        assertEquals(4, adapter.getItemCount());
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("风景", ((TextView) first.itemView.findViewById(R.id.txt1)).getText().toString());
        first.itemView.findViewById(R.id.cardview1).performClick();

        Intent opened = shadowOf(categories).getNextStartedActivity();
        LightCategoryRes.CategoryBean category = (LightCategoryRes.CategoryBean) adapter.getItem(0);
        // The detail screen is opened with the category's id carried as the "id" string extra.
        assertEquals(category.getId(), opened.getStringExtra("id"));
        LightWallpaperDetailActivity detail = Robolectric.buildActivity(LightWallpaperDetailActivity.class, opened).setup().get();
        RecyclerView walls = detail.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> wallAdapter = WallpaperTest.filled(walls, 10);
        assertEquals(10, wallAdapter.getItemCount());
        WallpagerVerticalRes.VerticalBean top = (WallpagerVerticalRes.VerticalBean) wallAdapter.getItem(0);
        // Passing the URL as the message shows the actual value if the prefix check fails.
        assertTrue(top.getImg(), top.getImg().startsWith("http://service.picasso.adesk.com/img/4e4d610cdf714d296600"));

        // Scrolling to the end asks for the next page, which is appended after the first one.
        walls.measure(1080, 400);
        // A 400-pixel-high viewport is shorter than ten rows, so scrolling far past the end
        // reaches the last item and triggers load-more.
        walls.layout(0, 0, 1080, 400);
        walls.scrollBy(0, 100000);
        waitFor(() -> wallAdapter.getItemCount() >= 20);
        // Waits for at least 20 and then requires exactly 20, so one more page of ten was appended
        // and nothing beyond it.
        assertEquals(20, wallAdapter.getItemCount());
        // Item 10 is the first of the new page; a different id from the top item shows the second
        // page is not the first one repeated.
        assertTrue(!top.getId().equals(((WallpagerVerticalRes.VerticalBean) wallAdapter.getItem(10)).getId()));

        // The vertical category screen shows the same categories as cards.
        WallpaperCategoryActivity vertical = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        BaseQuickAdapter<?, ?> cards = WallpaperTest.filled(vertical.findViewById(R.id.VB), 4);
        // The first card carries the same name as the first category on the other screen.
        assertEquals("风景", ((AlbumWallPagerRes.AlbumBean) cards.getItem(0)).getName());
    }

    @Test
    public void verticalListShowsTheNewestThirtyAndSetsTheChosenOneAsWallpaper() throws Exception {
        WallpaperVerticalActivity activity = Robolectric.buildActivity(WallpaperVerticalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = WallpaperTest.filled(list, 30);
        assertEquals(30, adapter.getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 in the dialog opened by the click starts the set-wallpaper flow, whose activity
        // start comes later, hence the wait.
        dialog.findViewById(R.id.button1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent wraps an ACTION_ATTACH_DATA intent whose data must be the URI the
        // activity reports for the chosen wallpaper.
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(activity.getWallpaperUri(), attach.getData());
    }

    @Test
    public void albumsComeNewestFirstAndTheChosenCoverIsSavedToAFile() throws Exception {
        PcWallpaperAlbumActivity activity = Robolectric.buildActivity(PcWallpaperAlbumActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = WallpaperTest.filled(list, 6);
        assertEquals("花卉", ((AlbumWallPagerRes.AlbumBean) adapter.getItem(0)).getName());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // button2 saves the chosen cover instead of setting it.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        File dir = new File(FileUtil.getDirName(activity) + "/壁纸/");
        // list() returns null while the folder does not yet exist; the wait ends once exactly one
        // file is in it.
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        // The file name is Image- followed by three two-digit groups and .png, for example
        // Image-14-05-09.png.
        assertTrue(dir.list()[0], dir.list()[0].matches("Image-\\d\\d-\\d\\d-\\d\\d\\.png"));
    }
}
