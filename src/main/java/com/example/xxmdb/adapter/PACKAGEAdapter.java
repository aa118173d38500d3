/*
 * Binds each set-menu row: its name, its price formatted by DataUtils.mprice3, and a nested
 * PACKAGEITEMAdapter that lists its dishes. The view fields are one set for the whole adapter.
 * ButterKnife.bind points them at the current row's views at the start of each convert, so they
 * are valid only during that call. The add button opens ActivityDISHES for a result, passing the
 * menu's price, id and name. Modify price, rename and delete go to the adapter's child-click
 * listener. Deleting a dish in the nested list calls taocan/editTaocanDishes and removes the row
 * only when the server reports success.
 */
package com.example.xxmdb.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityDISHES;
import com.example.xxmdb.bean.ApiLISTINFO;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class PACKAGEAdapter extends BaseQuickAdapter<ApiLISTINFO.ListBean, BaseViewHolder> {

    @BindView(R.id.package_setting_taocan)
    TextView mPackageSettingTaocan;
    @BindView(R.id.package_setting_xiugai_name)
    ImageView mPackageSettingXiugaiName;
    @BindView(R.id.package_setting_delet)
    ImageView mPackageSettingDelet;
    @BindView(R.id.package_setting_recycler)
    RecyclerView mPackageSettingRecycler;
    @BindView(R.id.package_settings_num)
    TextView mPackageSettingsNum;

    @BindView(R.id.package_setting_add)
    Button mPackageSettingAdd;
    @BindView(R.id.modify_price)
    ImageView mModifyPrice;
    /**
     * Hides the inherited mContext inside this class; it must be an Activity, because the add
     * button casts it to one.
     */
    private Context mContext;

    public PACKAGEAdapter(Context context) {
        super(R.layout.item_package_adapter);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiLISTINFO.ListBean item) {

        // Must run before any field below is used, since it rebinds all of them from the row now
        // being bound.
        ButterKnife.bind(this, helper.itemView);
        int position = helper.getPosition();
        mPackageSettingTaocan.setText(item.getTao_can_name());
        mPackageSettingsNum.setText(DataUtils.mprice3(item.getTao_can_price()));

        // The listener reads item through the closure, so it keeps the menu this row showed at
        // bind time.
        mPackageSettingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                Intent intent = new Intent(activity, ActivityDISHES.class);
                intent.putExtra("tao_can_price", DataUtils.mprice3(item.getTao_can_price()));
                intent.putExtra("tao_can_id", (item.getTao_can_id()));
                intent.putExtra("tao_can_name", (item.getTao_can_name()));
                // Uses request code 1; the result returns to the hosting activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1);

            }
        });

        helper.addOnClickListener(R.id.modify_price, R.id.package_setting_xiugai_name, R.id.package_setting_delet);
        PACKAGEITEMAdapter packageitemAdapter = new PACKAGEITEMAdapter();
        mPackageSettingRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPackageSettingRecycler.setAdapter(packageitemAdapter);
        packageitemAdapter.setNewData(item.getDishes_list());

        // position1 indexes the nested list; the dish id is read from item.getDishes_list() at
        // that index when the tap happens.
        packageitemAdapter.setOnItemChildClickListener(((adapter1, view, position1) -> {

            OkHttpUtils.get()
                    .url(Cofig.url("taocan/editTaocanDishes"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("tao_can_id", item.getTao_can_id() + "")
                    .addParams("dishes_id", item.getDishes_list().get(position1).getDishes_id() + "")
                    .build().execute(new MyCallBack3(mContext,false,false) {

                        @Override
                        protected void myResponse(BaseBean baseBean, int i) {

                            RxToast.success(baseBean.getMsg());
                            // The message is toasted whether or not the call succeeded, but the
                            // dish row is removed only on success.
                            if (baseBean.isSuccess()) {
                                packageitemAdapter.remove(position1);

                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int i) {

                        }
                    });

        }));

    }


}
