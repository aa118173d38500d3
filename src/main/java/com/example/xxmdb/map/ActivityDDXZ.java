package com.example.xxmdb.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 地点选择. There is no map here: the store's address and its longitude/latitude are typed in, or
 * the coordinates are taken from the device's last known position. Confirming stores them under
 * Cofig.ADDRESS and Cofig.LOCATION ("longitude,latitude"), which ActivityTXZL and ActivityZLGL
 * read back when they resume.
 */
public class ActivityDDXZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_dqdw)
    TextView tvDqdw;
    @BindView(R.id.tv_sydw)
    TextView tvSydw;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.et_jd)
    EditText etJd;
    @BindView(R.id.et_wd)
    EditText etWd;
    @BindView(R.id.tv_qd)
    TextView tvQd;

    /**
     * The newest last known position of the enabled providers, or null when there is none.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // Starts from the stored values, so an unchanged confirm keeps them.
        String[] locationArray = PreferencesManager.getInstance().getString(Cofig.LOCATION).split(",");
        if (locationArray.length == 2) {
            etJd.setText(locationArray[0]);
            etWd.setText(locationArray[1]);
        }
        etXxdz.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));

        location = lastLocation();
        if (location == null) {
            tvDqdw.setText("当前定位：暂无");
            tvSydw.setVisibility(View.GONE);
        } else {
            tvDqdw.setText("当前定位：" + location.getLongitude() + "," + location.getLatitude());
        }
    }

    /**
     * The callers ask for the location permission before opening this screen. Without it the
     * position is reported as missing.
     */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return best;
    }

    @OnClick({R.id.tv_sydw, R.id.tv_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sydw://使用当前定位
                etJd.setText(String.valueOf(location.getLongitude()));
                etWd.setText(String.valueOf(location.getLatitude()));
                break;
            case R.id.tv_qd://确定
                if (etXxdz.getText().toString().length() == 0) {
                    RxToast.info("请填写详细地址");
                } else if (etJd.getText().toString().length() == 0) {
                    RxToast.info("请填写经度");
                } else if (etWd.getText().toString().length() == 0) {
                    RxToast.info("请填写纬度");
                } else {
                    PreferencesManager.getInstance().putString(Cofig.LOCATION, etJd.getText().toString() + "," + etWd.getText().toString());
                    PreferencesManager.getInstance().putString(Cofig.ADDRESS, etXxdz.getText().toString());
                    finish();
                }
                break;
        }
    }
}
