/*
 * Counts steps with the proximity sensor and shows the count by rotating a circle image 36 degrees
 * per step, playing a tick sound. A covering reading (value 0) counts only if it comes more than a
 * second after the last counted one, and the angle stops at 324, which is nine steps. The listener
 * is registered in onResume and removed in onPause, and readings are ignored while the help dialog
 * is open. A reset button animates the circle back to 0. Help text from an asset file is shown
 * automatically on the first open and again on demand from the header.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import app.location3.AppSettings;
import unnamed.ConfirmDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RakatShomar extends BaseActivity implements View.OnClickListener, ConfirmDialog.DialogListener{
    /**
     * End angle of the latest step animation; it runs from 0 to 324 in steps of 36.
     */
    private int targetAngle;
    /**
     * Start angle for the next animation; it is kept equal to targetAngle once a step finishes,
     * and reset sets both to 0.
     */
    private int currentAngle;

    private MediaPlayer mp;

    private SensorManager sensorManager;
    private Sensor sensor;
    private boolean helpShowing;


    private ImageView imgv;

    private long lastStepTime = 0;
    /**
     * Set after a counted step so that the very next reading is dropped whatever its value. Any
     * rejected reading also clears it.
     */
    private boolean stepPending = false;

    private SensorEventListener sensorListener =
            new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    long now = System.currentTimeMillis();

                    // count a step only when the proximity sensor gets covered, at most once a second
                    if (helpShowing || stepPending  || event.values[0] != 0 || (now-lastStepTime)<=1000) {
                        stepPending = false;
                        return;
                    }
                    // The time is recorded even at 324, so a reading at the cap still restarts the
                    // one-second window.
                    lastStepTime = now;

                    // At 324 the step is swallowed silently: no sound, no animation, no change in
                    // angle.
                    if (targetAngle != 324) {
                        targetAngle += 36;

                        // The animation runs from the previous angle to the new one, for example
                        // 72 to 108 on the third step.
                        Animation a = createAnim(currentAngle, targetAngle, 800);
                        mp.start();
                        imgv.startAnimation(a);
                        currentAngle += 36;
                    }

                    stepPending = true;
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupLayout(R.layout.rakat_shomar, "View_RakatShomar");

        targetAngle = 0;
        currentAngle = 0;

        imgv = rootView.findViewById(R.id.rakat_shomar_circle);
        rootView.findViewById(R.id.rakat_shomar_ll_reset).setOnClickListener(this);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);


        mp = MediaPlayer.create(this, R.raw.tik);
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null){
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The music stream is set to 20 percent of its maximum using integer math; for
            // example, a maximum of 15 gives 15*20/100 = 3. This changes the device-wide volume.
            int curVolume = maxVolume * 20 / 100;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
        float log1 = 1;
        float log2 = 1;
        // A player volume of 1 is full relative to the stream, so loudness follows the stream
        // volume set above.
        mp.setVolume(log1, log2);

        //header
        TextView textView = rootView.findViewById(R.id.header_title);
        textView.setTypeface(FontProvider.getTypeface());
        String title = getString(R.string.rakatShomar);
        textView.setText(title);
        int [] ids = {R.id.header_action_navigation_back, R.id.header_action_help};
        for (int id : ids){
            ImageView imageView = rootView.findViewById(id);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }

        applyFont(rootView);

        AppSettings settings = AppSettings.getInstance(this);
        // The default of true means help shows on the first open. The flag is committed
        // synchronously before the dialog appears.
        boolean isFirstOpen = settings.prefs.getBoolean("rakat_help_show", true);
        if (isFirstOpen) {
            AppSettings settingsEditor = AppSettings.getInstance(this);
            SharedPreferences.Editor editor = settingsEditor.prefs.edit();
            editor.putBoolean("rakat_help_show", false);
            editor.commit();

            showHelp();
        }
    }

    /**
     * Walks the view tree recursively and sets the shared typeface on every leaf TextView. Any
     * exception thrown during the walk is caught and ignored.
     */
    private void applyFont(View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup grp = (ViewGroup) view;
                for (int i = 0; i < grp.getChildCount(); i++)
                    applyFont(grp.getChildAt(i));
            } else {
                if (view instanceof TextView)
                    ((TextView) view).setTypeface(FontProvider.getTypeface());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rotates about the view's center. fillAfter keeps the end angle after the animation, so the
     * circle stays at the current count.
     */
    private static Animation createAnim(int startAngle, int endAngle, int duration) {
        Animation animation = new RotateAnimation(startAngle, endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(0);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    private void showHelp(){
        String text = readHelpText();
        showHelpDialog(text);
    }

    private String readHelpText(){
        AssetManager assetManager = getAssets();
        InputStream input;
        // Lines are joined with no separator. If an IOException occurs, the text read so far is
        // returned, which is empty if the open failed.
        String ret = "";
        try {
            input = assetManager.open("mth.da/help_rakat.txt");

            InputStream is = input;
            InputStreamReader isr = new InputStreamReader(is,"UTF8");
            BufferedReader br = new BufferedReader(isr);

            String readLine = null;
            while ((readLine = br.readLine()) != null) {
                ret += readLine;
            }

            br.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }



    private void showHelpDialog(final String text){
        String title = getString(R.string.information_str);

        ConfirmDialog dialog = new ConfirmDialog(this);
        // Both the confirm and cancel callbacks clear helpShowing, so the type value 1 does not
        // change the outcome.
        dialog.setListener(this, 1);
        dialog.setTitleAndMessage(title, text);
        dialog.show();

        // While this is true, sensor readings are ignored. Only the dialog's
        // confirm or cancel clears it.
        helpShowing = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // keep screen on

        // onPause unregisters this listener, so steps are counted only while the activity is in
        // the foreground.
        sensorManager.registerListener(sensorListener,
                sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void onDestroy() {
        if (mp != null) {
            // This runs after onPause has removed the listener, so no sensor reading can call
            // start on the released player.
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.rakat_shomar_ll_reset){
            // Reset animates from the current end angle back to 0 over one second; for example,
            // after three steps it goes from 108 to 0.
            Animation a = createAnim(targetAngle, 0, 1000);
            imgv.startAnimation(a);
            targetAngle = 0;
            currentAngle = 0;
            return;
        }

        switch (id){
            case R.id.header_action_navigation_back:
                finish();
                break;

            case R.id.header_action_help:
                showHelp();
                break;
        }
    }

    @Override
    public final void behaviorDialogCancelPressed(boolean b) {
        helpShowing = false;
    }

    @Override
    public final void behaviorDialogConfirmPressed(int type) {
        helpShowing = false;
    }
}
