/*
 * Shows a grid of category cells from a list of ApiSPFL.ListBean, followed by one trailing "+添加分类"
 * cell, so the grid always has one more cell than the list has items. A data cell gets a grey
 * background and black text when getDishes_del() returns "0". Any other value gives it the theme
 * background, theme text colour and a visible icon. Callers fill the grid through setList. Taps
 * come back through the listener from setOnItemClickListener: onAddClick for the trailing cell,
 * and onItemClick with the adapter position for the others.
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
import com.example.xxmdb.bean.ApiSPFL;

import java.util.ArrayList;
import java.util.List;

public class GriditemAdapter extends RecyclerView.Adapter<GriditemAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    // 创建ItemClick监听器,将监听到的事件传给外层调用的地方
    protected OnItemClickListener mItemClickListener;
    /**
     * Starts empty, so getItemCount returns 1 before setList is called and only the add cell is
     * shown.
     */
    private List<ApiSPFL.ListBean> list=new ArrayList<>();

    public GriditemAdapter(Context context){
        this.context=context;
        this.mInflater = LayoutInflater.from(context);

    }

    //条目点击事件接口
    public  interface  OnItemClickListener{
        /**
         * position is read from the holder when the tap happens, so it lies in 0..list.size()-1.
         */
        void onItemClick(int position, View view);
        /**
         * Fired only by the trailing add cell, never by a data cell.
         */
        void onAddClick();

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the cell itself.
        View view=mInflater.inflate(R.layout.item_fl_grid,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // 最后一项为“添加分类”按钮
        if(list.size()==position){
            // The slot at position list.size() is the extra one added by getItemCount. With 3
            // items, positions 0 to 2 are data and position 3 is the add cell.
            viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_2dp);
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.zhuti));
            viewHolder.tv_title.setText("+添加分类");
            // Holders are recycled, so the icon must be hidden here explicitly. A holder last used
            // for a selected item would otherwise still show it.
            viewHolder. iv_img.setVisibility(View.GONE);
            //添加自定义点击事件
            viewHolder.fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onAddClick();
                }
            });


        }else {

            // Only the exact string "0" gives the grey style. Any other value, such as "1", takes
            // the theme style below.
            if(list.get(position).getDishes_del().equals("0")){
                viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_hui2);
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tv_title.setText(list.get(position).getDishes_classify_name());
                viewHolder. iv_img.setVisibility(View.GONE);
            }else {
                // Both branches set background, text colour, text and icon visibility, so a
                // recycled holder keeps nothing from its previous cell.
                viewHolder.fl.setBackgroundResource(R.drawable.yuanjiao_zhuti_2dp);
                viewHolder. iv_img.setVisibility(View.VISIBLE);
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.zhuti));
                viewHolder.tv_title.setText(list.get(position).getDishes_classify_name());
            }


            //添加自定义点击事件
            if (mItemClickListener != null) {
                viewHolder.fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time instead of using the bound position, so
                        // the index stays current if items move after binding.
                        int pos = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(pos,v);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        // The +1 is the add cell. With an empty list this returns 1.
        return list.size()+1;
    }


    //添加数据
    public void setList(List<ApiSPFL.ListBean> list){
        // The caller's list is stored by reference. notifyDataSetChanged then rebinds every cell,
        // the add cell included.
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
            // The ids fl, iv_img and tv_title must exist in item_fl_grid, because every bind
            // writes to all three.
            fl=view.findViewById(R.id.fl);
           iv_img=view.findViewById(R.id.iv_img);
            tv_title=view.findViewById(R.id.tv_title);

        }
    }


    // 为View提供一个暴露接口，方便调用者去使用
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        // Data cells check for a listener only while binding. Cells bound before this call get no
        // data-click handler until they are bound again.
        this.mItemClickListener = mItemClickListener;
    }


}
