/*
 * Tests the video-wallpaper screens against ReplacementServer: the category list and its paged
 * detail list, the preview dialog's copy and download actions, a download that fails, and the
 * screen that hands a picked video to the live wallpaper. The local filled wraps
 * WallpaperTest.filled and then lays the list out, so rows can be clicked. landscapes opens the
 * detail screen for one category without going through the list. The live-wallpaper test builds
 * the service itself and inspects the MediaPlayer it creates through Robolectric's
 * ShadowMediaPlayer.
 */
package com.caldatra.sensor;

import static com.caldatra.sensor.NetworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.video.LightWallVideoActivity;
import com.caldatra.spirit.photo.video.LightWallVideoDetailActivity;
import com.caldatra.spirit.photo.video.VideoWallpaperActivity;
import com.caldatra.spirit.service.VideoLiveWallpaper;
import com.caldatra.spirit.service.VideoLiveWallpaper2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import replacement.ReplacementServer;
import tip.MessageTipBuilder;

/** The video wallpapers: the service.videowp.adesk.com lists, the preview and download, and the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoTest {
    /**
     * Category id sent as the "id" extra; the server's data for it holds the videos that the
     * counts and names below expect.
     */
    private static final String LANDSCAPES = "5e5f8a0de7bce75d3f1b0001";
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

    /**
     * Waits for the rows first and then lays the list out at 1080 by 400, so
     * findViewHolderForAdapterPosition returns holders for the rows the tests click.
     */
    private static BaseQuickAdapter<?, ?> filled(RecyclerView list, int count) throws InterruptedException {
        BaseQuickAdapter<?, ?> adapter = WallpaperTest.filled(list, count);
        list.measure(1080, 400);
        list.layout(0, 0, 1080, 400);
        return adapter;
    }

    private LightWallVideoDetailActivity landscapes() {
        // Uses the same "id" extra that a category tap puts in its intent, as checked in the first
        // test, together with "bt".
        Intent intent = new Intent(app, LightWallVideoDetailActivity.class).putExtra("id", LANDSCAPES).putExtra("bt", "风景");
        return Robolectric.buildActivity(LightWallVideoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void categoryOpensItsNewestVideosAndLoadMoreAppendsTheRest() throws Exception {
        LightWallVideoActivity categories = Robolectric.buildActivity(LightWallVideoActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        // Four categories are served.
        BaseQuickAdapter<?, ?> adapter = filled(list, 4);
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("风景", ((TextView) first.itemView.findViewById(R.id.txt1)).getText().toString());
        // The click listener sits on cardview1 inside the row, so the row view itself is not
        // clicked.
        first.itemView.findViewById(R.id.cardview1).performClick();
        // The intent the screen started is reused to build the detail activity, so the detail test
        // runs with the extras the app really sends.
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(LightWallVideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(((LightCategoryRes.CategoryBean) adapter.getItem(0)).getId(), opened.getStringExtra("id"));

        LightWallVideoDetailActivity detail = Robolectric.buildActivity(LightWallVideoDetailActivity.class, opened).setup().get();
        RecyclerView videos = detail.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> videoAdapter = filled(videos, 30);
        assertEquals(30, videoAdapter.getItemCount());
        // 34 videos that are not adult, newest first; the first load asks from skip=1, the next from 31.
        assertEquals("风景33", ((LightVideoDetailCategoryRes.VideoWp) videoAdapter.getItem(0)).getName());
        // Scrolling far past the end reaches the last row, which triggers load-more.
        videos.scrollBy(0, 100000);
        // Waits until anything is appended and then asserts the exact total, so a partial append
        // would fail.
        waitFor(() -> videoAdapter.getItemCount() > 30);
        // 30 rows from the first page plus 3 from the second make 33, and the oldest of them sits
        // at index 32.
        assertEquals(33, videoAdapter.getItemCount());
        assertEquals("风景1", ((LightVideoDetailCategoryRes.VideoWp) videoAdapter.getItem(32)).getName());
    }

    @Test
    public void chosenVideoIsPreviewedItsLinkCopiedAndItIsSavedToAFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LightWallVideoDetailActivity detail = landscapes();
        RecyclerView videos = detail.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = filled(videos, 30);
        LightVideoDetailCategoryRes.VideoWp video = (LightVideoDetailCategoryRes.VideoWp) adapter.getItem(2);

        // Tapping row 2 opens the preview dialog; the first child of its videoView container is a
        // WebView given the video's view_video address.
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup player = dialog.findViewById(R.id.videoView);
        assertEquals(video.getView_video(), shadowOf((android.webkit.WebView) player.getChildAt(0)).getLastLoadedUrl());
        // button1 copies the preview address to the clipboard.
        dialog.findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(video.getView_video(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The row is tapped again for a fresh dialog, and button2 of that latest dialog starts the
        // download.
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // The folder is the external storage root, then the app's folder name, then a fixed
        // subfolder; this differs from the picture galleries, which use FileUtil.getDirName alone.
        File dir = new File(FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(detail) + "/视频壁纸/");
        // The download writes in the background and the file can exist before any bytes arrive, so
        // the wait requires one file that is not empty.
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        File saved = dir.listFiles()[0];
        // The saved name is the video's name, then digits, then .mp4.
        assertTrue(saved.getName(), saved.getName().matches(video.getName() + "\\d+\\.mp4"));
        // ISO_8859_1 maps every byte to one char, so string offsets equal byte offsets. "ftyp" at
        // offset 4 is the MP4 box type after the 4-byte size, and the trailing id ties the body to
        // this video's address.
        String content = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content, content.startsWith("ftyp", 4) && content.endsWith(video.getId()));
    }

    @Test
    public void aVideoTheServerDoesNotHaveLeavesNoFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LightWallVideoDetailActivity detail = landscapes();
        RecyclerView videos = detail.findViewById(R.id.recyclerView);
        LightVideoDetailCategoryRes.VideoWp video = (LightVideoDetailCategoryRes.VideoWp) filled(videos, 30).getItem(2);
        // Changes the item held by the adapter, so the dialog's download asks for an address the
        // server does not have.
        video.setView_video(video.getView_video() + ".missing");
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // After the save click the latest dialog is the loading one; its hiding marks the end of
        // the failed attempt.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        File[] files = new File(FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(detail) + "/视频壁纸/").listFiles();
        // The folder may be missing (listFiles gives null) or empty; both mean that no partial
        // file was kept.
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void pickedVideoGoesToTheLiveWallpaperWhichPlaysItSilentlyWhenAsked() throws Exception {
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        activity.findViewById(R.id.select_video_button).performClick();
        // The video is picked through startActivityForResult, so the intent comes from the result
        // queue.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // A small file is written so that the chosen path exists on disk.
        File video = new File(app.getCacheDir(), "sea.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        // The result is fed back with a file Uri; the screen shows its path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals(video.getPath(), ((TextView) activity.findViewById(R.id.path_text)).getText().toString());
        activity.findViewById(R.id.b2).performClick();

        activity.findViewById(R.id.set_wallpaper_button).performClick();
        Intent change = shadowOf(activity).getNextStartedActivity();
        // The first setting names VideoLiveWallpaper2 as the live wallpaper component.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
        assertEquals(new ComponentName(activity, VideoLiveWallpaper2.class),
                change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Each setting switches service, so that the system takes the new video.
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class),
                shadowOf(activity).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Robolectric's ShadowMediaPlayer only accepts data sources it has media info for; here
        // the video lasts 5000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // A one-element array lets the lambda hand the created player back to the test.
        MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        WallpaperService service = Robolectric.buildService(VideoLiveWallpaper2.class).create().get();
        // Creating the surface makes the engine start playback; the data source matching the
        // picked file shows the choice reached the service.
        service.onCreateEngine().onSurfaceCreated(new SurfaceView(activity).getHolder());
        ShadowMediaPlayer shadow = shadowOf(created[0]);
        assertEquals(DataSource.toDataSource(video.getPath()), shadow.getDataSource());
        assertTrue(created[0].isPlaying());
        assertTrue(created[0].isLooping());
        // A left volume of exactly 0 (delta 0) is what plays silently means here.
        assertEquals(0f, shadow.getLeftVolume(), 0f);
    }

    @Test
    public void settingWithoutAPickedVideoAsksForOneFirst() {
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        // With no video chosen, nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The tip is posted to the main looper, so it is attached only after idling.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The tip is found by MessageTipBuilder.TAG, and its second child holds the message text.
        ViewGroup tip = activity.getWindow().getDecorView().findViewWithTag(MessageTipBuilder.TAG);
        assertEquals("请先选择视频后再操作", ((TextView) tip.getChildAt(1)).getText().toString());
        // A refused setting stores no "path" in the "video" preferences.
        assertFalse(activity.getSharedPreferences("video", 0).contains("path"));
    }
}
