/*
 * Robolectric tests that drive the music screens, the playback service and the voice changer
 * through their views. They check the text shown, which service intent each click starts, and the
 * state of the shared PlaybackManager. Before each test the replacement server is started, the app
 * is installed and the shared playback manager is released, because later assertions count queue
 * indices and states from a fresh queue. Screens that load from the network are polled with
 * NetworkTest.waitFor. play() starts MusicService directly with a registered fake media duration;
 * startedSong() reads back whatever a click started.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.bean.AudioEntry;
import com.caldatra.base.bean.PlayInfo;
import com.caldatra.spirit.R;
import com.caldatra.spirit.car.ChangeVoiceActivity;
import com.caldatra.spirit.normal.MusicPlayActivity;
import com.caldatra.spirit.sensor.changesound.FmodSoundActivity;
import com.caldatra.spirit.service.MusicService;
import com.caldatra.spirit.vhan.MusicHotActivity;
import com.caldatra.spirit.vhan.MusicListActivity;
import com.caldatra.spirit.vhan.MusicQuanMingActivity;
import com.caldatra.spirit.widget.record.RecordingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.playback.PlaybackManager;
import replacement.ReplacementServer;

/** The music player, its song lists, the voice changer and the car volume tool. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * The song used by the player and queue tests. play() registers its media info, and the queue
     * test registers it again before starting the service itself.
     */
    private static final String SONG = "https://api.vvhan.com/music/101.wav";
    private Application app;

    @Before
    public void installedApp() throws Exception {
        // Started here: its TLS must come from Robolectric's provider (Conscrypt), installed by now.
        ReplacementServer.start();
        app = Start.installedApp();
        // The manager is a process-wide singleton that Robolectric does not reset between tests,
        // so without this the queue from an earlier test would shift the indices asserted below.
        PlaybackManager.getSharedInstance().release();
    }

    /**
     * Reads the name shown in one row. The fixed 1080x1920 measure and layout make the
     * RecyclerView create its child views; getChildAt indexes only laid-out children, so a row
     * must fit on that screen.
     */
    private static String rowName(RecyclerView list, int row) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(R.id.nameTv)).getText().toString();
    }

    /**
     * Consumes one intent from the application's started-service queue, so each call returns the
     * next service start. It asserts that the intent targets MusicService and returns the PlayInfo
     * it carries.
     */
    private PlayInfo startedSong() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        return (PlayInfo) started.getSerializableExtra("PLAY_INFO");
    }

    /**
     * Queues and starts a song the way the app does. The cover url swaps the extension, so 101.wav
     * becomes 101.png.
     */
    private void play(String url, int id, String name) {
        // MediaInfo(30000, 0) gives a 30-second duration and no preparation delay; without it
        // ShadowMediaPlayer has no media for the url.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Intent intent = new Intent(app, MusicService.class).putExtra("ACTION", "START")
                .putExtra("PLAY_INFO", new PlayInfo(new AudioEntry(id, name, "歌手", url, url.replace(".wav", ".png"))));
        // Runs onCreate and onStartCommand synchronously, with the song id as the start id.
        Robolectric.buildService(MusicService.class, intent).create().startCommand(0, id);
    }

    /**
     * The title extra picks which chart is loaded; the rows come from the replacement server's
     * data.
     */
    @Test
    public void chartListsItsSongsAndAClickQueuesTheSong() throws Exception {
        Intent intent = new Intent(app, MusicListActivity.class).putExtra("web_view_extra_title", "网易新歌榜");
        MusicListActivity activity = Robolectric.buildActivity(MusicListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        NetworkTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("新的一天", rowName(list, 0));
        assertEquals("海边的风", rowName(list, 1));

        // Clicking the second row must start MusicService with that row's song.
        list.getChildAt(1).performClick();
        assertEquals("海边的风", startedSong().getAudioEntry().getName());
    }

    /**
     * The name and the comment must both appear as quoted strings in the served music.json.
     */
    @Test
    public void hotSongShowsItsCommentAndPlays() throws Exception {
        MusicHotActivity activity = Robolectric.buildActivity(MusicHotActivity.class).setup().get();
        TextView comment = activity.findViewById(R.id.contentTv);
        NetworkTest.waitFor(() -> comment.getText().length() > 0);
        String json = Files.readString(ReplacementServer.data("music.json"));
        String name = ((TextView) activity.findViewById(R.id.nameTv)).getText().toString();
        assertTrue(name, json.contains("\"" + name + "\""));
        // The comment view shows a label, a full-width colon and the text; a limit of 2 keeps any
        // later colons inside the comment part.
        assertTrue(json.contains("\"" + comment.getText().toString().split("：", 2)[1] + "\""));

        activity.findViewById(R.id.play).performClick();
        assertEquals(name, startedSong().getAudioEntry().getName());
    }

    @Test
    public void quanMingFindsByShareLinkOrNameAndSaysWhenNothingIsFound() throws Exception {
        MusicQuanMingActivity activity = Robolectric.buildActivity(MusicQuanMingActivity.class).setup().get();
        TextView input = activity.findViewById(R.id.inputNameEditText);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // With an empty input a toast is shown and no search runs.
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入分享链接或歌名", ShadowToast.getTextOfLatestToast());

        input.setText("https://kg.qq.com/node/play?s=kgq002&g_f=share");
        activity.findViewById(R.id.btn_search).performClick();
        NetworkTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小幸运（翻唱）", rowName(list, 0));

        // A name search replaces the previous result, so the wait is for exactly 2 rows, not for
        // any non-empty list.
        input.setText("阿明");
        activity.findViewById(R.id.btn_search).performClick();
        NetworkTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("晴天（合唱）", rowName(list, 1));

        input.setText("没有这首歌");
        activity.findViewById(R.id.btn_search).performClick();
        NetworkTest.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The toast is posted after the empty response arrives, so it is awaited on its own after
        // the list empties.
        NetworkTest.waitFor(() -> "找不到该歌曲，链接是否正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("找不到该歌曲，链接是否正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerShowsTheSongAndItsProgressAndPauses() {
        MusicPlayActivity activity = Robolectric.buildActivity(MusicPlayActivity.class).setup().get();
        play(SONG, 101, "晴天");
        // Advancing the main looper clock by 2 s lets prepare, start and the first progress
        // updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("晴天 - 歌手", ((TextView) activity.findViewById(R.id.songTv)).getText().toString());
        // The disc stays square in a space wider than it is tall.
        View disc = activity.findViewById(R.id.music_play_view);
        // Both sides are fixed at 400x300; a measured width of 300 shows that the view takes the
        // smaller side.
        disc.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, disc.getMeasuredWidth());
        // The seek bar maximum is the 30000 ms duration from play(), and the text ends with that
        // duration as mm:ss, 00:30.
        assertEquals(30000, ((android.widget.SeekBar) activity.findViewById(R.id.music_seekBar)).getMax());
        assertTrue(((TextView) activity.findViewById(R.id.current_progress_text_view)).getText().toString().endsWith("/00:30"));
        assertEquals("PLAY", PlaybackManager.getSharedInstance().getState());
        // This is the app's own AudioManager utility, not android.media.AudioManager imported
        // above.
        assertTrue(com.caldatra.base.utils.AudioManager.getInstance(app).isPlaying());

        // The play button toggles, so one click while playing pauses.
        activity.findViewById(R.id.fab_play).performClick();
        assertEquals("PAUSE", PlaybackManager.getSharedInstance().getState());
        assertTrue(!com.caldatra.base.utils.AudioManager.getInstance(app).isPlaying());
    }

    @Test
    public void playListButtonsKeepTheCurrentSongCurrent() {
        MusicPlayActivity activity = Robolectric.buildActivity(MusicPlayActivity.class).setup().get();
        // Each play appends to the queue: 102, 103, 104. The last started song, 104, is current at
        // index 2.
        play("https://api.vvhan.com/music/102.wav", 102, "小幸运");
        play("https://api.vvhan.com/music/103.wav", 103, "星");
        play("https://api.vvhan.com/music/104.wav", 104, "新的一天");
        PlaybackManager manager = PlaybackManager.getSharedInstance();
        assertEquals(2, manager.getCurrentIndex());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // Moving the playing song up moves the cursor with it.
        list.getChildAt(2).findViewById(R.id.move_up_iv).performClick();
        assertEquals(1, manager.getCurrentIndex());
        assertEquals(104, manager.getCurrentPlayInfo().getAudioEntry().getId());
        // Deleting a song before it shifts the cursor back by one.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Removes 102 at index 0, before the current song, so the cursor drops from 1 to 0 and the
        // list shrinks from 3 to 2.
        list.getChildAt(0).findViewById(R.id.minus_iv).performClick();
        assertEquals(0, manager.getCurrentIndex());
        assertEquals(104, manager.getCurrentPlayInfo().getAudioEntry().getId());
        assertEquals(2, manager.getPlayList().size());
    }

    @Test
    public void finishedSongMovesOnToTheNextInTheQueue() {
        // Builds the queue [102, 101] and rewinds the cursor to 102.
        play("https://api.vvhan.com/music/102.wav", 102, "小幸运");
        play(SONG, 101, "晴天");
        PlaybackManager manager = PlaybackManager.getSharedInstance();
        manager.setCurrentIndex(0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Intent intent = new Intent(app, MusicService.class).putExtra("ACTION", "START").putExtra("PLAY_INFO", manager.getPlayList().get(0));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);
        // Advancing 31 s passes the 30 s duration, so completion fires and the service moves on to
        // index 1, the SONG url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(1, manager.getCurrentIndex());
        assertEquals(SONG, com.caldatra.base.utils.AudioManager.getInstance(app).getCurrentUrl());
        // After the last song the player stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("STOP", manager.getState());
        // Destroys the service so its player does not carry into the next test.
        service.destroy();
    }

    @Test
    public void carVolumeStepsTheMediaVolumeWithinItsRange() {
        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting one step below the maximum, the first add reaches the maximum and the second
        // must be clamped there.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
        activity.findViewById(R.id.addBtn).performClick();
        activity.findViewById(R.id.addBtn).performClick();
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("媒体音量：" + max + "/" + max, ((TextView) activity.findViewById(R.id.voiceBtn)).getText().toString());
        activity.findViewById(R.id.reduceBtn).performClick();
        assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void voiceChangerRecordsAWavAndPlaysItWithAnEffect() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone: a tone of bytes, delivered at about real-time pace.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                Arrays.fill(data, offset, offset + size, (byte) 60);
                return size;
            }
        });
        FmodSoundActivity activity = Robolectric.buildActivity(FmodSoundActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.contentTv);
        // Asking for an effect before anything is recorded only shows a toast.
        activity.findViewById(R.id.luoli).performClick();
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnRecord).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
        // Type 1 and FilePath are read from the intent the activity started, and that same intent
        // is used to run the service by hand.
        assertEquals(1, started.getIntExtra("Type", 0));
        File wav = new File(started.getStringExtra("FilePath"));
        ServiceController<RecordingService> recorder =
                Robolectric.buildService(RecordingService.class, started).create().startCommand(0, 1);
        // Lets the recording thread take several 20 ms reads before recording stops.
        Thread.sleep(300);
        activity.findViewById(R.id.btnRecord).performClick();
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        recorder.destroy();
        // 44 bytes is the size of a canonical WAV header, so a longer file holds samples.
        NetworkTest.waitFor(() -> wav.length() > 44);
        byte[] bytes = Files.readAllBytes(wav.toPath());
        assertEquals("RIFF", new String(bytes, 0, 4));
        // The last byte is a sample from the fake microphone, which proves audio data follows the
        // RIFF header.
        assertEquals(60, bytes[bytes.length - 1]);

        // A 1-second media info for the wav path lets playback of the recording prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.findViewById(R.id.luoli).performClick();
        assertEquals("正在播放：萝莉", status.getText().toString());
    }
}
