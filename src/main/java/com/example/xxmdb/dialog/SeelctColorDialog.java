/*
 * Shows a grid of fourteen tappable color tiles, each with its own check-mark image, plus a close
 * icon and a confirm text. initview inflates the layout, looks up every tile and mark, fills
 * colorList and wires the click handlers. A tile tap calls selectColor to show only that tile's
 * mark and stores the 1-based tile number in select. The confirm handler turns select into a list
 * index, passes both to the registered listener and closes the dialog. setSelect lets a caller
 * preselect a tile, and because every constructor runs initview first, it can be called as soon as
 * the dialog exists.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.List;

public class SeelctColorDialog extends RxDialog {
    /**
     * Tapping relativeN selects tile N; the number in the field name is the same 1-based position
     * that select and selectColor use.
     */
    RelativeLayout relative1;
    RelativeLayout relative2;
    RelativeLayout relative3;
    RelativeLayout relative4;
    RelativeLayout relative5;
    RelativeLayout relative6;
    RelativeLayout relative7;
    RelativeLayout relative8;
    RelativeLayout relative9;
    RelativeLayout relative10;
    RelativeLayout relative11;
    RelativeLayout relative12;
    RelativeLayout relative13;
    RelativeLayout relative14;
    /**
     * Check-mark image for the tile of the same number; after any selectColor call at most one of
     * them is visible.
     */
    ImageView select1;
    ImageView select2;
    ImageView select3;
    ImageView select4;
    ImageView select5;
    ImageView select6;
    ImageView select7;
    ImageView select8;
    ImageView select9;
    ImageView select10;
    ImageView select11;
    ImageView select12;
    ImageView select13;
    ImageView select14;
    /**
     * Hex color strings in tile order, so tile N's color sits at index N-1; filled by getColor
     * during initview.
     */
    private List<String> colorList;
    /**
     * 1-based number of the chosen tile, or 0 while nothing has been picked; written by setSelect
     * and the tile handlers, read by the confirm handler.
     */
    private int select=0;

    /**
     * Callback for the confirm text: position is the 1-based tile number (0 if none was picked)
     * and color is that tile's hex string.
     */
    public interface onItemClickListener {
        void onClick(int position,String color);
    }

    /**
     * Stays null until setListener is called; while it is null the confirm handler skips the
     * callback but still dismisses.
     */
    private onItemClickListener listener;

    public void setListener( onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every constructor hands its arguments to RxDialog and then builds the content with initview,
     * so the views and colorList exist before any public method can run.
     */
    public SeelctColorDialog(Context context) {
        super(context);
        initview();
    }

    public SeelctColorDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SeelctColorDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initview();
    }

    public SeelctColorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }
    /**
     * Expects 1 to 14: selectColor hides every mark for other values, and on confirm a value above
     * 14 makes colorList.get throw IndexOutOfBoundsException, while 0 falls back to index 0.
     */
    public void setSelect(int position){
        selectColor(position);
        select=position;
    }

    /**
     * Runs once per instance from the constructor; it finds every view, fills colorList, attaches
     * the handlers and only then sets the inflated tree as the dialog's content.
     */
    private void initview() {
       View view= LayoutInflater.from(mContext).inflate(R.layout.select_color_dialog,null);
        relative1=(RelativeLayout)view.findViewById(R.id.relative1);
        relative2=(RelativeLayout)view.findViewById(R.id.relative2);
        relative3=(RelativeLayout)view.findViewById(R.id.relative3);
        relative4=(RelativeLayout)view.findViewById(R.id.relative4);
        relative5=(RelativeLayout)view.findViewById(R.id.relative5);
        relative6=(RelativeLayout)view.findViewById(R.id.relative6);
        relative7=(RelativeLayout)view.findViewById(R.id.relative7);
        relative8=(RelativeLayout)view.findViewById(R.id.relative8);
        relative9=(RelativeLayout)view.findViewById(R.id.relative9);
        relative10=(RelativeLayout)view.findViewById(R.id.relative10);
        relative11=(RelativeLayout)view.findViewById(R.id.relative11);
        relative12=(RelativeLayout)view.findViewById(R.id.relative12);
        relative13=(RelativeLayout)view.findViewById(R.id.relative13);
        relative14=(RelativeLayout)view.findViewById(R.id.relative14);

        select1=(ImageView)view.findViewById(R.id.select1);
        select2=(ImageView)view.findViewById(R.id.select2);
        select3=(ImageView)view.findViewById(R.id.select3);
        select4=(ImageView)view.findViewById(R.id.select4);
        select5=(ImageView)view.findViewById(R.id.select5);
        select6=(ImageView)view.findViewById(R.id.select6);
        select7=(ImageView)view.findViewById(R.id.select7);
        select8=(ImageView)view.findViewById(R.id.select8);
        select9=(ImageView)view.findViewById(R.id.select9);
        select10=(ImageView)view.findViewById(R.id.select10);
        select11=(ImageView)view.findViewById(R.id.select11);
        select12=(ImageView)view.findViewById(R.id.select12);
        select13=(ImageView)view.findViewById(R.id.select13);
        select14=(ImageView)view.findViewById(R.id.select14);
        ImageView imageCha=(ImageView)view.findViewById(R.id.image_cha);
        TextView textSure=(TextView)view.findViewById(R.id.text_sure);

        // Must run before the confirm handler can fire, since that handler reads colorList without
        // a null check.
        getColor();
        // The close icon dismisses without calling the listener, so a tile chosen before closing
        // is never reported.
        imageCha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each of the fourteen tile handlers repeats the same two steps with its own number:
        // redraw the marks, then remember the tile; tapping tile 7, for example, shows only
        // select7 and sets select to 7.
        relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(1);
                select=1;
            }
        });
        relative2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(2);
                select=2;
            }
        });
        relative3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(3);
                select=3;
            }
        });
        relative4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(4);
                select=4;
            }
        });
        relative5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(5);
                select=5;
            }
        });
        relative6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(6);
                select=6;
            }
        });
        relative7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(7);
                select=7;
            }
        });
        relative8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(8);
                select=8;
            }
        });
        relative9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(9);
                select=9;
            }
        });

        relative10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(10);
                select=10;
            }
        });

        relative11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(11);
                select=11;
            }
        });
        relative12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(12);
                select=12;
            }
        });
        relative13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(13);
                select=13;
            }
        });
        relative14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectColor(14);
                select=14;
            }
        });
        // Confirm reports the stored tile and its color, then closes the dialog whether or not a
        // listener is registered.
        textSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked values: after tapping tile 3 the listener gets 3 and colorList.get(2);
                // with nothing picked, select is 0, so it gets position 0 with the first entry,
                // colorList.get(0).
                if (listener!=null){
                    // select is 1-based, the color list is 0-based
                    listener.onClick(select,colorList.get(select>0?select-1:0));
                }
                dismiss();
            }
        });
       setContentView(view);
    }

    /**
     * Hides all fourteen marks and then shows only the one matching position, so at most one mark
     * is visible afterwards; a position outside 1 to 14 matches no case and leaves them all
     * hidden.
     */
    private void selectColor(int position) {
        select1.setVisibility(View.GONE);
        select2.setVisibility(View.GONE);
        select3.setVisibility(View.GONE);
        select4.setVisibility(View.GONE);
        select5.setVisibility(View.GONE);
        select6.setVisibility(View.GONE);
        select7.setVisibility(View.GONE);
        select8.setVisibility(View.GONE);
        select9.setVisibility(View.GONE);
        select10.setVisibility(View.GONE);
        select11.setVisibility(View.GONE);
        select12.setVisibility(View.GONE);
        select13.setVisibility(View.GONE);
        select14.setVisibility(View.GONE);
        // No default branch: 0, used for nothing selected, falls through with every mark gone.
        switch (position){
            case 1:
                select1.setVisibility(View.VISIBLE);
                break;
            case 2:
                select2.setVisibility(View.VISIBLE);
                break;
            case 3:
                select3.setVisibility(View.VISIBLE);
                break;
            case 4:
                select4.setVisibility(View.VISIBLE);
                break;
            case 5:
                select5.setVisibility(View.VISIBLE);
                break;
            case 6:
                select6.setVisibility(View.VISIBLE);
                break;
            case 7:
                select7.setVisibility(View.VISIBLE);
                break;
            case 8:
                select8.setVisibility(View.VISIBLE);
                break;
            case 9:
                select9.setVisibility(View.VISIBLE);
                break;
            case 10:
                select10.setVisibility(View.VISIBLE);
                break;
            case 11:
                select11.setVisibility(View.VISIBLE);
                break;
            case 12:
                select12.setVisibility(View.VISIBLE);
                break;
            case 13:
                select13.setVisibility(View.VISIBLE);
                break;
            case 14:
                select14.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Builds a new list of fourteen hex strings on each call and assigns it to colorList; the
     * order must match the tile ids, since entry N-1 is returned for tile N.
     */
    private List<String> getColor(){
        colorList=new ArrayList<>();
        colorList.add("#3937C8");
        colorList.add("#097FFB");
        colorList.add("#23BFD6");
        colorList.add("#00CBB5");
        colorList.add("#17BC57");
        colorList.add("#FEC800");
        colorList.add("#FF9623");
        colorList.add("#FF0000");
        colorList.add("#F02867");
        colorList.add("#C052D7");
        colorList.add("#6442B3");
        colorList.add("#8C6A68");
        colorList.add("#CFA972");
        colorList.add("#242424");
        return colorList;
    }
}
