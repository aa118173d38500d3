/*
 * A single-choice picker dialog built from a list of strings. Each string becomes a selectable
 * row, and the first row starts selected. Tapping a row moves the selection and records its text
 * in title. The confirm view passes the current title to the registered listener. The row list and
 * title are shared between the row-click and confirm handlers, so confirm always reports the last
 * row tapped.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.R;
import com.example.xxmdb.adapter.ListAdapterDX;
import com.example.xxmdb.bean.TestBean;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.List;

public class ListDialogDX extends RxDialog {

    TextView tv_title;
    TextView tv_sure;
    /**
     * The text of the selected row. It stays empty when the list has no entries, and then confirm
     * reports an empty string.
     */
    String title ="";
    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * Works only after initview has assigned tv_title. Every constructor calls initview, so the
     * view exists once construction ends.
     */
    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    public TextView getTv_sure() {
        return tv_sure;
    }

    public void setTv_sure(String title) {
        tv_sure.setText(title);
    }

    List<String> mList;
    public ListDialogDX(Context context) {
        super(context);
        initview();
    }

    public ListDialogDX(Context context, float widthDp, int gravity,List<String> mList) {
        super(context, widthDp, gravity);
        this.mList = new ArrayList<>();
        this.mList = mList;
        initview();
    }

    public ListDialogDX(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogDX(Context context, boolean isOverScreen, DialogInterface.OnCancelListener onCancelListener) {
        super(context, isOverScreen, onCancelListener);
        initview();
    }

    /**
     * Reads mList, and only the four-argument constructor assigns it before this call. The
     * TestBean list built here is captured by the click handler below and acts as the single
     * source of selection state.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_dx, null);
        RecyclerView recyclerview =  view.findViewById(R.id.recyclerview);
        tv_title =  view.findViewById(R.id.tv_title);
        tv_sure =  view.findViewById(R.id.tv_sure);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        ListAdapterDX mAdapter = new ListAdapterDX();
        recyclerview.setAdapter(mAdapter);
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            String testBean = mList.get(i);
            TestBean mbx= new TestBean(testBean);
            // Preselects the first row and seeds title, so confirming without a tap returns entry
            // 0. For ["A","B"], title starts as "A".
            if (i==0){
                mbx.setSelected(true);
                title = testBean;
            }
            list.add(mbx);
        }
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other row while selecting the tapped one, which keeps exactly one
                // row selected. Tapping row 1 of ["A","B"] sets title to "B".
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        title = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                // Redraws all rows, because both the old and the new selection changed.
                mAdapter.notifyDataSetChanged();
            }
        });
        setContentView(view);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is set, the tap does nothing. The dialog is not dismissed here.
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(title);
                }
            }
        });
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String title);
    }

    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    /**
     * Set this before the user confirms, otherwise the choice is dropped.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener mOnAddressPickerSureListener) {
        this.mOnAddressPickerSureListener = mOnAddressPickerSureListener;
    }
}
