// Stand-in for XPopup (com.lxj.xpopup): builds a plain list dialog at the bottom of the screen.
// Tapping an entry dismisses the dialog and calls onSelect(position, text).
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The dialog is returned unshown; the caller calls show(). */
        public AlertDialog asBottomList(CharSequence title, final String[] data,
                                        final OnSelectListener selectListener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectListener.onSelect(which, data[which]);
                        }
                    })
                    .create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
