/*
 * Shows PayRules recharge tiers in item_dredge1 rows and highlights one selected row. The select
 * index starts from the constructor's selectId and can be changed by setSelect. A tap moves it to
 * the tapped row after the listener's setItem is called. notifyDataSetChanged then rebinds every
 * row, so the row at select gets the applet_top_bh10 background and all others get applet_top_bh9.
 */
package com.example.xxmdb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.PayRules;
import com.example.xxmdb.tools.DataUtils;

import java.util.List;

public class DredgeAdapter1 extends RecyclerView.Adapter<DredgeAdapter1.MyViewHolder> {
    private Activity activity;
    private List<PayRules> list;
    private onItemClickListenr listenr;
    /**
     * An index into list, not an id; an out-of-range value leaves no row highlighted.
     */
    private int select = 0;    //当前选中的position

    public DredgeAdapter1(List<PayRules> list, Activity activity, int selectId) {
        this.list = list;
        this.activity = activity;
        this.select = selectId;
    }

    /**
     * Does not notify the adapter, so the new highlight appears only after the caller triggers a
     * rebind.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dredge1, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int positionSelect) {
        PayRules payRules = list.get(positionSelect);
        //选中项与其他项使用不同背景
        if (select == positionSelect) {
            holder.mBody.setBackground(ContextCompat.getDrawable(activity, R.drawable.applet_top_bh10));
        } else {
            holder.mBody.setBackground(ContextCompat.getDrawable(activity, R.drawable.applet_top_bh9));
        }
        // ORs in the strike-through flag, so repeated binds of a recycled holder keep it set
        // without toggling it off.
        holder.textRules.getPaint().setFlags(holder.textRules.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textMoney.setText(DataUtils.mprice(payRules.getRecharge_cash()));
        holder.textRules.setText(DataUtils.mprice(payRules.getGive_cash()) + "元");
        holder.textTitle.setText(payRules.getTime_name());
        holder.mBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored entirely, including the highlight
                // change. Example: select is 0 and row 2 is tapped, so setItem(2) runs, select
                // becomes 2, and the full rebind swaps the backgrounds of rows 0 and 2.
                if (listenr != null) {
                    listenr.setItem(positionSelect);
                    select = positionSelect;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListenr(onItemClickListenr listenr) {
        this.listenr = listenr;
    }

    public interface onItemClickListenr {
        void setItem(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mBody;
        TextView textTitle;    //title;
        TextView textMoney;    //交付金额
        TextView textRules;    //赠送规则

        public MyViewHolder(View view) {
            super(view);
            mBody = view.findViewById(R.id.linear_body);
            textTitle = view.findViewById(R.id.item_title);
            textMoney = view.findViewById(R.id.text_money);
            textRules = view.findViewById(R.id.text_rules);
        }
    }
}
