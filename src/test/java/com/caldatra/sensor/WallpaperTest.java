/*
 * Drives the picture-list and single-picture screens under Robolectric, with ReplacementServer
 * answering their network calls. Each test builds one activity and waits through
 * NetworkTest.waitFor until its RecyclerView adapter or ImageView has content. It then checks the
 * served data, the values cached through ShareHanUtils, or the files written under
 * FileUtil.getDirName. Glide is torn down after every test so loads still running cannot land in
 * the next one. The filled helper is also used by WallpaperVideoTest.
 */
package com.caldatra.sensor;

import static com.caldatra.sensor.NetworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.bean.AcgImage;
import com.caldatra.base.bean.ImageListBingBean;
import com.caldatra.base.bean.SceneBean;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.sp.ShareHanUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.image.ImageListAcgActivity;
import com.caldatra.spirit.normal.image.ImageListXjhActivity;
import com.caldatra.spirit.photo.SgameActivity;
import com.caldatra.spirit.vhan.ImageListBingActivity;
import com.caldatra.spirit.vhan.ImageListSceneActivity;
import com.caldatra.spirit.vhan.FastImageActivity;
import com.caldatra.spirit.vhan.LolImageActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import replacement.ReplacementServer;

/** The wallpaper and picture-gallery screens, fed by the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private Application app;

    @Before
    public void installedApp() throws Exception {
        // Started here rather than in @BeforeClass: its TLS must come from Robolectric's provider (Conscrypt).
        ReplacementServer.start();
        // Kept so the gallery test can grant permissions through the application's shadow.
        app = Start.installedApp();
    }

    @After
    public void stopPictureLoads() {
        // Glide's loads of one test must not finish into the next one.
        Glide.tearDown();
    }

    /** The list's adapter once it holds count rows. */
    static BaseQuickAdapter<?, ?> filled(RecyclerView list, int count) throws InterruptedException {
        // Uses >= rather than ==, so a screen that loads more than count rows still passes here;
        // callers that need an exact size assert it themselves.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // The cast assumes every list under test uses a BaseQuickAdapter; any other adapter throws
        // ClassCastException here.
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void bingListCollectsTwentyServedPicturesAndCachesThem() throws Exception {
        ImageListBingActivity activity = Robolectric.buildActivity(ImageListBingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = filled(list, 20);
        // Exactly 20: filled only guaranteed at least 20, so this catches a screen that appends a
        // second batch.
        assertEquals(20, adapter.getItemCount());
        String data = Files.readString(ReplacementServer.data("vvhan.json"));
        ImageListBingBean first = (ImageListBingBean) adapter.getItem(0);
        // Looks for the URL wrapped in quotes in the raw JSON, so it must come from the served
        // data unchanged rather than be built by the app; the message shows the URL on failure.
        assertTrue(first.getUrl(), data.contains("\"" + first.getUrl() + "\""));
        // The batch is cached, so the next opening shows it at once.
        assertTrue(ShareHanUtils.getValue(activity, ShareHanUtils.keyBing).contains(first.getTitle()));
    }

    @Test
    public void sceneListShowsTheFetchedBatch() throws Exception {
        ImageListSceneActivity activity = Robolectric.buildActivity(ImageListSceneActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = filled(list, 20);
        // Position 19 is the last row of the batch, so this also shows that all 20 rows were
        // bound.
        assertTrue(((SceneBean) adapter.getItem(19)).getImgurl().startsWith("https://api.vvhan.com/img/scene"));
    }

    @Test
    public void acgListShowsTheFetchedBatch() throws Exception {
        ImageListAcgActivity activity = Robolectric.buildActivity(ImageListAcgActivity.class).setup().get();
        // This screen names its list list_view, unlike the others' recycler_view.
        RecyclerView list = activity.findViewById(R.id.list_view);
        BaseQuickAdapter<?, ?> adapter = filled(list, 20);
        assertTrue(((AcgImage) adapter.getItem(0)).getImgurl().startsWith("https://api.vvhan.com/img/acg"));
    }

    @Test
    public void theAnimeGalleriesSaveTheChosenPicture() throws Exception {
        // Granted before any gallery opens, since saving writes into shared storage.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        for (Class<? extends Activity> gallery : List.of(ImageListAcgActivity.class, ImageListXjhActivity.class)) {
            Activity activity = Robolectric.buildActivity(gallery).setup().get();
            // The two galleries use different ids for their list, so the id is chosen per class.
            RecyclerView list = activity.findViewById(gallery == ImageListAcgActivity.class ? R.id.list_view : R.id.recycler_view);
            filled(list, 20);
            // Robolectric does not lay the list out here, and without measure and layout
            // findViewHolderForAdapterPosition returns null. A raw 1080 used as a MeasureSpec has
            // zero mode bits, so it means UNSPECIFIED with size 1080.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            // Tapping row 0 opens a dialog, and button2 in the latest dialog starts the save.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
            // Each gallery saves into a folder named after its own title, so the second pass of
            // the loop sees its own folder with one file.
            File dir = new File(FileUtil.getDirName(activity) + "/" + activity.getTitle() + "/");
            // The save runs off the click, so the test polls until exactly one file appears.
            waitFor(() -> dir.list() != null && dir.list().length == 1);
            assertTrue(dir.list()[0], dir.list()[0].endsWith(".png"));
        }
    }

    @Test
    public void fastImageShowsTheServedPicture() throws Exception {
        FastImageActivity activity = Robolectric.buildActivity(FastImageActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.image_view);
        // The drawable is set only after the picture has loaded, so the wait covers both the
        // request and the decode.
        waitFor(() -> image.getDrawable() != null);
        assertTrue(activity.getImageUrl(), activity.getImageUrl().startsWith("https://api.vvhan.com/img/moyu"));
        assertTrue(image.getDrawable() != null);
    }

    @Test
    public void lolSkinLoadsAndRefreshRemembersTheNewAddress() throws Exception {
        LolImageActivity activity = Robolectric.buildActivity(LolImageActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.lol_image);
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() != null);
        // The reference is kept so the wait below needs a new drawable object, not just a non-null
        // one.
        Object before = image.getDrawable();
        activity.findViewById(R.id.refresh_button).performClick();
        waitFor(() -> image.getDrawable() != null && image.getDrawable() != before);
        assertTrue(image.getDrawable() != before);
        // A refresh stores the new address, with its time query, under keyLol.
        assertTrue(ShareHanUtils.getValue(activity, ShareHanUtils.keyLol).startsWith("https://api.vvhan.com/api/lolskin?time="));
    }

    @Test
    public void gameGalleryListsHeroesAndATapShowsThatHerosSkins() throws Exception {
        SgameActivity activity = Robolectric.buildActivity(SgameActivity.class).setup().get();
        RecyclerView heroes = activity.findViewById(R.id.recyclerview1);
        RecyclerView skins = activity.findViewById(R.id.recyclerview2);
        // Only the skins adapter is waited for; the heroes adapter is read right after, so it must
        // be set by then.
        waitFor(() -> skins.getAdapter() != null);
        // Three heroes are served, and the skins list starts with three entries.
        assertEquals(3, heroes.getAdapter().getItemCount());
        assertEquals(3, skins.getAdapter().getItemCount());
        // Exact 1000 by 200 specs, so position 1 falls inside the laid-out area and gets a holder.
        heroes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        heroes.layout(0, 0, 1000, 200);
        heroes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Asserted without waiting, so the tap must replace the skins list within the click
        // itself.
        assertEquals(2, skins.getAdapter().getItemCount());
        skins.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Laid out again because the new contents have no holders yet; position 1 then yields its
        // name view.
        skins.layout(0, 0, 1000, 1000);
        TextView name = skins.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt1);
        assertEquals("冬雪", name.getText().toString());
    }
}
