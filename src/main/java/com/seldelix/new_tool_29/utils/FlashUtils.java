/*
 * Finds, once at construction, the first camera that reports a flash unit, then switches its torch
 * mode; open and close both go through setTorch.
 */
package com.seldelix.new_tool_29.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Turns the torch of the first camera that has a flash on and off.
 */
public class FlashUtils {
    private final CameraManager manager;
    /**
     * Stays null when no camera has a flash or the camera list cannot be read, which turns open
     * and close into no-ops.
     */
    private String cameraId;

    public FlashUtils(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                // The characteristic may be absent and come back null, so Boolean.TRUE.equals
                // treats null as no flash.
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (cameraId == null) return;
        try {
            manager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
