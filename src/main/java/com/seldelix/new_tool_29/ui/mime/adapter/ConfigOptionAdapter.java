/*
 * Adapter for a list of editable option strings: each bound row shows one string in an EditText
 * and forwards its edits and delete taps to a single OptionChangeListener. The adapter never
 * changes mDatas itself, so the listener owns any change to the list.
 */
package com.seldelix.new_tool_29.ui.mime.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.lhzydw.sjjwgj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ConfigOptionAdapter extends BaseRecylerAdapter<String> {

    /**
     * Read when each event fires, not when the row is bound. A listener set after binding still
     * receives the events, and null silences them.
     */
    private OptionChangeListener listener;

    public ConfigOptionAdapter(Context context, List<String> list, int mlayoutId) {
        super(context, list, mlayoutId);
    }

    public interface OptionChangeListener {
        void onOptionTextChanged(int index, EditText editText, String content);

        void onOptionDelete(EditText editText, int index);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Stops RecyclerView from reusing this holder for another position, so the position
        // captured by the callbacks below keeps naming this row.
        holder.setIsRecyclable(false);
        String itemText = mDatas.get(position);
        EditText editText = (EditText) holder.getView(R.id.et_option);
        editText.setText(itemText);
        // Puts the cursor after the last character. A null list entry would fail here on length(),
        // so entries must be non-null, though an empty string is fine.
        editText.setSelection(itemText.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    // Reports every edit, a return to the bound text included. The position is
                    // fixed when the row is bound.
                    listener.onOptionTextChanged(position, editText, editable.toString());
                }
            }
        });

        // The adapter leaves the list as it is; removing the item and refreshing is up to the
        // listener, which gets the position fixed at bind time.
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (listener != null) {
                listener.onOptionDelete(editText, position);
            }
        });
    }

    public OptionChangeListener getListener() {
        return listener;
    }

    public void setListener(OptionChangeListener listener) {
        this.listener = listener;
    }
}
