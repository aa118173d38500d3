package com.example.xxmdb.fragment;

/**
 * 退款 tab: FragmentXXYWC's paged order list (order_type 1), with order_status 5 (refunded).
 */
public class FragmentXXTK extends FragmentXXYWC {

    @Override
    protected String orderStatus() {
        return "5";
    }
}
