/*
 * Exercises the device tools under Robolectric by feeding the system services these screens read:
 * a sticky battery broadcast, a shadow camera, a fake installed package with a small APK file,
 * Wi-Fi scan results, a Wi-Fi Direct connection, and permission grants or refusals. row() lays out
 * RecyclerView rows and texts() flattens their visible texts, so assertions compare whole rendered
 * rows. Clicks are followed by idle() so posted work, dialogs and started intents are in place
 * before they are read. Every test begins from the application returned by Start.installedApp().
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.sensor.utils.ToolUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.app.PhoneUsualActivity;
import com.caldatra.spirit.fragment.PhoneFragment;
import com.caldatra.spirit.network.WifiDetectActivity;
import com.caldatra.spirit.network.WifiScanActivity;
import com.caldatra.spirit.sensor.PhoneInfoActivity;
import com.caldatra.spirit.sensor.SoftManageActivity;
import com.caldatra.spirit.tools.PermissionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Device information, the app manager, Wi-Fi scan and Wi-Fi Direct, the permission list and the common numbers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {
    /**
     * Set anew before each test; helpers send broadcasts and grant permissions through it, and
     * started intents are read from its shadow.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
    }

    /**
     * Runs the tasks due on the paused main looper, such as dialogs shown or callbacks posted
     * after a click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts shown in a view and its children, joined by " | ". */
    private static String texts(View view) {
        List<String> parts = new ArrayList<>();
        collectTexts(view, parts);
        return String.join(" | ", parts);
    }

    /**
     * Walks depth first in child order. Hidden children and their subtrees are skipped, but the
     * root is read even when hidden. A TextView ends its branch, and subclasses such as Button
     * count as text.
     */
    private static void collectTexts(View view, List<String> parts) {
        if (view instanceof TextView) {
            parts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    collectTexts(group.getChildAt(i), parts);
                }
            }
        }
    }

    private static View row(RecyclerView list, int position) {
        // Width is fixed at 1080 and height may grow up to 100000, so many rows can be laid out at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // scrollToPosition only takes effect on the next layout, hence the second measure and
        // layout before the row is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewByPosition returns null for a row that was not laid out; the assertion turns
        // that into a clear failure, which also ends the search loop in notesMenu.
        View view = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " shown", view);
        return view;
    }

    private void battery(int level) {
        // Sticky, so a receiver registered later, for example when an activity starts, still gets
        // the last value. Level 42 over scale 100 shows as 42%, and temperature 315 tenths of a
        // degree as 31.5℃.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    }

    @Test
    public void phoneInfoListsBatteryBuildAndCameras() {
        battery(42);
        // One back-facing camera with a flash, registered as id 0, gives the single camera row
        // asserted below.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);

        PhoneInfoActivity activity = Robolectric.buildActivity(PhoneInfoActivity.class).setup().get();

        // Row indexes follow the order each list is filled: battery row 2 ends with the
        // temperature, build row 4 with the model, CPU row 1 with the core count the JVM reports.
        assertTrue(texts(row(activity.getBinding().batteryList, 0)).startsWith("电池电量：42%"));
        assertTrue(texts(row(activity.getBinding().batteryList, 2)).endsWith("电池温度：31.5℃"));
        assertEquals("摄像头位置：back    是否有闪光灯：true", texts(row(activity.getBinding().cameraList, 0)));
        assertTrue(texts(row(activity.getBinding().buildList, 4)).endsWith("手机型号：" + Build.MODEL));
        assertTrue(texts(row(activity.getBinding().cpuList, 1)).endsWith("CPU核数：" + Runtime.getRuntime().availableProcessors()));
    }

    private PackageInfo installNotes() throws Exception {
        // The APK is a temporary file with a few known bytes; sourceDir points at it, so an export
        // copies content that can be compared byte for byte later.
        File apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), new byte[] {80, 75, 3, 4, 1, 2, 3});
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The label Notes and version 2.1 appear in the list row, and minSdkVersion 24 in the
        // details dialog.
        info.applicationInfo.nonLocalizedLabel = "Notes";
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.minSdkVersion = 24;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    /** Opens the app manager and the menu of the row for com.example.notes. */
    private Dialog notesMenu(SoftManageActivity activity) {
        RecyclerView list = activity.getBinding().recyclerView;
        int position = 0;
        // Scans positions from 0 until a row shows the package; if it is never found, row() fails
        // its not-null assertion instead of looping forever.
        while (!texts(row(list, position)).contains("com.example.notes")) {
            position++;
        }
        assertEquals("Notes | com.example.notes | 2.1", texts(row(list, position)));
        // idle() lets the menu dialog be shown before it is taken as the latest dialog.
        row(list, position).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void softManagerShowsDetailsOpensSettingsAndUninstalls() throws Exception {
        installNotes();
        Utils.init(app);
        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class).setup().get();

        // menu_type1 opens a details dialog that reuses the same ids, so menu_type1 and menu_type2
        // there hold the package name and the minimum SDK.
        notesMenu(activity).findViewById(R.id.menu_type1).performClick();
        idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("包名： com.example.notes", texts(details.findViewById(R.id.menu_type1)));
        assertEquals("mini sdk： 24", texts(details.findViewById(R.id.menu_type2)));

        // The menu is opened again for each action. getNextStartedActivity() removes what it
        // returns, so each check sees only the intent started by its own click.
        notesMenu(activity).findViewById(R.id.menu_type2).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.notes", settings.getDataString());

        notesMenu(activity).findViewById(R.id.menu_type5).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
    }

    /** The system answers "denied" to the permissions the activity asked for. */
    private static void refusePermissions(Activity activity) {
        idle();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // int arrays start at 0, which is PERMISSION_GRANTED, so every entry is set to
        // PERMISSION_DENIED explicitly.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Replying with the same names and all-denied results runs the activity's permission
        // callback as a refusal; the final idle() lets it finish.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        idle();
    }

    private static List<File> exported(File dir) {
        List<File> found = new ArrayList<>();
        // listFiles() returns null for a missing or unreadable directory, which is treated as
        // empty, so the refused export can be checked before any folder exists.
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                found.addAll(exported(file));
            } else if (file.getName().equals("Notes.apk")) {
                found.add(file);
            }
        }
        return found;
    }

    @Test
    public void softManagerExportsTheApkOnlyWithStorageAccess() throws Exception {
        installNotes();
        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class).setup().get();
        // Denied after the activity is built, so the access check happens at click time.
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        notesMenu(activity).findViewById(R.id.menu_type3).performClick();
        idle();
        assertEquals("需要读写权限", ShadowToast.getTextOfLatestToast());
        // A refusal must leave nothing under external storage, only the toast.
        assertTrue(exported(Environment.getExternalStorageDirectory()).isEmpty());

        // After granting, a fresh menu click must export exactly one copy into a directory ending
        // in /apk, holding the temporary file's bytes.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        notesMenu(activity).findViewById(R.id.menu_type3).performClick();
        idle();
        List<File> apks = exported(Environment.getExternalStorageDirectory());
        assertEquals(1, apks.size());
        assertTrue(apks.get(0).getParent().endsWith("/apk"));
        assertArrayEquals(new byte[] {80, 75, 3, 4, 1, 2, 3}, Files.readAllBytes(apks.get(0).toPath()));
    }

    @Test
    public void phonePageShowsBatteryAndOpensTheBatteryScreen() {
        battery(37);
        // registerStats takes total, free and available block counts for the data directory, so
        // the fragment reads fixed storage numbers.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneFragment fragment = new PhoneFragment();
        // commitNow attaches the fragment synchronously to a plain host, and idle() runs what its
        // views post.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();

        assertEquals("电池电量37%", fragment.getBinding().batteryText.getText().toString());
        assertEquals("手机品牌：" + Build.BRAND + "    手机型号：" + Build.MODEL, fragment.getBinding().deviceInfo.getText().toString());

        // The tap's effect is checked through the SensorEntity stored in SensorUtils, whose route
        // must name the battery screen.
        fragment.getBinding().batteryEntry.performClick();
        assertEquals("/spirit/BatteryActivity", SensorUtils.getInstance().getSensorEntity().getAroute());
    }

    private static List<SensorEntity> allTools() {
        // Concatenates the five tool lists in order; expected counts and filter results come from
        // the same data the permission list shows.
        SensorUtils tools = SensorUtils.getInstance();
        List<SensorEntity> all = new ArrayList<>();
        for (List<SensorEntity> list : Arrays.asList(tools.getArrayList1(), tools.getArrayList2(), tools.getArrayList3(),
                tools.getArrayList4(), tools.getArrayList5())) {
            all.addAll(list);
        }
        return all;
    }

    @Test
    public void permissionListSearchesToolsAndMarksTheirPermissions() {
        ToolUtils.setList();
        PermissionListActivity activity = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        int all = allTools().size();
        assertEquals(all, list.getAdapter().getItemCount());

        // The search icon is clicked before typing; each setText filters by tool names containing
        // the text, with no looper idle in between.
        activity.getBinding().searchIcon.performClick();
        activity.getBinding().searchEdit.setText("天气");
        long weather = allTools().stream().filter(t -> t.getName().contains("天气")).count();
        // More than one match proves the filter keeps every tool whose name contains the word, not
        // just the first.
        assertTrue(weather > 1);
        assertEquals(weather, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("天气"));

        // An empty query restores the full list.
        activity.getBinding().searchEdit.setText("");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void permissionRowsShowTheIconsOfTheirCodes() {
        ToolUtils.setList();
        PermissionListActivity activity = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        activity.getBinding().searchEdit.setText("壁纸大全");
        // Each icon is VISIBLE when the tool needs that permission and GONE otherwise.
        View wallpapers = row(activity.getBinding().recyclerView, 0);
        assertEquals(View.VISIBLE, wallpapers.findViewById(R.id.internetIv).getVisibility());
        assertEquals(View.VISIBLE, wallpapers.findViewById(R.id.diskIv).getVisibility());
        assertEquals(View.GONE, wallpapers.findViewById(R.id.cameraIv).getVisibility());

        activity.getBinding().searchEdit.setText("分贝仪");
        View meter = row(activity.getBinding().recyclerView, 0);
        assertEquals(View.VISIBLE, meter.findViewById(R.id.micrIv).getVisibility());
        assertEquals(View.GONE, meter.findViewById(R.id.internetIv).getVisibility());
    }

    private static ScanResult network(String ssid, String bssid, int frequency, int channelWidth) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        // Capabilities and level are the same for every network and appear in the details dialog
        // as the encryption and -55 dBm.
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = -55;
        result.frequency = frequency;
        result.channelWidth = channelWidth;
        return result;
    }

    private WifiScanActivity scan(ScanResult... results) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<WifiScanActivity> controller = Robolectric.buildActivity(WifiScanActivity.class);
        // The activity instance exists before setup(), so its WifiManager holds the results before
        // the activity's first read; the broadcast then tells it results are available.
        shadowOf((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(results));
        WifiScanActivity activity = controller.setup().get();
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        return activity;
    }

    /** The texts of the detail dialog opened by a tap on row i. */
    private static String details(WifiScanActivity activity, int i) {
        // Tapping a row opens a dialog; idle() lets it show, and its whole decor view is
        // flattened.
        row(activity.getBinding().recyclerView, i).performClick();
        idle();
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void wifiScanListsNetworksAndShowsTheirDetails() {
        // An empty SSID is shown as 隐藏wifi, and the row's SSID label carries the BSSID value.
        WifiScanActivity activity = scan(network("Home", "aa:bb:cc:dd:ee:01", 2437, 0), network("", "aa:bb:cc:dd:ee:02", 5180, 2));

        assertEquals("发现2个WiFi  点击刷新", activity.getBinding().colorTextCircleBg.getText().toString());
        assertEquals("wifi名称： Home | SSID： aa:bb:cc:dd:ee:01", texts(row(activity.getBinding().recyclerView, 0)));
        assertEquals("隐藏wifi | SSID： aa:bb:cc:dd:ee:02", texts(row(activity.getBinding().recyclerView, 1)));

        String hidden = details(activity, 1);
        assertTrue(hidden, hidden.contains("名称: 隐藏wifi | mac地址：aa:bb:cc:dd:ee:02 | 加密方式：[WPA2-PSK-CCMP][ESS] | 信号强度：-55 dBm"));
        // 5180 MHz is named 5g, and channel width 2, the ScanResult constant for 80 MHz, is shown
        // as 80 MHZ.
        assertTrue(hidden, hidden.contains("信号频率：5180 MHZ (5g) | 信号带宽: 80 MHZ"));
    }

    @Test
    public void wifiDetailsNameTheBandAndWidth() {
        // ScanResult width constants 1, 3, 4 and 5 stand for 40, 160, 80+80 and 320 MHz; 2412 is
        // 2.4g, 5500 is 5g, while 5975 and 6100 count as 6g. The 2.4g text has two spaces before
        // its bracket.
        WifiScanActivity activity = scan(network("a", "01", 2412, 1), network("b", "02", 5975, 3),
                network("c", "03", 5500, 4), network("d", "04", 6100, 5));
        assertTrue(details(activity, 0).contains("信号频率：2412 MHZ  (2.4g) | 信号带宽: 40 MHZ"));
        assertTrue(details(activity, 1).contains("信号频率：5975 MHZ (6g) | 信号带宽: 160 MHZ"));
        assertTrue(details(activity, 2).contains("信号频率：5500 MHZ (5g) | 信号带宽: 80MHZ PLUS MHZ"));
        assertTrue(details(activity, 3).contains("信号频率：6100 MHZ (6g) | 信号带宽: 320 MHZ"));
    }

    @Test
    public void wifiScanWithoutLocationSaysItNeedsIt() {
        // Both location permissions are denied and the runtime request is then refused, so the
        // activity must toast and keep its idle label instead of scanning.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<WifiScanActivity> controller = Robolectric.buildActivity(WifiScanActivity.class);
        shadowOf((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(network("Home", "01", 2437, 0)));
        WifiScanActivity activity = controller.setup().get();
        refusePermissions(activity);
        assertEquals("操作需要位置权限", ShadowToast.getTextOfLatestToast());
        assertEquals("点击扫描", activity.getBinding().colorTextCircleBg.getText().toString());
    }

    /** Robolectric's Wi-Fi Direct manager, which also takes a peer discovery (a radio here finds no one). */
    @Implements(WifiP2pManager.class)
    public static class DiscoveringWifiP2pManager extends ShadowWifiP2pManager {
        /**
         * Calls onSuccess on the caller's thread before returning, so the activity's discovery
         * proceeds as if the radio had started searching.
         */
        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            listener.onSuccess();
        }
    }

    @Test
    @Config(shadows = DiscoveringWifiP2pManager.class)
    public void wifiDirectGroupOwnerAnswersAPeer() throws Exception {
        WifiDetectActivity activity = Robolectric.buildActivity(WifiDetectActivity.class).setup().get();
        WifiP2pInfo owner = new WifiP2pInfo();
        owner.groupFormed = true;
        owner.isGroupOwner = true;
        owner.groupOwnerAddress = java.net.InetAddress.getByName("127.0.0.1");
        ((ShadowWifiP2pManager) Shadow.extract(activity.getManager())).setConnectionInfo(activity.getChannel(), owner);

        // A connected NetworkInfo in the connection-changed broadcast leads the activity to the
        // group-owner record set above, as the two assertions check.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 13, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, connected));
        idle();
        assertEquals("127.0.0.1", activity.getGroupOwnerAddress());
        assertEquals(Boolean.TRUE, activity.isGroupOwner());

        String reply = null;
        // The listener may not be up yet, so a refused connection is retried every 100 ms up to 50
        // times, about five seconds; each read waits at most 5000 ms.
        for (int attempt = 0; attempt < 50 && reply == null; attempt++) {
            try (Socket socket = new Socket("127.0.0.1", 8988)) {
                socket.setSoTimeout(5000);
                new PrintWriter(socket.getOutputStream(), true).println("hello");
                reply = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
            } catch (java.net.ConnectException notYet) {
                Thread.sleep(100);
            }
        }
        assertEquals("Return message from Server..", reply);
    }

    @Test
    public void commonNumbersCopyAndCallTheTappedNumber() {
        // CALL_PHONE is granted so confirming goes straight to an ACTION_CALL intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        PhoneUsualActivity activity = Robolectric.buildActivity(PhoneUsualActivity.class).setup().get();
        ExpandableListView list = activity.getBinding().expandableListView;
        // Seven groups with group 6 expanded; rows are read by their index among the list's child
        // views, so view 1 is expected to be the 110 row.
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(6));
        assertEquals("民警、 匪警 | 110", texts(list.getChildAt(1)));

        // Clicking flat position 2 copies its number, 119, to the clipboard and opens a
        // confirmation dialog built from the base module's layout.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("119", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打 119 ?", texts(ask.findViewById(com.caldatra.base.R.id.dialog_content)));

        // Confirming starts the call with a tel: URI for the same number.
        ask.findViewById(com.caldatra.base.R.id.submit).performClick();
        idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:119", call.getDataString());
    }
}
