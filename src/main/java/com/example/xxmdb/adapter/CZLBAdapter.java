/*
 * Editable list of recharge rules. Each row has a recharge amount, a bonus amount and a member
 * rank. Text watchers write each edit back into the row's ApiCZLB item through DataUtils.mul100.
 * Tapping the rank opens a bottom list built from the ranks given to setMemberOrder. Each row's
 * watchers are kept in the EditText tags, so a recycled row detaches the previous item's watchers
 * before new text is set.
 */
package com.example.xxmdb.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiCZLB;
import com.example.xxmdb.bean.a6.MemberOrder;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

public class CZLBAdapter extends BaseQuickAdapter<ApiCZLB, BaseViewHolder> {

    /**
     * Used both to show a row's rank name and to fill the rank picker. When it is null or empty,
     * the rank label stays blank and tapping it only shows a toast.
     */
    private List<MemberOrder> memberOrder;

    public void setMemberOrder(List<MemberOrder> memberOrder) {
        this.memberOrder = memberOrder;
    }

    public CZLBAdapter() {
        super(R.layout.item_czlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiCZLB item) {
        // The delete icon's click goes to the adapter's child click listener, so the host screen
        // performs the removal.
        helper.addOnClickListener(R.id.iv_delete);
        final EditText et_name = helper.getView(R.id.et_name);
        final EditText et_price = helper.getView(R.id.et_price);
        final TextView tv_member = helper.getView(R.id.et_class);
        // The old watcher still refers to the item previously shown in this view. If it stayed
        // attached, the setText below would fire it and overwrite that item's amounts with this
        // row's values.
        if (et_name.getTag() instanceof TextWatcher) {
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        if (et_price.getTag() instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
        }
        // An empty recharge amount blanks all three fields. Otherwise both amounts are shown
        // through DataUtils.mprice, and the rank label is cleared and then set from the matching
        // rank.
        if (RxDataTool.isEmpty(item.getRecharge_cash())) {
            et_name.setText("");
            et_price.setText("");
            tv_member.setText("");
        } else {
            et_name.setText(DataUtils.mprice(item.getRecharge_cash()));
            et_price.setText(DataUtils.mprice(item.getGive_cash()));
            tv_member.setText("");
            if (memberOrder != null && memberOrder.size() > 0) {
                // Each rank_index is compared with the item's rank. With no match the label stays
                // blank; with duplicate indexes, the last match wins.
                for (int i = 0; i < memberOrder.size(); i++) {
                    if (memberOrder.get(i).getRank_index().equals(item.getRank())) {
                        tv_member.setText(memberOrder.get(i).getRank_name());
                    }
                }
            }
        }


        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the typed text, converted by DataUtils.mul100, as the item's
                // recharge amount.
                item.setRecharge_cash(DataUtils.mul100(s.toString()));
            }
        };
        et_name.addTextChangedListener(nameWatcher);
        // The watcher is saved in the tag so that the next bind of this view can remove it.
        et_name.setTag(nameWatcher);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the converted text as the item's bonus amount.
                item.setGive_cash(DataUtils.mul100(s.toString()));
            }
        };
        et_price.addTextChangedListener(priceWatcher);
        et_price.setTag(priceWatcher);
        tv_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberOrder != null && memberOrder.size() > 0) {
                    List<String> mlist = new ArrayList<>();
                    mlist.add("无");
                    for (int i = 0; i < memberOrder.size(); i++) {
                        mlist.add(memberOrder.get(i).getRank_name());
                    }

                    // Entry 0 of the picker list is "无" and the rank names follow in memberOrder
                    // order. A picked position n above 0 therefore maps to memberOrder.get(n - 1);
                    // for example, position 1 selects the first rank.
                    new XPopup.Builder(mContext).asBottomList("请选择一项", mlist.toArray(new String[mlist.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position > 0) {
                                tv_member.setText(text);
                                item.setRank(memberOrder.get(position - 1).getRank_index());
                            } else {
                                // Picking "无" clears the label and stores rank "0".
                                tv_member.setText("");
                                item.setRank("0");
                            }
                        }
                    }).show();
                } else {
                    RxToast.success("您还未设置会员级别");

                }
            }
        });
        // After binding, both amounts are written back from the text now shown. The stored values
        // therefore pass through DataUtils.mprice and then mul100 on every bind.
        item.setRecharge_cash(DataUtils.mul100(et_name.getText().toString()));
        item.setGive_cash(DataUtils.mul100(et_price.getText().toString()));
    }
}
