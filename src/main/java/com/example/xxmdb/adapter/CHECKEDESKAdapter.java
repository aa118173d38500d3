/*
 * Shows selectable package rows with a name and a yen price. Rows whose is_status is true get a
 * highlight background and colors; other rows get back the row's own look. That original look is
 * captured the first time a row view is bound and kept in the view's tag. A recycled view that was
 * highlighted can therefore be restored. The view fields are also re-pointed through ButterKnife
 * on every bind.
 */
package com.example.xxmdb.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.AppointmentListBean;
import com.example.xxmdb.tools.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class CHECKEDESKAdapter extends BaseQuickAdapter<AppointmentListBean.TaocanListEntity, BaseViewHolder> {


    /**
     * These fields refer to the views of the row bound most recently. Styling in convert uses
     * views looked up directly from the row instead.
     */
    @BindView(R.id.checked_esk_name)
    TextView mCheckedEskName;
    @BindView(R.id.checked_esk_price)
    TextView mCheckedEskPrice;
    @BindView(R.id.ll)
    LinearLayout mLl;

    public CHECKEDESKAdapter() {
        super(R.layout.item_checked_esk_adapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentListBean.TaocanListEntity item) {
        ButterKnife.bind(this, helper.itemView);
        List<AppointmentListBean.TaocanListEntity> taocanListEntityList = new ArrayList<>();
        taocanListEntityList.add(item);

        // The price is formatted by DataUtils.mprice3 and prefixed with the full-width yen sign.
        mCheckedEskPrice.setText("￥" + DataUtils.mprice3(item.getTao_can_price()));
        mCheckedEskName.setText(item.getTao_can_name());

        LinearLayout ll = (LinearLayout) helper.itemView.findViewById(R.id.ll);
        TextView checked_esk_name = (TextView) helper.itemView.findViewById(R.id.checked_esk_name);
        TextView checked_esk_price = (TextView) helper.itemView.findViewById(R.id.checked_esk_price);
        // The tag under key R.id.ll holds the background drawable, the name colors and the price
        // colors, in that order. It is read before any restyling, so on a view's first bind it
        // captures the layout's unstyled look.
        Object[] defaults = (Object[]) ll.getTag(R.id.ll);
        // The defaults are stored only once per view. Capturing them on a later bind could record
        // a highlight as the default, and unselected rows would then stay highlighted.
        if (defaults == null) {
            defaults = new Object[]{ll.getBackground(), checked_esk_name.getTextColors(), checked_esk_price.getTextColors()};
            ll.setTag(R.id.ll, defaults);
        }
        // Only selected packages get the highlight background and colors. The row's original
        // background and colors are restored when is_status is false.
        if (item.isIs_status()) {
            ll.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_2dp);
            checked_esk_name.setTextColor(mContext.getResources().getColor(R.color.deskrxtitle));
            checked_esk_price.setTextColor(mContext.getResources().getColor(R.color.checked_text_pice));
        } else {
            // The casts follow the array order stored in the tag: index 0 is the Drawable, 1 the
            // name colors and 2 the price colors.
            ll.setBackgroundDrawable((Drawable) defaults[0]);
            checked_esk_name.setTextColor((ColorStateList) defaults[1]);
            checked_esk_price.setTextColor((ColorStateList) defaults[2]);
        }

    }
}
