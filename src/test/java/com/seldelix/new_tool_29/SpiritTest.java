/*
 * Registers fake orientation, accelerometer and magnetic sensors on the shadow SensorManager and
 * opens the level. It then calls onSensorChanged directly with orientation values and reads the
 * bubble fields and the two offset labels. The expected strings fit bubble x = 120 + 2·roll and y
 * = 120 + 2·pitch, clamped to 60..180. Each label is twice its coordinate's distance from 120.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.tool.SpiritActivity;
import com.seldelix.new_tool_29.widget.view.SpiritView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The orientation sensor moves the bubble (frame 300 px, bubble 60 px) and shows the offsets. */
@RunWith(RobolectricTestRunner.class)
public class SpiritTest {
    private final ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    private SpiritActivity open() {
        // The sensors are added before setup; without them the activity only toasts, as
        // missingSensorsShowToast shows.
        sensors.addSensor(orientation);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return Robolectric.setupActivity(SpiritActivity.class);
    }

    /** Tilts by pitch and roll and answers bubbleX, bubbleY and the two shown offsets. */
    private static String tilt(SpiritActivity spirit, float pitch, float roll) {
        // The event carries a fresh orientation sensor rather than the registered one, so the
        // activity is expected to go by sensor type.
        SensorEventBuilder event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // Orientation values are azimuth, pitch and roll, in that order, so azimuth stays 0.
        spirit.onSensorChanged(event.setValues(new float[]{0, pitch, roll}).build());
        SpiritView view = spirit.findViewById(R.id.sp);
        return view.bubbleX + "," + view.bubbleY + " " + spirit.<TextView>findViewById(R.id.sp_num).getText()
                + "," + spirit.<TextView>findViewById(R.id.cz_num).getText();
    }

    @Test
    public void tiltsMoveBubbleAndShowOffsets() {
        SpiritActivity spirit = open();
        // Checks that the listener is registered for the orientation sensor itself.
        assertTrue(sensors.hasListener(spirit, orientation));
        // Pitch -15 and roll 15 give x = 120 + 30 = 150 and y = 120 - 30 = 90, with offsets 60 and
        // 60.
        assertEquals("150,90 60,60", tilt(spirit, -15, 15));
        assertEquals("60,120 120,0", tilt(spirit, 0, -30));
    }

    @Test
    public void tiltPastThirtyDegreesStaysAtTheEdgeItReached() {
        SpiritActivity spirit = open();
        assertEquals("180,180 120,120", tilt(spirit, 30, 30));
        assertEquals("180,180 120,120", tilt(spirit, 31, 31));
        assertEquals("180,180 120,120", tilt(spirit, 80, 80));
        // From 180,180, a tilt of -31 pins the bubble to the opposite edge, 60,60.
        assertEquals("60,60 120,120", tilt(spirit, -31, -31));
    }

    @Test
    public void missingSensorsShowToast() {
        Robolectric.setupActivity(SpiritActivity.class);
        assertEquals("当前设备不支持方向传感器", ShadowToast.getTextOfLatestToast());
    }
}
