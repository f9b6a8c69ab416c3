/*
 * Drives the sensor tab's tools and the measuring tools under Robolectric. Fake hardware is
 * arranged first: shadow sensors, camera2 and legacy camera entries, flash features and
 * media-player behaviour. Then the activity is built with setup and fed SensorEvents, clicks or
 * broadcasts, and its views are checked. Every test adds hardware before building the activity,
 * and the no-sensor test builds with none. The setup step initialises utilcode with the app and
 * resets the static torch flag, so results don't depend on the order tests run in.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.utils.AppConfig2Utils;
import com.caldatra.base.utils.AppConfigUtils;
import com.caldatra.base.utils.TorchUtils;
import com.caldatra.base.widget.view.RulerDialog;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.RulerActivity;
import com.caldatra.spirit.normal.RulerSecondActivity;
import com.caldatra.spirit.sensor.CompassActivity;
import com.caldatra.spirit.sensor.CompassSecondActivity;
import com.caldatra.spirit.sensor.FlashLightActivity;
import com.caldatra.spirit.sensor.LightActivity;
import com.caldatra.spirit.sensor.MagneticActivity;
import com.caldatra.spirit.sensor.MetalDetectionActivity;
import com.caldatra.spirit.sensor.MirrorActivity;
import com.caldatra.spirit.sensor.PlumbActivity;
import com.caldatra.spirit.sensor.SoundCleanActivity;
import com.caldatra.spirit.sensor.ZoomActivity;
import com.caldatra.spirit.tools.BatteryActivity;
import com.caldatra.spirit.tools.LevelSecondActivity;
import com.caldatra.spirit.tools.ProtractorActivity;
import com.caldatra.spirit.tools.ScreenActivity;
import com.caldatra.spirit.tools.SoundActivity;

import dialog.TorchDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The sensor tab's tools and the measuring tools, fed through Robolectric's sensors, camera and microphone. */
@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {
    /**
     * The application from Start.installedApp, used for system services, permissions, strings and
     * the cache directory.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
        // On a device utilcode's provider hands it the running app at start.
        Utils.init(app);
        // IS_TORCH_ON is static, so a torch left on in one test would otherwise show up in the
        // next.
        TorchUtils.IS_TORCH_ON = false;
    }

    private SensorManager sensors() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    private Sensor addSensor(int type) {
        // The sensor joins the shadow SensorManager's list; tests add it before building the
        // activity so it is there when the activity starts.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors()).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Robolectric delivers the event synchronously to registered listeners, so views can be
        // checked right after send returns.
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private static int shownDrawable(android.widget.ImageView view) {
        // Reports the resource id the shown drawable was created from, so icons can be compared by
        // id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void compassShowsTheHeading() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // A heading of 123.6 must show as 123°, so the fraction is dropped rather than rounded,
        // which would give 124.
        send(orientation, 123.6f, 0f, 0f);
        assertEquals("123°", compass.getBinding().degreeText.getText().toString());
        assertEquals(R.drawable.compass_background, shownDrawable(compass.getBinding().compassView));
        // the rose ends turned against the heading
        android.view.animation.Animation turn = compass.getBinding().compassView.getAnimation();
        android.view.animation.Transformation end = new android.view.animation.Transformation();
        // Giving the animation a size and asking for its transformation at its full duration
        // yields the rose's final matrix.
        turn.initialize(10, 10, 10, 10);
        turn.setStartTime(0);
        turn.getTransformation(turn.getDuration(), end);
        // An up-pointing vector is mapped through that matrix, and atan2(x, -y) gives its turn.
        // The result of -123.6 means the rose turned the full heading the opposite way.
        float[] north = {0f, -1f};
        end.getMatrix().mapVectors(north);
        assertEquals(-123.6, Math.toDegrees(Math.atan2(north[0], -north[1])), 0.1);
    }

    @Test
    public void secondCompassNamesTheDirection() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        CompassSecondActivity compass = Robolectric.buildActivity(CompassSecondActivity.class).setup().get();
        // 100° names east and 350° names north, so the north sector reaches below 360°.
        send(orientation, 100f, 0f, 0f);
        assertEquals("东", compass.getBinding().directionText.getText().toString());
        send(orientation, 350f, 0f, 0f);
        assertEquals("北", compass.getBinding().directionText.getText().toString());
    }

    @Test
    public void levelShowsTheTiltAngles() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        LevelSecondActivity level = Robolectric.buildActivity(LevelSecondActivity.class).setup().get();
        send(magnetometer, 0f, 30f, -30f);
        send(accelerometer, 0f, 0f, 9.8f);
        assertEquals("0°", level.getBinding().angleXText.getText().toString());
        // tilted 45° to the side: gravity split between x and z
        send(accelerometer, 6.93f, 0f, 6.93f);
        assertEquals("45°", level.getBinding().angleXText.getText().toString());
    }

    @Test
    public void lightSensorShowsLuxAndItsLevelIcon() {
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        LightActivity activity = Robolectric.buildActivity(LightActivity.class).setup().get();
        // 25 lux shows with one decimal as 25.0 lux and picks light_2; 300 lux picks light_4.
        send(light, 25f);
        assertEquals("25.0 lux", activity.getBinding().lightValueText.getText().toString());
        assertEquals(R.drawable.light_2, shownDrawable(activity.getBinding().lightImage));
        send(light, 300f);
        assertEquals(R.drawable.light_4, shownDrawable(activity.getBinding().lightImage));
    }

    @Test
    public void withoutASensorTheScreensSaySo() {
        // No light or magnetic sensor is added here, so both screens show the missing-sensor text
        // and the light icon is light_off.
        LightActivity light = Robolectric.buildActivity(LightActivity.class).setup().get();
        assertEquals(R.drawable.light_off, shownDrawable(light.getBinding().lightImage));
        assertEquals(app.getString(R.string.sensor_missing), light.getBinding().lightValueText.getText().toString());
        MagneticActivity magnetic = Robolectric.buildActivity(MagneticActivity.class).setup().get();
        assertEquals(app.getString(R.string.sensor_missing), magnetic.getBinding().magneticMainLength.getText().toString());
    }

    @Test
    public void magneticSensorShowsTheFieldStrength() {
        Sensor field = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        MagneticActivity activity = Robolectric.buildActivity(MagneticActivity.class).setup().get();
        // The strength is the vector length, and sqrt(30² + 40²) is 50 μT. That gives a scale of
        // 0.25, while 300, 400 gives 500 and a scale of 1, so the scale stops growing at 1.
        send(field, 30f, 40f, 0f);
        assertEquals("50.0 μT", activity.getBinding().magneticMainLength.getText().toString());
        assertEquals(0.25f, activity.getBinding().magneticImage.getScaleX(), 0.001f);
        send(field, 300f, 400f, 0f);
        assertEquals(1f, activity.getBinding().magneticImage.getScaleX(), 0.001f);
    }

    @Test
    public void metalDetectorReportsMetalOnlyAboveTheEarthsField() {
        Sensor field = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        MetalDetectionActivity activity = Robolectric.buildActivity(MetalDetectionActivity.class).setup().get();
        // 0, 30, 40 is 50 μT with no metal found and progress 50; 0, 90, 120 is 150 μT and reports
        // metal. The threshold therefore lies above 50 and at or below 150.
        send(field, 0f, 30f, 40f);
        assertEquals("50.0 μT\n未发现金属", activity.getBinding().metalDetect.getText().toString());
        assertEquals(50, activity.getBinding().totalMetalProgress.getProgress());
        send(field, 0f, 90f, 120f);
        assertEquals("150.0 μT\n发现金属", activity.getBinding().metalDetect.getText().toString());
        assertEquals(150, activity.getBinding().totalMetalProgress.getProgress());
    }

    private void addCamera2(String id, int facing) {
        // Each camera2 entry reports its lens facing and an available flash.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }

    private boolean torch(String id) {
        // Reads the torch state the shadow CameraManager holds for that camera id.
        return shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).getTorchMode(id);
    }

    @Test
    public void flashlightButtonSwitchesTheTorch() {
        // With the flash feature on, the torch and front-light controls show. The next test leaves
        // it off to reach the screen-light path.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        addCamera2("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera2("1", CameraCharacteristics.LENS_FACING_FRONT);
        FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().frontLightLayout.getVisibility());
        activity.getBinding().torchButton.performClick();
        assertTrue(torch("0"));
        assertTrue(TorchUtils.IS_TORCH_ON);
        activity.getBinding().torchButton.performClick();
        assertFalse(torch("0"));
        // the front switch lights the front camera's flash instead
        activity.getBinding().frontLightSwitch.setChecked(true);
        activity.getBinding().torchButton.performClick();
        assertTrue(torch("1"));
        assertFalse(torch("0"));
    }

    @Test
    public void flashlightWithoutAFlashLightsTheScreen() {
        FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        // Without a flash feature both torch controls stay invisible and the window brightness is
        // set to its full 1.0.
        assertEquals(View.INVISIBLE, activity.getBinding().torchButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().frontLightLayout.getVisibility());
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void closingTheStrobeDialogTurnsTheStrobeSwitchOff() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        // Checking the strobe switch opens a TorchDialog. Cancelling it must close the dialog,
        // uncheck the switch and leave the torch button enabled.
        activity.getBinding().blinkSwitch.setChecked(true);
        TorchDialog dialog = (TorchDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.flashlight_dialog_layout_cancel).performClick();
        // Idling runs the work the cancel click posted before the dialog and switch state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.getBinding().blinkSwitch.isChecked());
        assertTrue(activity.getBinding().torchButton.isEnabled());
    }

    private static void calibrate(int progress) {
        RulerDialog dialog = (RulerDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(com.caldatra.base.R.id.ruler_view)).setProgress(progress);
        // The hint is 5 + progress/10, so progress 70 shows 12.0 and is stored as 1.2, and
        // progress 30 shows 8.0 and is stored as 0.8. The stored ratio is the hint divided by 10.
        assertEquals(String.valueOf(5f + progress / 10f),
                ((TextView) dialog.findViewById(com.caldatra.base.R.id.ruler_text_hint)).getText().toString());
        dialog.findViewById(com.caldatra.base.R.id.submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rulerCalibrationRescalesTheScreenSize() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        String before = ruler.getBinding().screenInfoText.getText().toString();
        ruler.getBinding().calibrateButton.performClick();
        calibrate(70);
        assertEquals(1.2f, AppConfigUtils.getInstance().getRulerConfig(), 0.0001f);
        String after = ruler.getBinding().screenInfoText.getText().toString();
        assertTrue(before.startsWith("屏幕信息宽："));
        // the screen is now taken as 1.2 times smaller
        assertEquals(width(before) / 1.2, width(after), 0.01);
    }

    private static double width(String info) {
        // Parses the number between the width prefix and the first " CM".
        return Double.parseDouble(info.substring("屏幕信息宽：".length(), info.indexOf(" CM")));
    }

    @Test
    public void secondRulerKeepsItsOwnCalibration() {
        RulerSecondActivity ruler = Robolectric.buildActivity(RulerSecondActivity.class).setup().get();
        assertEquals(1, ruler.getBinding().rulerView.getUnitType());
        ruler.getBinding().calibrateButton.performClick();
        calibrate(30);
        assertEquals(0.8f, AppConfig2Utils.getInstance().getRulerConfig(), 0.0001f);
        // The second ruler stores its calibration in AppConfig2Utils; the first ruler's
        // AppConfigUtils value stays at 1.0.
        assertEquals(1.0f, AppConfigUtils.getInstance().getRulerConfig(), 0f);
    }

    @Test
    public void soundMeterRecordsWhileShownAndDeletesTheRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SoundActivity> controller = Robolectric.buildActivity(SoundActivity.class).setup();
        // While the meter is shown it records to temp.amr in the cache, with no error toast.
        // Pausing the activity deletes that file.
        File recording = new File(app.getCacheDir(), "temp.amr");
        assertTrue(recording.exists());
        assertNull(ShadowToast.getLatestToast());
        controller.pause();
        assertFalse(recording.exists());
    }

    @Test
    public void plumbFollowsGravityAndItsButtonShowsTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        PlumbActivity plumb = Robolectric.buildActivity(PlumbActivity.class).setup().get();
        // Gravity lies wholly on x, which must start the plumb's animation.
        send(accelerometer, 9.8f, 0f, 0f);
        assertNotNull(plumb.getBinding().plumbView.getAnimation());
        assertEquals(View.INVISIBLE, plumb.getBinding().previewView.getVisibility());
        // The camera button toggles the preview between visible and invisible and swaps its own
        // icon while the preview shows.
        plumb.getBinding().btnCamera.performClick();
        assertEquals(View.VISIBLE, plumb.getBinding().previewView.getVisibility());
        assertEquals(R.drawable.common_btn_camera2, shownDrawable(plumb.getBinding().btnCamera));
        plumb.getBinding().btnCamera.performClick();
        assertEquals(View.INVISIBLE, plumb.getBinding().previewView.getVisibility());
    }

    @Test
    public void protractorCameraSwitchHidesTheLiveCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity protractor = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        SurfaceView surface = protractor.getBinding().surfaceView;
        // the camera opens once the surface it draws on exists
        assertTrue(shadowOf(surface).getFakeSurfaceHolder().getCallbacks().contains(protractor));
        protractor.getBinding().cameraSwitch.setChecked(false);
        assertEquals(View.GONE, surface.getVisibility());
        protractor.getBinding().cameraSwitch.setChecked(true);
        assertEquals(View.VISIBLE, surface.getVisibility());
    }

    /**
     * Registers a legacy camera entry with only its facing set.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void mirrorShowsTheFrontCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Robolectric.buildActivity(MirrorActivity.class).setup();
        // With the back camera at id 0 and the front at id 1, the mirror must have opened id 1.
        assertEquals(1, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void mirrorWithoutAFrontCameraSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        Robolectric.buildActivity(MirrorActivity.class).setup();
        assertEquals("没有前置摄像头", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void magnifierSliderZoomsTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Zoom support and a max-zoom of 30 are set on camera 0 before the activity opens it.
        // Releasing the camera frees it for the activity to open.
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "30");
        camera.setParameters(parameters);
        camera.release();
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class).setup().get();
        zoom.getBinding().sbZoom.setProgress(50);
        // Progress 50 must end as zoom 15, half of max-zoom 30.
        assertEquals(15, Camera.open(0).getParameters().getZoom());
    }

    @Test
    public void soundCleanerLoopsItsToneUntilStopped() {
        // Every data source reports a 2000 ms duration and no preparation delay, so the player can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer[] created = new MediaPlayer[1];
        // Captures the player the activity creates so its state can be checked directly.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        ActivityController<SoundCleanActivity> controller = Robolectric.buildActivity(SoundCleanActivity.class).setup();
        TextView button = controller.get().getBinding().soundCleanButton;
        button.performClick();
        assertTrue(created[0].isPlaying());
        assertTrue(created[0].isLooping());
        assertEquals(app.getString(R.string.sound_clean_stop), button.getText().toString());
        button.performClick();
        // END is the state a released player reaches, so the second click releases it rather than
        // just pausing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created[0]).getState());
        assertEquals(app.getString(R.string.sound_clean_start), button.getText().toString());
    }

    @Test
    public void screenCheckStepsThroughTheColours() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View view = screen.getBinding().screenView;
        // The first colour shows at start, the next after one click, and white after three clicks.
        assertEquals(0xFFFF0000, ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
        view.performClick();
        assertEquals(0xFF00FF01, ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
        view.performClick();
        view.performClick();
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void batteryShowsTheBatteryReport() {
        BatteryActivity battery = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        // Temperature comes in tenths of a degree, so 305 shows as 30.5℃. Voltage shows as 4000mV
        // and level 80 of scale 100 shows as 80.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        // The broadcast reaches the activity's receiver on the main looper, so the looper is idled
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80", battery.getBinding().levelText.getText().toString());
        assertEquals("4000mV", battery.getBinding().voltageText.getText().toString());
        assertEquals("30.5℃", battery.getBinding().temperatureText.getText().toString());
        assertEquals(app.getString(R.string.BatteryInfo_status_CHARGING), battery.getBinding().statusText.getText().toString());
        assertEquals(app.getString(R.string.BatteryInfo_plugged_USB), battery.getBinding().pluggedText.getText().toString());
        assertEquals("电池", ((android.widget.TextView) battery.findViewById(R.id.title_tv)).getText().toString());
    }
}
