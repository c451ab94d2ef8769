/*
 * Robolectric tests of MainActivity as a magnetometer app, run against a fake magnetometer, shadow
 * media player, vibrator and main looper. Before each test a magnetometer is registered and each
 * created media player is captured, so tests can push readings with sendField and check the sound,
 * vibration, digit images, lights and calibration views they drive. Other tests cover tablet
 * orientation, settings kept across activities, listening only while resumed, and the options
 * menu.
 */
package mesi.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Registered in the shadow sensor manager before each test; sendField and onAccuracyChanged
     * calls name it as their source.
     */
    private Sensor magnetometer;
    /**
     * Set by the create listener to the last media player made, which in these tests is the
     * activity's alert sound.
     */
    private MediaPlayer alertSound;

    @Before
    public void addTheDevice() {
        // Without this sensor the activity has no magnetometer to listen to, and sendField would
        // reach no listener.
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager().addSensor(magnetometer);
        // Gives every data source an empty media info, so the shadow player can take the
        // activity's sound without a real media file.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> alertSound = player);
    }

    @Test
    public void startsWithItsLayoutOnAPhone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(MainActivity.isTablet());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(activity.findViewById(R.id.digit100).isShown());
        assertTrue(activity.findViewById(R.id.calibrateButton).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.calibrateLayout).getVisibility());
        // Non-null proves that setup made a media player, through the create listener.
        assertNotNull(alertSound);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void turnsATabletToLandscape() {
        MainActivity activity = start();

        assertTrue(MainActivity.isTablet());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void showsTheFieldAsDigitsAndLights() {
        MainActivity activity = start();

        // The vector 300, 400, 0 has length 500, which the test expects as the digits 5, 0, 0 and
        // five of the eight lights on.
        sendField(300, 400, 0);
        assertDigits(activity, R.drawable.num_5, R.drawable.num_0, R.drawable.num_0);
        assertLights(activity, 5);

        // A length of 1000 has four digits; the test expects all three digits to read 9 and all
        // eight lights on.
        sendField(1000, 0, 0);
        assertDigits(activity, R.drawable.num_9, R.drawable.num_9, R.drawable.num_9);
        assertLights(activity, 8);
    }

    @Test
    public void alertsPastTheThresholdAndVibratesAtMostOncePerSecond() {
        start();

        // The default progress of 80 sets the threshold at 160.
        sendField(0, 0, 200);
        // 200 is above the threshold of 160, so both the sound and a 500 ms vibration start.
        assertTrue(alertSound.isPlaying());
        assertTrue(vibrator().isVibrating());
        assertEquals(500, vibrator().getMilliseconds());

        // After 600 ms the 500 ms pulse is over but less than a second has passed since it began,
        // so the next reading above the threshold must not vibrate again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(vibrator().isVibrating());
        sendField(0, 0, 200);
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void staysQuietWithTheSwitchesOffOrBelowTheThreshold() {
        MainActivity activity = start();
        Switch sound = activity.findViewById(R.id.soundAlertSwitch);
        Switch vibrate = activity.findViewById(R.id.vibrateSwitch);

        // With both switches off even a field of 900 must stay silent.
        sound.setChecked(false);
        vibrate.setChecked(false);
        sendField(0, 0, 900);
        assertFalse(alertSound.isPlaying());
        assertFalse(vibrator().isVibrating());

        sound.setChecked(true);
        vibrate.setChecked(true);
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(0);
        sendField(0, 0, 700);
        assertFalse(alertSound.isPlaying());
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void keepsTheSettingsForTheNextActivity() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        Switch sound = activity.findViewById(R.id.soundAlertSwitch);
        Switch vibrate = activity.findViewById(R.id.vibrateSwitch);
        // Defaults when nothing is saved: progress 80 and both switches on.
        assertEquals(80, seekBar.getProgress());
        assertTrue(sound.isChecked());
        assertTrue(vibrate.isChecked());

        seekBar.setProgress(30);
        sound.setChecked(false);
        MediaPlayer firstSound = alertSound;
        // Destroying the activity must release its player, which the shadow reports as the END
        // state.
        first.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstSound).getState());

        // The new activity runs in the same application, so it sees the values the first one
        // stored.
        MainActivity next = start();
        assertEquals(30, ((SeekBar) next.findViewById(R.id.seekBar)).getProgress());
        assertFalse(((Switch) next.findViewById(R.id.soundAlertSwitch)).isChecked());
        // The vibrate switch was left on, so it must come back on.
        assertTrue(((Switch) next.findViewById(R.id.vibrateSwitch)).isChecked());
    }

    @Test
    public void showsTheCompassAccuracy() {
        MainActivity activity = start();
        TextView accuracy = activity.findViewById(R.id.compassAccuracy);
        View button = activity.findViewById(R.id.calibrateButton);
        View panel = activity.findViewById(R.id.calibrateLayout);
        int accurate = activity.getResources().getColor(R.color.accurateColor);

        // Called directly rather than through the sensor manager, to set each accuracy level in
        // turn.
        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        assertEquals("ACCURACY BAD", accuracy.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.inaccurateColor), accuracy.getCurrentTextColor());
        assertEquals(View.VISIBLE, button.getVisibility());

        // Opening the panel first checks that reaching HIGH accuracy closes both the button and
        // the panel.
        button.performClick();
        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
        assertEquals("ACCURACY MEDIUM", accuracy.getText().toString());
        assertEquals(accurate, accuracy.getCurrentTextColor());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());

        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("ACCURACY HIGH", accuracy.getText().toString());
        assertEquals(accurate, accuracy.getCurrentTextColor());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void opensAndClosesTheCalibrationPanel() {
        MainActivity activity = start();
        View panel = activity.findViewById(R.id.calibrateLayout);

        activity.findViewById(R.id.calibrateButton).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The click writes the custom event "Calibrate" to the log under the tag "Answers"; it is
        // the first entry logged under that tag in this test.
        assertEquals("Calibrate", ShadowLog.getLogsForTag("Answers").get(0).msg);

        activity.findViewById(R.id.closeCalibrateButton).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void listensOnlyWhileResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup has taken the activity through resume, so the listener must be registered by now.
        assertTrue(sensorManager().hasListener(controller.get(), magnetometer));

        // The ad attempt five seconds after the resume finds no ad to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause();
        assertFalse(sensorManager().hasListener(controller.get(), magnetometer));
    }

    @Test
    public void takesTheSettingsItemAsHandled() {
        MainActivity activity = start();
        RoboMenu menu = new RoboMenu(activity);

        assertTrue(activity.onCreateOptionsMenu(menu));
        // The menu is reported as created but gets no items.
        assertEquals(0, menu.size());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        // Any id other than the settings item is left unhandled.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.seekBar)));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Both this and vibrator reach the application's system services, which are the ones the
     * activity uses.
     */
    private static ShadowSensorManager sensorManager() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    private static ShadowVibrator vibrator() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /**
     * Delivers one reading to every registered listener of the magnetometer, synchronously, so
     * assertions can follow at once.
     */
    private void sendField(float x, float y, float z) {
        sensorManager().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {x, y, z}).build());
    }

    private static int imageOf(MainActivity activity, int id) {
        // Compares the resource id a drawable was made from, since the drawables themselves can't
        // be compared.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertDigits(MainActivity activity, int hundreds, int tens, int ones) {
        assertEquals(hundreds, imageOf(activity, R.id.digit100));
        assertEquals(tens, imageOf(activity, R.id.digit10));
        assertEquals(ones, imageOf(activity, R.id.digit1));
    }

    private static void assertLights(MainActivity activity, int lit) {
        int[] lights = {R.id.light0, R.id.light1, R.id.light2, R.id.light3,
                R.id.light4, R.id.light5, R.id.light6, R.id.light7};
        // Lights below index lit must show light_on and the rest light_off; for lit 5, light0 to
        // light4 are on and light5 to light7 off.
        for (int i = 0; i < lights.length; i++) {
            assertEquals(i < lit ? R.drawable.light_on : R.drawable.light_off, imageOf(activity, lights[i]));
        }
    }
}
