/*
 * Watches the message field; after every edit it shows send when the field has text or add when it
 * is empty, then passes the full text to inputListener.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入文本更新
 */

class InputTextWatcher implements TextWatcher {
    final InputLayout layout;

    InputTextWatcher(InputLayout layout) {
        this.layout = layout;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override public void afterTextChanged(Editable s) {
        // Also runs for changes made in code, such as the clear after a send, which brings back
        // the add button.
        boolean isEmpty = TextUtils.isEmpty(s.toString());
        layout.sendButton.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        layout.addButton.setVisibility(isEmpty?View.VISIBLE:View.GONE);
        if(layout.inputListener != null){
            layout.inputListener.onInputChanged(s.toString());
        }
    }
}
