/*
 * Menu screen with a title bar and two entries that each open another activity. Views and the
 * click handler are wired in onCreate, and a static field exposes the live instance until it is
 * destroyed.
 */
package com.example.xxmdb.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYYGL extends ActivityBase {


    public static ActivityYYGL instance;
    @BindView(R.id.rx_administration_title)
    RxTitle mRxAdministrationTitle;
    @BindView(R.id.booking_management)
    RelativeLayout mBookingManagement;
    @BindView(R.id.reservation_table)
    RelativeLayout mReservationTable;


    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yygl);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Kept in a static field so other code can reach this screen. It holds the latest created
        // instance until that instance is destroyed.
        instance = this;
        mRxAdministrationTitle.setLeftFinish(mContext);

    }

    @Override
    protected void onDestroy() {
        // Clears the static only when it still points here, so destroying an older instance does
        // not wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.reservation_table, R.id.booking_management,R.id.rx_administration_title})
    public void onViewClicked(View view) {
        // Title clicks match no case and do nothing here.
        switch (view.getId()) {

            case R.id.reservation_table:
              //预约订座
                startActivity(new Intent(this, ActivityDesk.class));


                break;
            case R.id.booking_management:
                //预约管理
                startActivity(new Intent(this, ActivityBond.class));
                break;
        }
    }
}
