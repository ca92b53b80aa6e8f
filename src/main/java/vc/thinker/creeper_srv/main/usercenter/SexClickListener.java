/*
 * Shows a two-item sex picker when the sex row is tapped; the index of the chosen item reaches the
 * presenter through SexPickCallback.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.base.widget.ListDialog;

class SexClickListener implements View.OnClickListener {
    final EditInfoFragment fragment;

    SexClickListener(EditInfoFragment fragment) {
        this.fragment = fragment;
    }
     @Override
     public void onClick(View view) {
        ListDialog dialog = new ListDialog(this.fragment.getActivity());
        dialog.setTitleText("选择性别");
        List<String> items = new ArrayList<>();
        // Order matters: index 0 is 男 and 1 is 女, matching how the edit page turns 0 and non-zero
        // back into text.
        items.add("男");
        items.add("女");
        dialog.setListener(new SexPickCallback(this));
        dialog.setItems(items);
        dialog.show();
    }
}
