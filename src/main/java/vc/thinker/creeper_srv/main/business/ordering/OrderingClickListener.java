/*
 * Routes clicks on the order screen by view id. The change-service view opens the goods list, the
 * order button asks the presenter to create an order from the fragment's task, and the four
 * address views open the address list. Task fields are read at click time, so they carry whatever
 * showService, showAddress and onActivityResult last wrote into the task.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import android.util.Log;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.Navigator;

class OrderingClickListener implements View.OnClickListener {

    final OrderingFragment fragment;

    OrderingClickListener(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_service:
                if(fragment.task !=null) {
                    Navigator.openGoodsList(fragment.getActivity(), fragment.task.getUpdateTime(), fragment.task.getScore());
                }else{
                    Log.e("NewAddressFragment", "seller id is null");
                }
                break;
            case R.id.tv_order:
                ((OrderingPresenter) fragment.presenter).createOrder(fragment.task.getTaskId(),fragment.task.getScore(),fragment.task.getRemark(),fragment.task.getRewardAmount());
                break;
            case R.id.tv_set_address:
            case R.id.layout_service_contact_name:
            case R.id.layout_service_contact_mobile:
            case R.id.layout_service_contact_address:
                Navigator.openAddressList(fragment.getActivity(), fragment.task.getCreateTime(), fragment.task.getRewardAmount());
                break;
        }
    }
}
