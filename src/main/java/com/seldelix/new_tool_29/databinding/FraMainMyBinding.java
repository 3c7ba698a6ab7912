/*
 * Binds a fragment page made of a switch and five clickable rows, all resolved by id in the
 * constructor.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/fra_main_my.xml, written by hand as the data binding compiler would generate it. */
public class FraMainMyBinding extends ViewDataBinding {
    public final Switch stGxh;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llYinsiSetting;

    /**
     * The constructor expects the root to contain every id. A missing one leaves its field null,
     * and setOnClickListener would then throw on that row.
     */
    public FraMainMyBinding(View root) {
        super(root);
        stGxh = root.findViewById(R.id.st_gxh);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    /**
     * All five rows share one listener, which must branch on the clicked view's id. The switch is
     * left out and needs its own change listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        llMineMessage.setOnClickListener(onClickListener);
        llMineAboutUs.setOnClickListener(onClickListener);
        llMineYinsi.setOnClickListener(onClickListener);
        llMineTiaokuan.setOnClickListener(onClickListener);
        llYinsiSetting.setOnClickListener(onClickListener);
    }
}
