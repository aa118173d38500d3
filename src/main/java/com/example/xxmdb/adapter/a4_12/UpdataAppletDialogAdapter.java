/*
 * Drives a single-choice list in which each row shows a name and a radio icon. The row whose
 * position equals the select index gets the checked icon. Clicks are only reported by position to
 * an optional listener. The listener and callers must then call setSelect and refresh the list
 * themselves, or the icons stay as they were.
 */
package com.example.xxmdb.adapter.a4_12;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.UpdataAppletData;

import java.util.List;

public class UpdataAppletDialogAdapter extends RecyclerView.Adapter<UpdataAppletDialogAdapter.MyViewholder> {
    private Context context;
    private List<UpdataAppletData> list;
    private Drawable drawable_unSelect, drawable_slect;
    /**
     * The position of the checked row. Any value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    private int select = 0;

    public UpdataAppletDialogAdapter(Context context, List<UpdataAppletData> list, int select) {
        this.context = context;
        this.list = list;
        this.select = select;
        // Both icons are loaded once here and the same Drawable instances are reused for every
        // row.
        drawable_unSelect = ContextCompat.getDrawable(context, R.mipmap.radio_f);
        drawable_slect = ContextCompat.getDrawable(context, R.mipmap.radio_t);
    }

    /**
     * Only stores the index. Until the rows are rebound, for example through
     * notifyDataSetChanged(), the old row keeps its checked icon.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewholder(LayoutInflater.from(context).inflate(R.layout.item_adapter_updata_applet_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, final int positionItem) {

        // The index is compared on every bind, so a recycled row always shows the correct icon.
        // With select = 2, row 2 is checked and rows 0, 1 and 3 are not.
        if (select == positionItem) {
            viewholder.image1.setImageDrawable(drawable_slect);
        } else {
            viewholder.image1.setImageDrawable(drawable_unSelect);
        }
        viewholder.ll_item1.setText(list.get(positionItem).getName());

        // The position is captured when the row is bound. If the list changes without rebinding,
        // the click reports the old position.
        viewholder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set, taps are ignored.
                if (listener != null) {
                    listener.onClick(positionItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        View view;

        TextView ll_item1;
        ImageView image1;

        public MyViewholder(View itemView) {
            super(itemView);
            view = itemView;
            ll_item1 = itemView.findViewById(R.id.ll_item1);
            image1 = itemView.findViewById(R.id.image_check1);

        }
    }

    /**
     * Receives only the adapter position of the tapped row, not the item itself.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }

    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
