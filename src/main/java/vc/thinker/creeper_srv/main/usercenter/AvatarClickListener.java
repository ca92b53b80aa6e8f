/*
 * Opens the edit page's image-source dialog when the avatar row is tapped, by calling back into
 * the fragment it holds.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final EditInfoFragment fragment;

    AvatarClickListener(EditInfoFragment fragment) {
        this.fragment = fragment;
    }
     @Override
     public void onClick(View view) {
        this.fragment.showImageSourceDialog();
    }
}
