/*
 * Shows a grid of attribute cells from a list of ApiSXLB.ListBean, followed by one trailing
 * "+添加属性" cell, so getItemCount is always one more than the list size. A cell whose getSelected()
 * returns "0" gets a grey background and black text with the icon hidden. Any other value gives
 * the theme background, theme text colour and a visible icon. Callers fill it with setList and get
 * taps through setOnItemClickListener: onAddClick from the last cell, and onItemClick with the
 * adapter position from the others.
 */
package com.example.xxmdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSXLB;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格适配器
 */

public class GriditemAdapterGG extends RecyclerView.Adapter<GriditemAdapterGG.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    // 创建ItemClick监听器,将监听到的事件传给外层调用的地方
    protected OnItemClickListener mItemClickListener;
    /**
     * Starts empty, so the grid shows only the add cell until setList is called.
     */
    private List<ApiSXLB.ListBean> list=new ArrayList<>();

    public GriditemAdapterGG(Context context){
        this.context=context;
        this.mInflater = LayoutInflater.from(context);

    }

    //条目点击事件接口
    public  interface  OnItemClickListener{
        /**
         * Receives the holder's adapter position as read at tap time, in 0..list.size()-1.
         */
        void onItemClick(int position, View view);
        /**
         * Called only from the trailing add cell.
         */
        void onAddClick();

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same item_fl_grid cell layout as the category grid. Only the data bean and the
        // add-cell text differ.
        View view=mInflater.inflate(R.layout.item_fl_grid,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // 最后一项为添加按钮
        if(list.size()==position){
            // The add cell clears the icon and applies the theme border.
            viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_2dp);
            // Position list.size() is the extra slot counted in getItemCount. For 2 attributes,
            // positions 0 and 1 are data and position 2 is this add cell.
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.zhuti));
            viewHolder.tv_title.setText("+添加属性");
            viewHolder. iv_img.setVisibility(View.GONE);
            //添加自定义点击事件
            viewHolder.fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onAddClick();
                }
            });


        }else {

            // The selected state comes from getSelected(). Only the exact string "0" shows the
            // grey, unselected look.
            if(list.get(position).getSelected().equals("0")){
                viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_hui2);
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tv_title.setText(list.get(position).getAttributes_name());
                viewHolder. iv_img.setVisibility(View.GONE);
            }else {
                // Every style property is set in both branches, so a recycled holder never shows
                // the previous cell's background or icon.
                viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_zhuti_2dp);
                viewHolder. iv_img.setVisibility(View.VISIBLE);
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.zhuti));
                viewHolder.tv_title.setText(list.get(position).getAttributes_name());
            }


            //添加自定义点击事件
            if (mItemClickListener != null) {
                viewHolder.fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when the tap happens, so the index passed on
                        // matches the item's current place after any shift.
                        int pos = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(pos,v);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        // One more than the list size, because of the add cell.
        return list.size()+1;
    }


    //添加数据
    public void setList(List<ApiSXLB.ListBean> list){
        // The list is kept by reference. notifyDataSetChanged rebinds all cells, the add cell
        // included.
        this.list=list;
        notifyDataSetChanged();

    }

    // 创建ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;
        FrameLayout fl;


        public ViewHolder(View view) {
            super(view);
            // fl, iv_img and tv_title are looked up once per holder and reused on every bind.
            fl=view.findViewById(R.id.fl);
            iv_img=view.findViewById(R.id.iv_img);
            tv_title=view.findViewById(R.id.tv_title);

        }
    }


    // 为View提供一个暴露接口，方便调用者去使用
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        // Data cells attach their click handler only if a listener is already set when they are
        // bound. Set it before setList so the first binds get it.
        this.mItemClickListener = mItemClickListener;
    }


}
