/*
 * Shows a confirm or cancel prompt from a layout resource. Confirm dismisses the dialog and then
 * calls the caller's delete callback. Cancel only dismisses it, so nothing is deleted. The
 * callback may be null.
 */
package com.garvovel.photoenhancer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvovel.photoenhancer.R;

/**
 * Asks before gallery items are deleted. Confirm closes it and hands over to the caller, which
 * does the deleting; cancel only closes it.
 */
public class ConfirmDeleteDialog extends Dialog {

    public interface ConfirmDeleteInterfaces {
        void delete();
    }

    /**
     * May be null; confirm then only closes the dialog.
     */
    private final ConfirmDeleteInterfaces confirmDeleteInterfaces;

    public ConfirmDeleteDialog(@NonNull Context context, ConfirmDeleteInterfaces confirmDeleteInterfaces) {
        super(context, R.style.CustomDialogStyle);
        this.confirmDeleteInterfaces = confirmDeleteInterfaces;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up after setContentView, since findViewById searches the content
        // set here.
        setContentView(R.layout.dialog_confirm_delete);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes before the callback, so the deletion runs with the dialog already
                // gone.
                dismiss();
                // The null check makes confirm a plain close when no callback was given.
                if (confirmDeleteInterfaces != null) {
                    confirmDeleteInterfaces.delete();
                }
            }
        });
    }
}
