/*
 * One click handler for the task info card, chosen by view id. The cover and close buttons hide
 * the card only while the given view is visible. The mobile entry dials text once CALL_PHONE is
 * granted. The address opens a map at the task's coordinates, and the order count opens the task's
 * order list.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;

class ContactClickListener implements View.OnClickListener {
    final BaseChattingFragment fragment;
    final View view;
    final String text;

    ContactClickListener(BaseChattingFragment fragment, View view, String text) {
        this.fragment = fragment;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cover:
            case R.id.iv_close:
                if (view.getVisibility() == View.VISIBLE) {
                    fragment.hideTaskDesc();
                }
                break;
            case R.id.tv_service_contact_mobile:
                // Without the permission only a toast is shown, and no permission request is made.
                // With it, an empty number is skipped.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    fragment.showToast("没有权限拨打电话");
                } else {
                    if (!TextUtils.isEmpty(text))
                        Navigator.callPhone(fragment.getActivity(), text);
                }
                break;
            case R.id.tv_service_contact_address:
                // Longitude is passed before latitude. Both task coordinates are unboxed, so they
                // must be non-null.
                Navigator.openMap(fragment.getActivity(), fragment.task.getLongitude().doubleValue(), fragment.task.getLatitude().doubleValue());
                break;
            case R.id.layout_order_count:
                Navigator.openTaskOrderList(fragment.getActivity(), fragment.task.getTaskId());
                break;
        }
    }
}
