/*
 * Shows a colour picker as an AlertDialog. It holds a preview strip over three 0–255 seek bars for
 * red, green and blue. The nested builder collects the activity, starting colour and texts, and
 * ILL wraps it in an Iu4e28L. l丨Li1LL reads those builder fields each time it is called, so
 * setters called after ILL still take effect. Every bar change recolours the preview from all
 * three bars. The positive button hands the same composed colour to the listener.
 */
package com.seldelix.new_tool_29.widget.view.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour picker dialog: a preview and red, green and blue seek bars.
 */
public class Iu4e28L {
    /**
     * The builder itself, shared rather than copied, so the dialog reads its fields at show time.
     */
    private final lu4e28Li1LL b;

    private Iu4e28L(lu4e28Li1LL b) {
        this.b = b;
    }

    /** Told the chosen colour (opaque) when the confirm button is pressed. */
    public interface iIu4e28LLL1 {
        void ILil(int color);
    }

    /** Shows the picker; the anchor is not needed and may be null. */
    public void l丨Li1LL(View anchor, final iIu4e28LLL1 listener) {
        LinearLayout root = new LinearLayout(b.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for padding; at density 2.0 this gives 32 px, and the preview
        // below is three times that, 96 px tall.
        int pad = (int) (16 * b.activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // Only the RGB channels of the starting colour are kept; its alpha is dropped, so the
        // preview and the result are always opaque.
        int[] start = {Color.red(b.color), Color.green(b.color), Color.blue(b.color)};
        final View preview = new View(b.activity);
        preview.setBackgroundColor(Color.rgb(start[0], start[1], start[2]));
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        final SeekBar[] bars = new SeekBar[3];
        // One listener serves all three bars; it rereads every bar, so it needs no check of which
        // bar moved.
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(rgb(bars));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(b.activity);
            bars[i].setMax(255);
            // The progress is set before the listener is attached, so no callback fires while
            // later entries of bars are still null and rgb would fail on them.
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(update);
            root.addView(bars[i]);
        }
        // The negative button passes a null listener, so cancelling only dismisses the dialog and
        // the caller's listener is never told.
        new AlertDialog.Builder(b.activity)
                .setTitle(b.title)
                .setMessage(b.message)
                .setView(root)
                .setPositiveButton(b.confirm, (d, w) -> listener.ILil(rgb(bars)))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Color.rgb sets alpha to 0xFF; for example, progresses 255, 128, 0 give 0xFFFF8000.
     */
    private static int rgb(SeekBar[] bars) {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    /**
     * Each setter stores one value and returns the same builder for chaining. The colour field
     * defaults to 0, so the picker starts at black when IL丨丨l is never called.
     */
    public static class lu4e28Li1LL {
        private final Activity activity;
        private int color;
        private String confirm;
        private String title;
        private String message;

        public lu4e28Li1LL(Activity activity) {
            this.activity = activity;
        }

        public lu4e28Li1LL IL丨丨l(int color) {
            this.color = color;
            return this;
        }

        public lu4e28Li1LL Lil(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public lu4e28Li1LL lI丨lii(String title) {
            this.title = title;
            return this;
        }

        public lu4e28Li1LL Ll丨1(String message) {
            this.message = message;
            return this;
        }

        // Options this plain picker accepts and does not need.
        public lu4e28Li1LL lIi丨I(boolean on) {
            return this;
        }

        public lu4e28Li1LL LlLI1(boolean on) {
            return this;
        }

        public lu4e28Li1LL ll丨L1ii(boolean on) {
            return this;
        }

        public Iu4e28L ILL() {
            return new Iu4e28L(this);
        }
    }
}
