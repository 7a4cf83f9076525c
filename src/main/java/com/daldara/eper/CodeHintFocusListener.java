/*
 * Focus listener for an EditText that clears its hint while focused and sets a fixed
 * verification-code hint when focus leaves.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.EditText;

class CodeHintFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText et = (EditText) view;
        if (hasFocus) {
            et.setHint("");
        } else {
            et.setHint("验证码");
        }
    }
}
