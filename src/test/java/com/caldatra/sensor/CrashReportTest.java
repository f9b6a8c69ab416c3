/*
 * Starts AppContext as a fresh process would, then checks what it sends and shows. Crashes are
 * saved to files and uploaded at the next start, and a stalled main thread is reported by a
 * watchdog. The update prompt depends on the installed version, page start and stop logs come in
 * pairs, placeholder keys are refused, and a refused upload is queued again. start clears
 * AppContext's static flags and the tracker before each build, so one test can start several
 * times. Reports are found by polling the collector with this test's random token over a plain
 * OkHttp client, without running the main looper.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatra.spirit.app.FeedBackActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import app.callback.UpdateListener;
import app.core.AppContext;
import app.file.AppVersion;
import app.message.MessageCollector;
import app.message.MessageProcessor;
import app.model.CheckSoftModel;
import app.monitor.ActivityTracker;
import app.util.FileUtils2;
import app.util.ReportFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import replacement.ReplacementServer;
import report.model.ReportPayload;

/** Crash reports, the ANR watchdog, the update check and the page logs, as AppContext starts them. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /** The test's own keys: the manifest holds placeholders, which the key check refuses. */
    private static final String API_KEY = "0123456789abcdef0123456789abcdef";
    /**
     * A new token for each test, sent as the report token, so polling matches only this test's
     * reports.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private Application app;
    /**
     * The mutable package info lets start change versionName and the manifest metadata keys that
     * AppContext reads.
     */
    private PackageInfo info;
    private Thread.UncaughtExceptionHandler saved;
    /**
     * Throwables that reached the last default handler, in order.
     */
    private final List<Throwable> ended = new ArrayList<>();

    /** Android's own last handler ends the process and never returns. */
    private static class ProcessEnded extends RuntimeException {
    }

    @Before
    public void installedApp() throws Exception {
        // Started here rather than in @BeforeClass: its TLS must come from Robolectric's provider (Conscrypt),
        // which is installed by then.
        ReplacementServer.start();
        app = Start.installedApp();
        info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The jank monitor asks for every frame: frames follow the clock, not each idle.
        ShadowChoreographer.setPaused(true);
        saved = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before any start, so a handler that AppContext installs can pass a throwable
        // on to this one; the first test's check on ended depends on that. It throws after
        // recording, as the platform's handler never returns.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            ended.add(e);
            throw new ProcessEnded();
        });
    }

    @After
    public void restore() {
        // Puts back the JVM-wide handler so later test classes do not inherit this one.
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /** A new process start as SensorApp does it, with the given settings and installed version. */
    private void start(String apiKey, String frontJsKey, String version) {
        info.versionName = version;
        info.applicationInfo.metaData.putString("PGYER_API_KEY", apiKey);
        info.applicationInfo.metaData.putString("PGYER_FRONTJS_KEY", frontJsKey);
        // These statics outlive a start within one JVM; clearing them makes build run as it would
        // at a fresh launch.
        AppContext.initialized = false;
        AppContext.ready = false;
        ActivityTracker.instance = null;
        AppVersion.enabled = true;
        new AppContext.Builder().setContext(app).build();
    }

    /** Waits, without running the main looper, for n reports of this test's token that match. */
    private List<JSONObject> collected(Predicate<JSONObject> match, int n) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // Up to 150 polls, 100 ms apart, about 15 seconds in all, and returns as soon as n matches
        // are present. The reply body must be a JSON array.
        for (int i = 0; i < 150; i++) {
            String body = client.newCall(new Request.Builder().url("https://collecter.frontjs.com/?token=" + token).build())
                    .execute().body().string();
            JSONArray reports = new JSONArray(body);
            // Rebuilt on each poll, so it counts everything the collector holds for the token, not
            // only new arrivals.
            List<JSONObject> found = new ArrayList<>();
            for (int j = 0; j < reports.length(); j++) {
                if (match.test(reports.getJSONObject(j))) {
                    found.add(reports.getJSONObject(j));
                }
            }
            if (found.size() >= n) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no such report at the collector");
    }

    private static String err(JSONObject report) {
        // optJSONObject returns null when data or detail is absent, so such a report makes the
        // predicate throw NullPointerException.
        return report.optJSONObject("data").optJSONObject("detail").optString("err");
    }

    /**
     * Collects every TextView's text depth-first into out and returns out; views that are neither
     * add nothing.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void anUncaughtExceptionIsReportedAtTheNextStart() throws Exception {
        start(API_KEY, token, "1.0");
        // Thrown on a separate thread so the test thread survives. One crash file must be on disk
        // by the time join returns.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("sensor list broke");
        });
        worker.start();
        worker.join();
        assertEquals("sensor list broke", ended.get(0).getMessage());
        assertEquals(1, FileUtils2.getCrashDir().listFiles().length);

        // The second start finds the saved file and uploads it as type 256, and the directory must
        // be empty afterwards.
        start(API_KEY, token, "1.0");
        JSONObject report = collected(r -> err(r).equals("sensor list broke"), 1).get(0);
        assertEquals(256, report.getInt("type"));
        assertTrue(report.getJSONObject("data").getJSONObject("detail").getString("trace").contains("IllegalStateException"));
        assertEquals(0, FileUtils2.getCrashDir().listFiles().length);
    }

    @Test
    public void aStalledMainThreadIsReportedByTheWatchdog() throws Exception {
        start(API_KEY, token, "1.0");
        // The main looper is not run from here on: the watchdog's tick stays queued.
        JSONObject report = collected(r -> err(r).startsWith("Application Not Responding"), 1).get(0);
        // Stalls are reported with type 256, the same type the crash upload uses.
        assertEquals(256, report.getInt("type"));
    }

    @Test
    public void anOlderVersionGetsTheForcedUpdateDialog() throws Exception {
        // Version 1.0 is below the forced minimum, so the first activity gets a showing alert
        // dialog with the latest version number and the release notes.
        start(API_KEY, token, "1.0");
        Robolectric.buildActivity(FeedBackActivity.class).setup();
        NetworkTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Every TextView under the decor view is read, so the texts are found wherever the
        // dialog's layout places them.
        List<String> shown = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("最新版本号:3") && shown.contains("新增工具与界面优化"));
    }

    @Test
    public void pageLogsReachTheCollectorAsAPair() throws Exception {
        start(API_KEY, token, "1.2.0");
        ActivityController<FeedBackActivity> page = Robolectric.buildActivity(FeedBackActivity.class).setup();
        // The activity's toString is what the page log sends as currentURL.
        String name = page.get().toString();
        JSONObject opened = collected(r -> name.equals(r.optString("currentURL")), 1).get(0);
        // Page logs use type 1024.
        assertEquals(1024, opened.getInt("type"));
        // The stop report carries the start report's messageID, so the two pair up.
        page.pause().stop();
        String id = opened.getString("messageID");
        // Two matches are needed: the start log and the stop log, which carries the same
        // messageID.
        for (JSONObject log : collected(r -> id.equals(r.optString("messageID")), 2)) {
            assertEquals(name, log.getString("currentURL"));
        }
    }

    @Test
    public void placeholderKeysStartNothing() {
        // Each placeholder key is refused with its own toast, first the API key and then the
        // collector token.
        start("YOUR_PGYER_API_KEY", token, "1.0");
        assertEquals("Apikey error or null，error code 10001", ShadowToast.getTextOfLatestToast());
        start(API_KEY, "YOUR_PGYER_FRONTJS_KEY", "1.0");
        assertEquals("token error or null，error code 10003", ShadowToast.getTextOfLatestToast());
        // With ready left false, no tracker is created, so pages opened afterwards are not logged.
        assertFalse(AppContext.ready);
        Robolectric.buildActivity(FeedBackActivity.class).setup();
        assertNull(ActivityTracker.instance);
    }

    @Test
    public void theCheckAnswersFromTheVersionSent() throws Exception {
        // 1.2.0 is the newest version, so the check answers through onError, which adds the
        // message with no prefix.
        start(API_KEY, token, "1.2.0");
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        UpdateListener listener = new UpdateListener() {
            public void onSuccess(CheckSoftModel model) {
                results.add("new " + model.getBuildVersion());
            }

            public void onError(String message) {
                results.add(message);
            }

            public void onFail(String errorMsg) {
                results.add("fail " + errorMsg);
            }
        };
        AppContext.showFeedbackDialog(page, listener);
        NetworkTest.waitFor(() -> results.size() == 1);
        assertEquals("No new version", results.get(0));

        // Newer than the forced minimum but not the newest: a notification, no dialog.
        info.versionName = "1.1.5";
        AppContext.showUpdateDialog(page, null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        NetworkTest.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("新增工具与界面优化", shadowOf(notification).getContentText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRefusedUploadGoesBackIntoTheNextBatch() throws Exception {
        start(API_KEY, token, "1.2.0");
        // The placeholder token makes the collector refuse this upload. The test requires the
        // report to come back into the collector's pending messages for the next batch.
        ReportPayload report = ReportFactory.createMemoryReport(0);
        report.setToken("YOUR_PGYER_FRONTJS_KEY");
        MessageProcessor.sendMessage(report);
        NetworkTest.waitFor(() -> MessageCollector.getInstance().collectedMessages.contains(report));
        assertTrue(MessageCollector.getInstance().collectedMessages.contains(report));
    }
}
