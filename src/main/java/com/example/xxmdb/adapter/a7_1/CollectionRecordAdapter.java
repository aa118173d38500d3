/*
 * Shows collection-record rows from item_collection_record. Each row's texts are set through the
 * holder's chained setters, with the amounts formatted by DataUtils.mprice and the time by
 * DateUtils.time. The String item passed to convert is never read, so every row shows identical
 * values.
 */
package com.example.xxmdb.adapter.a7_1;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class CollectionRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CollectionRecordAdapter() {
        super(R.layout.item_collection_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Amounts are passed as strings to DataUtils.mprice, and the balance line adds the 余额
        // prefix. The time is a numeric string given to DateUtils.time.
        helper.setText(R.id.text_name,"胡八一")
                .setText(R.id.text_phone,"10000000000")
                .setText(R.id.add_number,"+"+ DataUtils.mprice("20000"))
                .setText(R.id.text_time,DateUtils.time("1625480295"))
                .setText(R.id.text_yue,"余额:"+ DataUtils.mprice("65000"));
        ImageView imageView=helper.getView(R.id.image_icon);

    }
}
