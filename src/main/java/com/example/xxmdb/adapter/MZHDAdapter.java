/*
 * Binds each promotion row: a numbered label, the amount from getMan_send_cash in tv_number, and a
 * nested list of that row's dishes drawn by MZHDSonAdapter. The amount can be typed into a numeric
 * dialog or stepped with the plus and minus icons. Every change is written to tv_number first and
 * then posted through addSendGoodsPrice with the row's activity_id. Tapping a dish's delete icon
 * in the nested list posts delSendGoods. When a response arrives, that dish is dropped locally and
 * ll_add is shown again. Listeners are set anew on each bind, so a recycled row acts only on the
 * bean it now shows.
 */
package com.example.xxmdb.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiMZHD;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureETDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MZHDAdapter extends BaseQuickAdapter<ApiMZHD.ListBean, BaseViewHolder> {

    /**
     * This is one field for the whole adapter, not one per row. Plus and minus first reload it
     * from their own row's tv_number; the dialog sets it from the typed value.
     */
    int man=0;

    public MZHDAdapter() {
        super(R.layout.item_mzhd);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMZHD.ListBean testBean) {

        LinearLayout ll_add = holder.getView(R.id.ll_add);

        // The label number is the 1-based adapter position, so the first row shows 1 and the third
        // shows 3.
        holder.setText(R.id.tv_index,"满赠活动"+(holder.getAdapterPosition()+1));

        holder.setText(R.id.tv_number, testBean.getMan_send_cash())
                .addOnClickListener(R.id.ll_add)
                .addOnClickListener(R.id.iv_delete);



        // Non-numeric text makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(testBean.getMan_send_cash())){
            // The click handlers below never rely on this value: the dialog replaces it with the
            // typed number, and plus and minus reload it from tv_number.
            man = Integer.parseInt(testBean.getMan_send_cash());
        }

        // A fresh nested adapter is made for each bind, so the delete listener below is tied to
        // this row's dishes_list and recyclerView.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MZHDSonAdapter mzhdSonAdapter = new MZHDSonAdapter();
        recyclerView.setAdapter(mzhdSonAdapter);

        List<ApiMZHD.ListBean.DishesListBean> dishes_list = testBean.getDishes_list();

        mzhdSonAdapter.setNewData(dishes_list);

        // ll_add is shown only when the row has no dishes; dishes_list must not be null here,
        // since size() is called on it.
        if (dishes_list.size()>0){
            ll_add.setVisibility(View.GONE);
        }else {
            ll_add.setVisibility(View.VISIBLE);
        }

        // Tapping the amount opens an input dialog; a valid entry updates the row and posts the
        // new amount.
        holder.itemView.findViewById(R.id.tv_number).setOnClickListener(view -> {

            SureETDialog dialog = new SureETDialog(mContext);
            dialog.show();

            // Restricts the keyboard to digits; the check below still rejects empty text and
            // spaces.
            dialog.getEtInput().setInputType(InputType.TYPE_CLASS_NUMBER);
            //设置标题
            dialog.setData("设置金额数","","请输入金额:¥",4);
            dialog.setSureListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Empty or space-containing input only shows a toast and leaves the dialog
                    // open; a digit string above 2147483647 would make parseInt throw.
                    if (RxDataTool.isEmpty(dialog.getEtInput().getText().toString())||
                            dialog.getEtInput().getText().toString().contains(" ")){
                        RxToast.success("内容不能为空和有空格");
                    }else {
                        String haha=dialog.getEtInput().getText().toString();
                        man=Integer.parseInt(dialog.getEtInput().getText().toString());

                        // The row text changes before the request is sent, and both callbacks in
                        // addSendGoodsPrice are empty, so the screen is not reverted if the post
                        // fails.
                        holder.setText(R.id.tv_number,""+man);

                        addSendGoodsPrice(testBean.getActivity_id(),man+"");

                        dialog.cancel();
                    }
                }
            });
            dialog.setCancelListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                }
            });


        });

        ImageView iv_plus = holder.itemView.findViewById(R.id.iv_plus);
        ImageView iv_reduce = holder.itemView.findViewById(R.id.iv_reduce);

        // The minus step reads this row's tv_number through rowAmount because man is shared by all
        // rows. For example, if this row shows 5 while another row last set man to 9, one tap
        // gives 4, not 8. At 0 nothing changes and no request is sent.
        iv_reduce.setOnClickListener(view -> {

            man = rowAmount(holder);
            if (man>0){
                man--;

                holder.setText(R.id.tv_number,""+man);

                addSendGoodsPrice(testBean.getActivity_id(),man+"");

            }


        });

        // Works like minus but without a floor: a row showing 0 becomes 1, and 1 is posted.
        iv_plus.setOnClickListener(view -> {
            man = rowAmount(holder);
            man++;

            holder.setText(R.id.tv_number,""+man);
            addSendGoodsPrice(testBean.getActivity_id(),man+"");
        });

        // Only iv_del is registered as a child click in MZHDSonAdapter, so position is the index
        // of the tapped dish in dishes_list.
        mzhdSonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {




                // The request carries only the token and the row's activity_id, with no dish
                // identifier.
                OkHttpUtils
                        .post()
                        .url(Cofig.url("delSendGoods"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("activity_id", testBean.getActivity_id())
                        .build()
                        .execute(new MyCallBack3(mContext,false,false) {
                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }

                            @Override
                            protected void myResponse(BaseBean baseBean, int id) {

                                // Removes the dish from the list captured at bind time, the same
                                // list handed to the nested adapter.
                                dishes_list.remove(position);

                                // Setting the adapter again makes the nested list rebind from its
                                // data after the removal.
                                recyclerView.setAdapter(mzhdSonAdapter);

                                ll_add.setVisibility(View.VISIBLE);
                                RxToast.error(baseBean.getMsg());
                            }
                        });

            }
        });


    }

    /**
     * Returns the number now shown in the row's tv_number, or 0 when it is empty; non-numeric text
     * makes parseInt throw.
     */
    private int rowAmount(BaseViewHolder holder){
        TextView tv_number = holder.getView(R.id.tv_number);
        String text = tv_number.getText().toString();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * Posts the token, the activity_id and the amount as man_send_cash; nothing is done with the
     * result, so callers update the screen themselves beforehand.
     */
    final void addSendGoodsPrice(String id,String price){

        OkHttpUtils
                .post()
                .url(Cofig.url("addSendGoodsPrice"))
                .addParams("token",MovieUtils.gettk())
                .addParams("activity_id",id)
                .addParams("man_send_cash",price)
                .build()
                .execute(new MyCallBack3(mContext,true,false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
