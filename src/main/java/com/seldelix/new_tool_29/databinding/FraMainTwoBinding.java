/*
 * Binds a fragment page of six buttons and a FrameLayout container, each resolved by id once, and
 * routes all six buttons to one click listener.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/fra_main_two.xml, written by hand as the data binding compiler would generate it. */
public class FraMainTwoBinding extends ViewDataBinding {
    public final Button icCz;
    public final Button icDm;
    public final Button icSdt;
    public final Button icSpy;
    public final Button icZnz;
    public final Button icZp;
    public final FrameLayout container;

    public FraMainTwoBinding(View root) {
        super(root);
        icCz = root.findViewById(R.id.ic_cz);
        icDm = root.findViewById(R.id.ic_dm);
        icSdt = root.findViewById(R.id.ic_sdt);
        icSpy = root.findViewById(R.id.ic_spy);
        icZnz = root.findViewById(R.id.ic_znz);
        icZp = root.findViewById(R.id.ic_zp);
        container = root.findViewById(R.id.container);
    }

    /**
     * Six buttons share the listener, which receives the clicked view and must switch on its id to
     * choose an action. The container gets no listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        icCz.setOnClickListener(onClickListener);
        icDm.setOnClickListener(onClickListener);
        icSdt.setOnClickListener(onClickListener);
        icSpy.setOnClickListener(onClickListener);
        icZnz.setOnClickListener(onClickListener);
        icZp.setOnClickListener(onClickListener);
    }
}
