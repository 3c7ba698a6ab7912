/*
 * Service with no behaviour beyond refusing to bind, so it can only be started and stopped.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that does nothing; the cooling screen stops it.
 */
public class SomeUnnecessaryService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
