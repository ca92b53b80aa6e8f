/*
 * Click handler for the notice banner; the action is chosen by the message label it was built
 * with.
 */
package vc.thinker.creeper_srv.main.base;

import android.view.View;

import java.util.List;

import vc.thinker.creeper_srv.Navigator;

/**
 * 消息点击事件处理
 */
class NoticeClickListener implements View.OnClickListener {

    final BaseTaskActivity activity;
    final String action;
    final List args;
    NoticeClickListener( BaseTaskActivity activity, String status, List tags ) {
        this.activity = activity;
        action = status;
        args = tags;
    }

    @Override
    public void onClick(View v) {
        // 10000 opens home and 10004 opens the order whose id is the first tag; any other label
        // does nothing. 10004 without tags also does nothing.
        if("10000".equals(action)) {
            Navigator.openHome(activity);
        }
        else if("10004".equals(action)){
            if(args != null && args.size() > 0) {
                // The tag list is raw, so the first element is cast to String here.
                String orderId = (String) args.get(0);
                Navigator.openOrderDetail(activity, orderId);
            }
        }
    }
}
