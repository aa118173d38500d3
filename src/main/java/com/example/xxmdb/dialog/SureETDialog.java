/*
 * A dialog built on RxDialog that asks for a line of text. Each constructor inflates
 * R.layout.sure_dialog_et and binds a title, a description, an EditText and two action text views.
 * setData fills the title, description and hint and caps the input length. A caller reads the
 * typed text through getEtInput, typically inside the listener it gives to setSureListener.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureETDialog extends RxDialog {
    TextView tvTitle ;
    /**
     * This description view has no getter or setter, so setData is the only public way to change
     * its text.
     */
    TextView tvMs ;
    TextView tvQuxian ;
    TextView tvQueren ;
    EditText etInput ;
    public SureETDialog(Context context, int themeResId) {
        super(context, themeResId );
        initview();
    }

    public EditText getEtInput() {
        return etInput;
    }

    public void setEtInput(EditText etInput) {
        this.etInput = etInput;
    }

    public SureETDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureETDialog(Context context) {
        super(context);
        initview();
    }

    public SureETDialog(Context context, float paramFloat, int width) {
        super(context, paramFloat, width);
        initview();
    }
    /**
     * The listener replaces any earlier one on tvQueren and is bound to the view held at call
     * time.
     */
    public void setSureListener(View.OnClickListener listener){
        tvQueren.setOnClickListener(listener);
    }
    public void setCancelListener(View.OnClickListener listener){
        tvQuxian.setOnClickListener(listener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvQuxian() {
        return tvQuxian;
    }

    public void setTvQuxian(TextView tvQuxian) {
        this.tvQuxian = tvQuxian;
    }

    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    /**
     * It inflates with a null parent and binds every field before setContentView, so the getters
     * and setData can be used as soon as a constructor returns.
     */
    private void initview(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_et,null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMs = view.findViewById(R.id.tv_ms);
        etInput = view.findViewById(R.id.et_input);
        tvQuxian = view.findViewById(R.id.tv_quxian);
        tvQueren = view.findViewById(R.id.tv_queren);
        setContentView(view);
    }

    /**
     * The length goes to LengthFilter, which cuts typed or pasted text beyond that count: with
     * length 11, a 15-character paste keeps its first 11 characters, and length 0 allows no input.
     * setFilters replaces every filter the EditText had, so calling setData twice keeps only the
     * last limit.
     */
    public void setData(String title, String ms, String hint,int length){
        tvTitle.setText(title);
        tvMs.setText(ms);
        etInput.setHint(hint);
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
