/*
 * Maps the gender dialog's choice to the fragment's gender code, index 0 to 0 and index 1 to 1,
 * and shows the matching label in black text.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.graphics.Color;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ListDialogListener;

class GenderSelectListener implements ListDialogListener{
    final CompleteUserInfoFragment fragment;

    GenderSelectListener(CompleteUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int which, String selected) {
        // Any other index leaves gender unchanged but still sets the label to empty text.
        String genderText = "";
        if(which ==0){
            genderText = "男";
            fragment.gender = 0;
        }else if(which ==1){
            genderText = "女";
            fragment.gender = 1;
        }
        TextView tv_sex = (TextView)fragment.findView(R.id.tv_sex);

        tv_sex.setTextColor(Color.BLACK);
        tv_sex.setText(genderText);
    }
}
