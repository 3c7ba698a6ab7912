/*
 * Drives a spirit-level bubble from the device orientation sensor. initView checks whether the
 * sensor list holds an accelerometer and a magnetic field sensor and shows a warning toast if not.
 * onResume registers this activity for orientation events, and onPause and onStop unregister it.
 * Each event converts pitch and roll into a bubble position inside SpiritView's frame, writes the
 * two pixel offsets to the text views, and asks the view to redraw.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivitySpiritBinding;
import com.seldelix.new_tool_29.widget.view.SpiritView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;

public class SpiritActivity extends BaseActivity<ActivitySpiritBinding, BasePresenter> implements SensorEventListener {

    private SpiritView show;
    /**
     * Tilt in degrees at which the bubble reaches the frame edge; larger angles are clamped.
     */
    private int MAX_ANGLE = 30;
    private SensorManager sensorManager;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("水平仪");
        show = binding.sp;
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Orientation needs both an accelerometer and a magnetic field sensor
        // Each matching sensor adds one, and the loop stops once two are counted.
        int support = 0;
        for (int j = 0, size = sensorManager.getSensorList(Sensor.TYPE_ALL).size(); j < size; j++) {
            if (size >= 2) {
                Sensor sensor = sensorManager.getSensorList(Sensor.TYPE_ALL).get(j);
                if (sensor.getType() == Sensor.TYPE_ACCELEROMETER || sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    support++;
                }
                if (support >= 2) {
                    break;
                }
            }
        }

        // A missing sensor only produces a toast; the listener is still registered in onResume.
        if (support < 2) {
            ToastUtil.showToast("当前设备不支持方向传感器");
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_spirit);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers frequent updates, so each event recomputes the whole layout.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;

        for (int i = 0; i < values.length; i++) {
            Log.i("sensorEvent-" + i, values[i] + "");
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // For orientation events, values[1] is pitch and values[2] is roll, both in degrees.
            float pitch = values[1];
            float roll = values[2];
            // startX and startY are the bubble's top-left position when it is centred in the
            // frame.
            int startX = (show.frameView.getWidth() - show.bubbleView.getWidth()) / 2;
            int startY = (show.frameView.getHeight() - show.bubbleView.getHeight()) / 2;

            // Map the tilt angles to a bubble offset, clamped to the frame edges
            int stepX, stepY;
            if (Math.abs(roll) <= MAX_ANGLE) {
                int range = (show.frameView.getWidth() - show.bubbleView.getWidth()) / 2;
                // Example: frame 300 px, bubble 60 px gives startX 120 and range 120; a roll of 15
                // degrees gives stepX = 120 + 120*15/30 = 180.
                stepX = startX + (int) (range * roll / MAX_ANGLE);
            } else {
                if (roll > MAX_ANGLE) {
                    // Beyond +30 degrees the bubble sits at the far edge (frame width minus bubble
                    // width); beyond -30 degrees it sits at 0.
                    stepX = show.frameView.getWidth() - show.bubbleView.getWidth();
                } else {
                    stepX = 0;
                }
            }

            if (Math.abs(pitch) <= MAX_ANGLE) {
                int range = (show.frameView.getHeight() - show.bubbleView.getHeight()) / 2;
                stepY = startY + (int) (range * pitch / MAX_ANGLE);
            } else {
                if (pitch > MAX_ANGLE) {
                    stepY = show.frameView.getHeight() - show.bubbleView.getHeight();
                } else {
                    stepY = 0;
                }
            }
            // The bubble is drawn at the midpoint between the centre and the computed step. With
            // the example above, bubbleX = 60 + 90 = 150, so the bubble moves half the computed
            // distance.
            show.bubbleX = startX / 2 + stepX / 2;
            show.bubbleY = startY / 2 + stepY / 2;

            // The readouts are pixel distances of the clamped step from the centre, not angles; in
            // the example, spText is 60.
            int spText = Math.abs(stepX - startX);
            int czText = Math.abs(stepY - startY);

            binding.spNum.setText(spText + "");
            binding.czNum.setText(czText + "");

            // postInvalidate asks SpiritView to redraw with the new bubbleX and bubbleY.
            show.postInvalidate();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }
}
