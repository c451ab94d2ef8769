/*
 * Reads the device's magnetic field sensor, shows the field strength as three digit images and a
 * row of eight lights, and plays a sound and vibrates when the strength passes a limit set with
 * the seek bar. The sensor listener and the saved settings are paired across the lifecycle:
 * onResume loads the settings and registers, and onPause unregisters and saves. Interstitial ads
 * go through showAd, which only shows while isResumed is true. Sensor accuracy changes switch the
 * accuracy label and the calibrate button and panel.
 */
package quanolia.metaldetector;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

import mesi.metaldetector.UserDefaults;

import java.util.Date;

public class MainActivity extends Activity implements SensorEventListener {

    /**
     * Minimum gap in milliseconds between two vibrations, compared with wall-clock timestamps in
     * vibrateAlert.
     */
    private static final long VIBRATE_INTERVAL = 1000;
    /**
     * Static, so every instance shares it; set from a resource in onCreate and read through
     * isTablet(), which returns false before any onCreate has run.
     */
    private static boolean isTablet;
    /**
     * Shared by all instances; onResume posts the delayed ad attempt on it.
     */
    private static Handler handler = new Handler();

    /**
     * The eight lights that setNumber turns on from left to right, filled by initLights.
     */
    private ImageView[] lightViews = new ImageView[8];
    /**
     * Maps each digit 0 to 9 to its drawable id, so setNumber can index it directly with a digit.
     */
    private int[] digits = new int[10];
    private SeekBar seekBar;
    private ImageView digit1, digit10, digit100;
    private Switch soundAlertSwitch, vibrateSwitch;
    private SensorManager sensorManager;
    private MediaPlayer mediaPlayer;
    /**
     * Time in milliseconds of the last vibration; it starts at 0, so the first alert always
     * vibrates.
     */
    private long lastVibrateTime;
    private View calibrateButton, calibrateLayout, closeCalibrateButton;
    private TextView compassAccuracy;
    /**
     * True only between onResume and onPause, so ad callbacks and the delayed post that fire while
     * the activity is in the background show nothing.
     */
    private boolean isResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            // Tablet builds are locked to landscape; other devices keep the default orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The title bar must be removed before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // These must run after setContentView, since each looks its views up in the inflated
        // layout.
        initSeekBar();
        initDigits();
        initLights();
        initSwitches();
        initCalibrate();

        // Created once and reused for every sound alert; onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.alert_sound);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.setTesting(false);

        // Shows the interstitial as soon as one loads, still gated by isResumed inside showAd.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                showAd();
            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Settings are restored before the sensor is registered, so the first reading already uses
        // the saved sensitivity.
        loadPreferences();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Fastest delivery, so the readout and the alerts follow the field as closely as the
        // hardware allows.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);

