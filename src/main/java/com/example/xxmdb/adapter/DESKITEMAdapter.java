/*
 * Binds appointment time-slot rows, each with an editable name, start and end times, and either a
 * checkbox or a delete icon depending on isVisibleDelete. A per-row TextWatcher strips spaces from
 * the name as it is typed. The name and times shown are written back into the item, and checkbox
 * changes are saved on the item and reported with its choice_id. Both setters rebind every row so
 * the new mode or listener takes effect.
 */
package com.example.xxmdb.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.AppointmentListBean;
import com.vondear.rxtool.RxDataTool;

public class DESKITEMAdapter extends BaseQuickAdapter<AppointmentListBean.ChoiceListEntity, BaseViewHolder> {
    /**
     * mCheckbox and mIvDelete are reassigned in each convert call, so they refer to the row bound
     * most recently.
     */
    private CheckBox mCheckbox;
    private OnCheckedChangeListener mCheckedChangeListener;
    private boolean isVisibleDelete;
    private ImageView mIvDelete;

    public DESKITEMAdapter() {
        super(R.layout.item_deskitem_adapter);
    }

    public void setVisibleDelete(boolean isVisibleDelete) {
        this.isVisibleDelete = isVisibleDelete;
        notifyDataSetChanged();
    }

    public void setCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        mCheckedChangeListener = checkedChangeListener;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppointmentListBean.ChoiceListEntity item) {
        helper.addOnClickListener(R.id.iv_delete);
        final EditText mItemDeskitemName = helper.getView(R.id.item_deskitem_name);
        mCheckbox = helper.getView(R.id.checkbox);
        TextView mStart = helper.getView(R.id.tv_start);
        TextView mEnd = helper.getView(R.id.tv_end);
        mIvDelete = helper.getView(R.id.iv_delete);
        //输入时不能输入空格
        if (mItemDeskitemName.getTag(R.id.item_deskitem_name) instanceof TextWatcher) {
            // The previous watcher is kept in the view's tag, keyed by the EditText's id, and is
            // removed first so a recycled row does not stack one watcher per bind.
            mItemDeskitemName.removeTextChangedListener((TextWatcher) mItemDeskitemName.getTag(R.id.item_deskitem_name));
        }
        TextWatcher spaceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resetting the text to the joined parts fires this method again, but the new text
                // has no space, so it stops after one pass. Typing a space after "ab" gives "ab "
                // with start 2: split drops the trailing empty part, the text becomes "ab" and the
                // cursor returns to 2.
                if (charSequence.toString().contains(" ")) {
                    String result = "";
                    String[] split;
                    split = charSequence.toString().split(" ");
                    for (int i3 = 0; i3 < split.length; i3++) {
                        result += split[i3];
                    }
                    mItemDeskitemName.setText(result);
                    mItemDeskitemName.setSelection(i);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mItemDeskitemName.addTextChangedListener(spaceWatcher);
        mItemDeskitemName.setTag(R.id.item_deskitem_name, spaceWatcher);
        //删除
        if (isVisibleDelete) {
            mCheckbox.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            mCheckbox.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.GONE);
        }

        //CheckBox监听
        mCheckbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports choice_id with the new state and keeps it on the item. The listener is
                // attached before the setChecked call below, so restoring the item's state can fire it.
                item.setIs_status(isChecked);
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.OnItemCheckedChangeListener(isChecked, item.getChoice_id());
                }
            }
        });

        //赋值
        if (RxDataTool.isEmpty(item.getChoice_text())) {
            mItemDeskitemName.setText("");
            mStart.setText(item.getStart_time());
            mEnd.setText(item.getEnd_time());
        } else {
            // Because the watcher is attached above, a stored choice_text that contains spaces has
            // them stripped as soon as it is set.
            mItemDeskitemName.setText(item.getChoice_text());
            mStart.setText(item.getStart_time());
            mEnd.setText(item.getEnd_time());
        }
        //储存数值
        item.setChoice_text(mItemDeskitemName.getText().toString());
        // The item now holds exactly what is shown: a null name or time becomes an empty string,
        // and a name with spaces is stored without them.
        item.setStart_time(mStart.getText().toString());
        item.setEnd_time(mEnd.getText().toString());

        //是否选中
        if (item.isIs_status()) {
            // setChecked calls the listener only when it changes the box's current state, so
            // restoring a state the recycled box already has reports nothing.
            mCheckbox.setChecked(true);
        } else {
            mCheckbox.setChecked(false);
        }

    }

    public void setDelet(int i) {
        // Only 0 has an effect. It swaps the views of the most recently bound row and then
        // requests a full rebind, in which convert sets visibility again from isVisibleDelete.
        if (i == 0) {
            mCheckbox.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        }
    }

    /**
     * CheckBox选择监听
     */
    public interface OnCheckedChangeListener {
        /**
         * The second argument receives the item's choice_id.
         */
        void OnItemCheckedChangeListener(boolean isChecked, String appointment);

    }
}
