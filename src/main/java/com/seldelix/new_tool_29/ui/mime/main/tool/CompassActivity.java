/*
 * Shows a compass: after the location permission step, start() puts an entry from the GPSUtils
 * getProvince array into tvJwd and turns accelerometer and magnetic-field readings into an
 * azimuth. That azimuth rotates ivZnz and picks a direction label. onResume runs the permission
 * step every time. Only a granted fine-location permission with the GPS provider enabled reaches
 * start(), which registers this activity as the sensor listener, and onPause unregisters it.
 * onSensorChanged keeps the latest array from each sensor type and calls calculateOrientation once
 * both have arrived. A device lacking either sensor gets a hint in tvFx instead of a live reading.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityCompassBinding;
import com.seldelix.new_tool_29.utils.GPSUtils;
import com.seldelix.new_tool_29.utils.VTBStringUtils;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.Lil;

import java.util.List;

public class CompassActivity extends BaseActivity<ActivityCompassBinding, ILil_2> implements SensorEventListener {


    /**
     * Array returned by GPSUtils.getProvince; start() shows index 3 only when index 2 is not null.
     */
    private String[] position;
    private SensorManager mSensorMgr;
    private LocationManager locationManager;
    /**
     * Nothing resets this flag, so it stays true for the rest of this instance's life.
     */
    private boolean gpsAsked;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
        mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
        I1I.I丨L().Ll丨1(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compass);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensor callbacks stop while paused; start() registers again on the next resume when its
        // conditions hold.
        mSensorMgr.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so coming back from the location
        // settings screen with GPS now on reaches start().
        requestPersmission();
    }

    private void requestPersmission() {
        // Both location permissions and the prompt texts go to Lil.iI丨LLL1, and sensor setup
        // happens only inside the callback below, which receives a boolean.
        Lil.iI丨LLL1(this, true, true, "", "当前功能需要使用定位权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new Lil.Iu4e28L() {
                    @Override
                    public void IL1Iii(boolean iSpermissions) {
                        if (iSpermissions) {
                            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            // With GPS off, the settings screen is opened once, and sensors stay
                            // unregistered until a later resume finds the provider enabled.
                            if (!gps) {
                                //开启定位
                                if (gpsAsked) return;
                                gpsAsked = true;
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            } else {
                                //用户允许再次判断
                                boolean flag = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED;
                                if (flag) {
                                    //权限允许
                                    start();
                                }
                            }
                        }

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void start() {
        position = GPSUtils.getInstance(mContext).getProvince();
        if (position[2] != null) binding.tvJwd.setText(position[3]);
        // 个位数统计加速度传感器，十位数统计磁场传感器
        int deviceHasSensors = 0;
        List<Sensor> sensorList = mSensorMgr.getSensorList(Sensor.TYPE_ALL);
        for (Sensor item : sensorList) {
            if (item.getType() == Sensor.TYPE_ACCELEROMETER) {
                deviceHasSensors += 1;
            } else if (item.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                deviceHasSensors += 10;
            }
        }

        // One accelerometer and one magnetic sensor give 11, and 11 / 10 = 1 and 11 % 10 = 1 pass
        // the test. A device with only an accelerometer gives 1, whose tens digit is 0, so it
        // falls to the hint branch.
        if (deviceHasSensors / 10 > 0 && deviceHasSensors % 10 > 0) {
            // The accelerometer uses the normal rate and the magnetometer the faster game rate;
            // both deliver to onSensorChanged on this activity.
            mSensorMgr.registerListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            mSensorMgr.registerListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        } else {
            // tvFx, which otherwise shows the degree value, gets the hint at text size 12.
            binding.tvFx.setTextSize(12);
            binding.tvFx.setText(getString(R.string.vbst_hint_09));
        }
    }

    /**
     * Latest raw arrays for each sensor type; each stays null until its first event, which holds
     * calculateOrientation back.
     */
    private float[] mAcceValues;
    private float[] mMagnValues;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mAcceValues = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mMagnValues = event.values;
        }

        if (mAcceValues != null && mMagnValues != null) {
            calculateOrientation();
        }
    }

    private void calculateOrientation() {
        float[] values = new float[3];
        float[] rotation = new float[9];
        // Passing null skips the inclination matrix. getOrientation then turns the 3x3 rotation
        // matrix into radians, with the azimuth in values[0].
        SensorManager.getRotationMatrix(rotation, null, mAcceValues, mMagnValues);
        SensorManager.getOrientation(rotation, values);
        // getOrientation gives the azimuth in −π..π radians, so after conversion it lies in
        // −180..180 degrees, the range the buckets below cover.
        values[0] = (float) Math.toDegrees(values[0]);
        Log.i("aaaaaaaaaaa", "" + values[0]);
        // The image is rotated by the azimuth plus a fixed 46 degrees, so an azimuth of 30 gives a
        // rotation of 76.
        binding.ivZnz.setRotation(values[0] + 46f);
        // Branches are tested in order. An azimuth of 45.6 lands in 10..80, so tvFw shows
        // vbst_hint_11 and tvFx shows 45° because the int cast truncates toward zero (−45.6 shows
        // −45°). Exactly 100 matches the 80..100 branch before the 100..170 one.
        if (values[0] >= -10 && values[0] < 10) {
            binding.tvFw.setText(getString(R.string.vbst_hint_10));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= 10 && values[0] < 80) {
            binding.tvFw.setText(getString(R.string.vbst_hint_11));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= 80 && values[0] <= 100) {
            binding.tvFw.setText(getString(R.string.vbst_hint_12));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= 100 && values[0] < 170) {
            binding.tvFw.setText(getString(R.string.vbst_hint_13));
            binding.tvFx.setText((int) values[0] + "°");
        } else if ((values[0] >= 170 && values[0] <= 180) || (values[0] >= -180 && values[0] < -170)) {
            binding.tvFw.setText(getString(R.string.vbst_hint_14));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= -170 && values[0] < -100) {
            binding.tvFw.setText(getString(R.string.vbst_hint_15));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= -100 && values[0] < -80) {
            binding.tvFw.setText(getString(R.string.vbst_hint_16));
            binding.tvFx.setText((int) values[0] + "°");
        } else if (values[0] >= -80 && values[0] < -10) {
            binding.tvFw.setText(getString(R.string.vbst_hint_17));
            binding.tvFx.setText((int) values[0] + "°");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
