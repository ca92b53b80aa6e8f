/*
 * Builds the order management pager with four tabs in a fixed order: unpaid, paid, completed and
 * canceled. Each tab is its own SubOrderListFragment, told its status through its arguments.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.base.widget.TabViewPagerFragment;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;

public class OrderListPagerFragment extends TabViewPagerFragment{

    /**
     * The status travels as its enum ordinal under "order_status". SubOrderListFragment turns that
     * number back into an OrderStatus through OrderStatus.values(). For example, the completed tab
     * stores OrderStatus.completed.ordinal() and gets OrderStatus.completed back, so both sides
     * must index the same enum.
     */
    private Bundle buildArguments(OrderStatus s){
        Bundle bundle = new Bundle();
        bundle.putInt("order_status",s.ordinal());
        return bundle;
    }

    @Override
    protected String getTitle() {
        return "订单管理";
    }

    @Override
    protected List<Pair<String, Fragment>> createTabs() {
        List<Pair<String,Fragment>> tabs = new ArrayList<>(4);
        final SubOrderListFragment f1 = new SubOrderListFragment();
        f1.setArguments(buildArguments(OrderStatus.unpaid));

        final SubOrderListFragment f2 = new SubOrderListFragment();
        f2.setArguments(buildArguments(OrderStatus.paid));

        final SubOrderListFragment f3 = new SubOrderListFragment();
        f3.setArguments(buildArguments(OrderStatus.completed));

        final SubOrderListFragment f4 = new SubOrderListFragment();
        f4.setArguments(buildArguments(OrderStatus.canceled));

        tabs.add(new Pair("未支付",f1));
        tabs.add(new Pair("已支付",f2));
        tabs.add(new Pair("已完成",f3));
        tabs.add(new Pair("已取消",f4));
        return tabs;
    }
}
