/*
 * Binds the main screen's ViewPager2 and its three radio buttons by id. Nothing here connects the
 * buttons to the pager, so any page switching belongs to the code that uses the binding.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_main.xml, written by hand as the data binding compiler would generate it. */
public class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    public ActivityMainBinding(View root) {
        super(root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
