/*
 * Handles both the create button and the area field of the new-address form, told apart by view
 * id. Create reads the four inputs and checks them in a fixed order, showing a toast for the first
 * failure. Only when all checks pass does it ask the presenter to create the address. The address
 * sent joins area and detail with one space, e.g. "A" and "B" give "A B". Tapping the area field
 * opens area selection.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;

class NewAddressClickListener implements View.OnClickListener {
    final NewAddressFragment fragment;

    NewAddressClickListener(NewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.tv_create:

                EditText etName = (EditText) fragment.findView(R.id.et_name);
                EditText etMobile = (EditText) fragment.findView(R.id.et_mobile);
                TextView tvArea = (TextView) fragment.findView(R.id.tv_area);
                EditText etDetail = (EditText) fragment.findView(R.id.et_detail);

                String name = etName.getText().toString();
                String mobile = etMobile.getText().toString();
                String area = tvArea.getText().toString();
                String detail = etDetail.getText().toString();

                // mobile numbers must have 11 digits and start with 1
                if (TextUtils.isEmpty(mobile)
                        || mobile.length() != 11
                        || !mobile.startsWith("1")) {
                    // Examples: 13800000000 passes; 23800000000 (wrong first digit) and 1380000
                    // (seven digits) fail. Only emptiness, length and first character are checked.
                    fragment.showToast("请输入正确的手机号码");
                    // break leaves the switch, so no request is sent.
                    break;
                }

                // Mobile is checked before these, so an empty form reports the mobile error first.
                if (TextUtils.isEmpty(name)) {
                    fragment.showToast("请输入联系人");
                    break;
                } else if (TextUtils.isEmpty(area)) {
                    fragment.showToast("请输入地址");
                    break;
                } else if (TextUtils.isEmpty(detail)) {
                    fragment.showToast("请输入详细地址");
                    break;
                }

                ((NewAddressPresenter) fragment.presenter).createAddress(
                        fragment.userId,10.0f,10.0f,name, mobile, area + " " + detail);
                break;
            case R.id.tv_area:
                Navigator.openAreaSelection(fragment.getActivity());
                break;
        }
    }
}
