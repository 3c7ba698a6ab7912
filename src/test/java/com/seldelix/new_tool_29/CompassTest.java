/*
 * Drives CompassActivity under Robolectric with shadow sensors and a shadow location manager.
 * Before each test, location permissions are granted and GPS is enabled, so the activity neither
 * asks for settings nor lacks a fix. Tests register both sensors before opening the activity, then
 * feed sensor events straight to onSensorChanged through face. Each test reads the direction and
 * degree texts that face returns. One test turns GPS off to check the settings request, and one
 * registers no sensors to check the hint.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.tool.CompassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Location text, heading and direction from accelerometer and magnetometer. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's sensor manager decides which sensors the activity finds and
     * records which listeners it registers.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /**
     * Runs before every test; gpsOffAsksForLocationSettingsOnce overrides the GPS setting
     * afterwards.
     */
    @Before
    public void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The phone lies flat and faces the given azimuth: answers the direction and degree texts. */
    private static String face(CompassActivity compass, double azimuth) {
        double radians = Math.toRadians(azimuth);
        compass.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[]{0, 0, 9.8f}).build());
        compass.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD),
                new float[]{(float) (-30 * Math.sin(radians)), (float) (30 * Math.cos(radians)), -40}).build());
        return compass.<TextView>findViewById(R.id.tv_fw).getText() + " " + compass.<TextView>findViewById(R.id.tv_fx).getText();
    }

    private CompassActivity openWithSensors() {
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        return Robolectric.setupActivity(CompassActivity.class);
    }

    @Test
    public void showsLocationAndTurnsNeedleWithHeading() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.4);
        location.setLatitude(39.9);
        // Supplies the fix that the activity formats into the longitude and latitude text with six
        // decimals.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        CompassActivity compass = openWithSensors();
        assertEquals("经度:116.400000  纬度:39.900000", compass.<TextView>findViewById(R.id.tv_jwd).getText().toString());
        assertTrue(sensors.hasListener(compass, accelerometer) && sensors.hasListener(compass, magnetometer));
        assertEquals("正北 0°", face(compass, 0));
        assertEquals("东南 135°", face(compass, 135));
        // Checks the needle image's rotation after the 135° reading, allowing 0.01° of float
        // error.
        assertEquals(181, compass.findViewById(R.id.iv_znz).getRotation(), 0.01);
    }

    @Test
    public void directionRangesMeetAtTheirBoundaries() {
        CompassActivity compass = openWithSensors();
        // Pairs each boundary with azimuths 0.1° either side. The degree text drops the fraction
        // toward zero: -99.9 shows -99 and 9.9 shows 9. South covers both ends of the range, 170.1
        // and -179.9 alike.
        String[] sides = {"西南 -169°", "西南 -100°", "正西 -99°", "正西 -80°", "西北 -79°", "西北 -10°", "正北 -9°",
                "正北 9°", "东北 10°", "东北 79°", "正东 80°", "正东 99°", "东南 100°", "东南 169°", "正南 170°", "正南 -179°", "正南 -170°"};
        double[] azimuths = {-169.9, -100.1, -99.9, -80.1, -79.9, -10.1, -9.9, 9.9, 10.1, 79.9, 80.1, 99.9, 100.1, 169.9, 170.1, -179.9, -170.1};
        for (int i = 0; i < azimuths.length; i++) {
            assertEquals(sides[i], face(compass, azimuths[i]));
        }
    }

    @Test
    public void gpsOffAsksForLocationSettingsOnce() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        // With GPS off, opening the activity must start the location-source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // A pause and resume must not ask again, and with GPS off no sensor listener is left
        // registered.
        controller.pause().resume();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(sensors.hasListener(controller.get()));
    }

    @Test
    public void missingSensorsShowHint() {
        // No sensors are added here, so the activity finds neither and shows the hint in the
        // degree text instead.
        CompassActivity compass = Robolectric.setupActivity(CompassActivity.class);
        assertEquals(compass.getString(R.string.vbst_hint_09), compass.<TextView>findViewById(R.id.tv_fx).getText().toString());
    }
}
