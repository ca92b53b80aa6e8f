/*
 * Empties the rename page's nickname field when its clear control is tapped, reaching the field
 * directly through the owning fragment.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final RenameNicknameFragment owner;

    ClearTextClickListener(RenameNicknameFragment fragment) {
        owner=fragment;
    }
     
    @Override
    public void onClick(View view) {
        this.owner.nicknameField.setText("");
    }
}
