/*
 * Maps a layout resource id to a new binding object for an already inflated view, so callers get
 * typed view fields without knowing which binding class belongs to which layout. Each case builds
 * the binding straight from the given view, and the binding then looks up its child views by id.
 */
package com.seldelix.new_tool_29;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.*;

/** The layout-to-binding mapper that the data binding compiler would generate, written by hand. */
public class DataBinderMapperImpl {

    /**
     * Builds a fresh binding on every call and caches nothing. Two calls with the same view give
     * two objects that look up the same child views.
     */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_launcher:
                return new ActivityLauncherBinding(view);
            case R.layout.activity_main:
                return new ActivityMainBinding(view);
            case R.layout.fra_main_one:
                return new FraMainOneBinding(view);
            case R.layout.fra_main_two:
                return new FraMainTwoBinding(view);
            case R.layout.fra_main_my:
                return new FraMainMyBinding(view);
            case R.layout.layout_title_bar:
                return new LayoutTitleBarBinding(view);
            case R.layout.activity_compass:
                return new ActivityCompassBinding(view);
            case R.layout.activity_cooling:
                return new ActivityCoolingBinding(view);
            case R.layout.activity_flashlight:
                return new ActivityFlashlightBinding(view);
            case R.layout.activity_marquee_edit:
                return new ActivityMarqueeEditBinding(view);
            case R.layout.activity_marquee:
                return new ActivityMarqueeBinding(view);
            case R.layout.activity_ruler:
                return new ActivityRulerBinding(view);
            case R.layout.activity_spirit:
                return new ActivitySpiritBinding(view);
            case R.layout.activity_turntable:
                return new ActivityTurntableBinding(view);
            case R.layout.activity_decide_config:
                return new ActivityDecideConfigBinding(view);
            // Any layout not listed, an id of 0 included, returns null, so callers must check the
            // result before using it.
            default:
                return null;
        }
    }
}
