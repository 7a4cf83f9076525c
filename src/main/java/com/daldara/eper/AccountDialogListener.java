/*
 * Dialog click listener that keeps a final reference to the AccountActivity it was created for.
 */
package com.daldara.eper;

import android.content.DialogInterface;

class AccountDialogListener implements DialogInterface.OnClickListener {
    AccountDialogListener (AccountActivity activity){
        this.activity=activity;
    }
    final AccountActivity activity;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