        // Tries an ad 5 seconds after each resume; if the activity is paused by then, showAd does
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd();
            }
        }, 5000);
    }

    @Override
    public void onPause() {
        // Cleared first, so an ad callback that arrives during the pause cannot show.
        isResumed = false;
        // Stops the readings in the background; onResume registers again.
        sensorManager.unregisterListener(this);
        savePreferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when the sound can't be loaded.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void showAd() {
        // Both the check and the show use the "default" placement.
        if (isResumed && Appodeal.canShow(Appodeal.INTERSTITIAL, "default")) {
            Appodeal.show(this, Appodeal.INTERSTITIAL, "default");
        }
    }

    private void initSeekBar() {
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initDigits() {
        digits[0] = R.drawable.num_0;
        digits[1] = R.drawable.num_1;
        digits[2] = R.drawable.num_2;
        digits[3] = R.drawable.num_3;
        digits[4] = R.drawable.num_4;
        digits[5] = R.drawable.num_5;
        digits[6] = R.drawable.num_6;
        digits[7] = R.drawable.num_7;
        digits[8] = R.drawable.num_8;
        digits[9] = R.drawable.num_9;
        digit1 = findViewById(R.id.digit1);
        digit10 = findViewById(R.id.digit10);
        digit100 = findViewById(R.id.digit100);
    }

    private void initLights() {
        lightViews[0] = findViewById(R.id.light0);
        lightViews[1] = findViewById(R.id.light1);
        lightViews[2] = findViewById(R.id.light2);
        lightViews[3] = findViewById(R.id.light3);
        lightViews[4] = findViewById(R.id.light4);
        lightViews[5] = findViewById(R.id.light5);
        lightViews[6] = findViewById(R.id.light6);
        lightViews[7] = findViewById(R.id.light7);
    }

    private void initSwitches() {
        soundAlertSwitch = findViewById(R.id.soundAlertSwitch);
        vibrateSwitch = findViewById(R.id.vibrateSwitch);

        soundAlertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {

            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {

            }
        });


    }

    private void initCalibrate() {
        compassAccuracy = findViewById(R.id.compassAccuracy);
        calibrateButton = findViewById(R.id.calibrateButton);
        calibrateLayout = findViewById(R.id.calibrateLayout);
        closeCalibrateButton = findViewById(R.id.closeCalibrateButton);

        calibrateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the panel also logs a "Calibrate" custom event.
                calibrateLayout.setVisibility(View.VISIBLE);
                Answers.getInstance().logCustom(new CustomEvent("Calibrate"));
            }
        });
        closeCalibrateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calibrateLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Locks on the activity, so only one reading is processed at a time.
        synchronized (this) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];
                // Field strength is the length of the x, y, z vector in microtesla; for example
                // x=30, y=0, z=40 gives 50.
                float magneticField = (float) Math.sqrt(x * x + y * y + z * z);
                setNumber((int) magneticField);
                // The limit is 800 - progress * 8, so the default progress of 80 gives 160 and
                // progress 0 gives 800. Any exception from the alert calls is caught and printed,
                // so the readout keeps updating.
                try {
                    // higher sensitivity lowers the alert threshold
                    if (magneticField > (800 - seekBar.getProgress() * 8)) {
                        // This runs on every reading above the limit; only vibration is throttled,
                        // by VIBRATE_INTERVAL.
                        soundAlert();
                        vibrateAlert();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // HIGH hides both the button and the panel. MEDIUM shows the button but leaves the
            // panel as it was. Any other status, such as LOW or UNRELIABLE, is shown in the
            // inaccurate color as BAD.
            switch (accuracy) {
                case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                    compassAccuracy.setTextColor(getResources().getColor(R.color.accurateColor));
                    compassAccuracy.setText("ACCURACY HIGH");
                    calibrateButton.setVisibility(View.GONE);
                    calibrateLayout.setVisibility(View.GONE);
                    break;
                case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                    compassAccuracy.setTextColor(getResources().getColor(R.color.accurateColor));
                    compassAccuracy.setText("ACCURACY MEDIUM");
                    calibrateButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    compassAccuracy.setTextColor(getResources().getColor(R.color.inaccurateColor));
                    compassAccuracy.setText("ACCURACY BAD");
                    calibrateButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void setNumber(int value) {
        // The value is clamped to 0..999, so three digits can show it and each digit stays a valid
        // index into digits.
        if (value > 999) {
            value = 999;
        }
        if (value < 0) {
            value = 0;
        }
        // For example, 347 splits into 3, 4 and 7.
        int d100 = value / 100;
        int d10 = (value % 100) / 10;
        int d1 = value % 10;
        digit1.setImageResource(digits[d1]);
        digit10.setImageResource(digits[d10]);
        digit100.setImageResource(digits[d100]);

        // The lights lit are (value / 8 + 1) * 0.08, using integer division and then truncating
        // the result. For 347 that is 44 * 0.08 = 3.52, so 3 lights; for 0 it is 0.08, so none;
        // for 999 it is about 10, so the loop lights all eight.
        int count = (int) ((value / 8 + 1) * 0.08f);
        for (int i = 0; i < lightViews.length; i++) {
            if (i < count) {
                lightViews[i].setImageResource(R.drawable.light_on);
            } else {
                lightViews[i].setImageResource(R.drawable.light_off);
            }
        }
    }

    private void loadPreferences() {
        // Sensitivity defaults to 80, and both alerts default to on when nothing has been saved.
        seekBar.setProgress(UserDefaults.getInt(this, "seekBar.progress", 80));
        soundAlertSwitch.setChecked(UserDefaults.getBoolean(this, "soundAlertSwitch.checked", true));
        vibrateSwitch.setChecked(UserDefaults.getBoolean(this, "vibrateSwitch.checked", true));
    }

    private void savePreferences() {
        // The same keys that loadPreferences reads, written on every pause.
        UserDefaults.putInt(this, "seekBar.progress", seekBar.getProgress());
        UserDefaults.putBoolean(this, "soundAlertSwitch.checked", soundAlertSwitch.isChecked());
        UserDefaults.putBoolean(this, "vibrateSwitch.checked", vibrateSwitch.isChecked());
    }

    private void soundAlert() {
        if (soundAlertSwitch.isChecked()) {
            // Plays the alert sound created in onCreate.
            mediaPlayer.start();
        }
    }

    private void vibrateAlert() {
        if (vibrateSwitch.isChecked()) {
            // Uses wall-clock milliseconds; the gap check below compares them with
            // lastVibrateTime.
            long timestamp = new Date().getTime();
            if (timestamp - lastVibrateTime >= VIBRATE_INTERVAL) {
                lastVibrateTime = timestamp;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Each vibration lasts 500 ms and starts at most once every 1000 ms, leaving a
                // pause between buzzes.
                vibrator.vibrate(500);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items, and returning true keeps the menu enabled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is handled here with no action; other items go to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives other code the tablet flag set in onCreate without needing an instance.
     */
    public static boolean isTablet() {
        return isTablet;
    }

}
