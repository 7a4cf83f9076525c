/*
 * Focus listener that hides an EditText's hint while it has focus, keeps the old hint in the
 * view's tag, and puts it back when focus leaves.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.EditText;

public class HintRestoreFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText et = (EditText) view;
        if (hasFocus) {
            // A null hint becomes the text "null" here, and that text is what comes back on focus
            // loss.
            String oldHint = String.valueOf(et.getHint());
            et.setTag(oldHint);
            et.setHint("");
        } else {
            String oldHint = String.valueOf(et.getTag());
            et.setHint(oldHint);
        }
    }
}
