/*
 * Turns magnetometer readings into a three-digit number and a row of eight lights, and raises
 * sound and vibration alerts when the field passes a threshold the user sets with the seek bar.
 * onCreate finds the views and sets up crash reporting and interstitial ads. onResume restores the
 * saved seek bar and switch states and then registers for magnetic-field events, and onPause
 * unregisters and saves those states. Each sensor event computes the field magnitude, sends it to
 * setNumber for display, and compares it with the threshold. Accuracy callbacks recolor the
 * accuracy label and show or hide the calibrate button and panel.
 */
package mesi.metaldetector;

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

import java.util.Date;

public class MainActivity extends Activity implements SensorEventListener {
    /**
     * setNumber lights these from index 0 upward, so the array order (light0 to light7) is the
     * order the lights fill.
     */
    private ImageView[] lightViews = new ImageView[8];
    private ImageView digit1;
    private ImageView digit10;
    private ImageView digit100;
    /**
     * Maps a digit value 0 to 9 to its drawable id; setNumber indexes it directly with each
     * decimal digit.
     */
    private int[] digits = new int[10];
    /**
     * Static, so runnables posted in onResume are not tied to one instance's lifetime; they are
     * not removed in onPause, and showAd's isResumed check is what keeps them from showing an ad
     * while paused.
     */
    private static Handler handler = new Handler();
    private Switch soundAlertSwitch;
    private Switch vibrateSwitch;
    private SensorManager sensorManager;
    private MediaPlayer mediaPlayer;
    private View calibrateButton;
    private TextView compassAccuracy;
    private View calibrateLayout;
    private View closeCalibrateButton;
    /**
     * Time in epoch milliseconds of the last vibration. It starts at 0, so the first alert always
     * vibrates.
     */
    private long lastVibrateTime;
    private SeekBar seekBar;
    /**
     * True only between onResume and onPause; showAd shows nothing while it is false.
     */
    private boolean isResumed;
    /**
     * Read from a resource in onCreate and exposed through the static isTablet() method.
     */
    private static boolean isTablet;
    /**
     * Minimum gap in milliseconds between two vibrations.
     */
    private static final long VIBRATE_INTERVAL = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // Tablets are locked to landscape; other devices keep the default orientation.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // These init calls use findViewById, so they must run after setContentView.
        // loadPreferences in onResume relies on the seek bar and switches they assign.
        initSeekBar();
        initDigits();
        initLights();
        initSwitches();
        initCalibrate();
        // One player is created here and reused for every alert until onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.alert_sound);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.setTesting(false);
        // When an interstitial finishes loading, it is shown at once if the activity is resumed.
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
        // Restores the threshold and switch states before the sensor starts, so the first readings
        // use the saved settings.
        loadPreferences();

        //compass sensor
        sensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
        // fastest sampleTime
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);

        // A second attempt to show an ad five seconds after each resume, in case one loaded while
        // the activity was paused.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd();
            }
        }, 5000);
    }

    @Override
    public void onPause() {
        isResumed = false;
        // Stops the fastest-rate sensor callbacks while the activity is not in the foreground.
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
        if (isResumed) {
            if (Appodeal.canShow(Appodeal.INTERSTITIAL, "default")) {
                Appodeal.show(this, Appodeal.INTERSTITIAL, "default");
            }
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
        //load digit frames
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
        //load digit views
        digit1 = findViewById(R.id.digit1);
        digit10 = findViewById(R.id.digit10);
        digit100 = findViewById(R.id.digit100);
    }

    //lights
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

    //switches
    private void initSwitches() {
        soundAlertSwitch = findViewById(R.id.soundAlertSwitch);
        vibrateSwitch = findViewById(R.id.vibrateSwitch);
        soundAlertSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onClick(View v) {
                calibrateLayout.setVisibility(View.VISIBLE);
                Answers.getInstance().logCustom(new CustomEvent("Calibrate"));
            }
        });
        closeCalibrateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calibrateLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Locks on the activity, so the display update and the alerts for one event run together.
        synchronized (this) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float xField = sensorEvent.values[0];
                float yField = sensorEvent.values[1];
                float zField = sensorEvent.values[2];
                //calculate the magnitude of the magneticField
                float magneticField = (float) Math.sqrt(xField * xField + yField * yField + zField * zField);
                setNumber((int) magneticField);

                //show alert if magnitude is too big
                try {
                    // Each seek bar step lowers the threshold by 8 µT. At the default progress of
                    // 80 the threshold is 800 − 640 = 160 µT, and at progress 0 it is 800 µT.
                    if (magneticField > 800 - seekBar.getProgress() * 8) {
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
            // HIGH hides both the calibrate button and the panel. MEDIUM shows the button but
            // leaves the panel as it is. Any other status, such as low or unreliable, shows the
            // button with the inaccurate color.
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
                    //bad accuracy
                    compassAccuracy.setTextColor(getResources().getColor(R.color.inaccurateColor));
                    compassAccuracy.setText("ACCURACY BAD");
                    calibrateButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //set digits and lights
    private void setNumber(int number) {
        // Clamping to 0 through 999 keeps each digit index between 0 and 9, which the digits array
        // needs. For example, 473 splits into 4, 7 and 3.
        if (number > 999) {
            number = 999;
        }
        if (number < 0) {
            number = 0;
        }
        //number to digits
        int num100 = number / 100;
        int num10 = (number % 100) / 10;
        int num1 = number % 10;
        //load correct digits
        digit1.setImageResource(digits[num1]);
        digit10.setImageResource(digits[num10]);
        digit100.setImageResource(digits[num100]);

        //set lights
        int lightsCount = (int) ((number / 8 + 1) * 0.08f);
        for (int i = 0; i < lightViews.length; i++) {
            if (i < lightsCount) {
                lightViews[i].setImageResource(R.drawable.light_on);
            } else {
                lightViews[i].setImageResource(R.drawable.light_off);
            }
        }
    }

    private void loadPreferences() {
        // Defaults when nothing has been saved: progress 80 and both alerts on.
        seekBar.setProgress(UserDefaults.getInt(this, "seekBar.progress", 80));
        soundAlertSwitch.setChecked(UserDefaults.getBoolean(this, "soundAlertSwitch.checked", true));
        vibrateSwitch.setChecked(UserDefaults.getBoolean(this, "vibrateSwitch.checked", true));
    }

    private void savePreferences() {
        // These keys must match the ones in loadPreferences, or saved settings would not be
        // restored.
        UserDefaults.putInt(this, "seekBar.progress", seekBar.getProgress());
        UserDefaults.putBoolean(this, "soundAlertSwitch.checked", soundAlertSwitch.isChecked());
        UserDefaults.putBoolean(this, "vibrateSwitch.checked", vibrateSwitch.isChecked());
    }

    private void soundAlert() {
        if (soundAlertSwitch.isChecked()) {
            // Plays only when the sound switch is on; this method is called at most once per
            // sensor event above the threshold.
            mediaPlayer.start();
        }
    }

    private void vibrateAlert() {
        if (vibrateSwitch.isChecked()) {
            long currentTime = new Date().getTime();
            // Throttles vibration. After a vibration at time t, alerts before t + 1000 ms are
            // skipped. With alerts at t + 400 and t + 1000, only the second vibrates.
            if (currentTime - lastVibrateTime >= VIBRATE_INTERVAL) {
                lastVibrateTime = currentTime;
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 500 milliseconds
                v.vibrate(500);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed without any action; every other item goes to the default
        // handling.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the value from the most recent onCreate, and false if no onCreate has run yet.
     */
    public static boolean isTablet() {
        return isTablet;
    }

}
