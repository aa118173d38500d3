package com.example.mylibrary.a4_12;

/**
 * The library's lazy-load fragment base: the same as the app's own a4_12 copy.
 */
public abstract class BaseLazyLoadFragment extends com.example.xxmdb.fragment.a4_12.BaseLazyLoadFragment {
}
