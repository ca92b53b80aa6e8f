/*
 * Reuses the business income row binding for anticipated income, changing only the amount label so
 * it reads as expected earnings.
 */
package vc.thinker.creeper_srv.main.business.wallet.anticipateincome;

import android.app.Activity;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.main.chat.BusinessIncomeAdapter;
import vc.thinker.creeper_srv.model.db.dao.Income;

class AnticipateIncomeAdapter extends BusinessIncomeAdapter{

    final AnticipateIncomeFragment fragment;
    public AnticipateIncomeAdapter(AnticipateIncomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    protected void bindIncomeItem(ItemHolder holder, int position, Income item) {
        super.bindIncomeItem(holder, position, item);
        setTextView(holder, R.id.tv_amount_tag, "预计收益: ");
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object item) {
        // Every item is cast to Income, so the list must hold only Income objects; calling this
        // class's bindIncomeItem ensures the label change is applied after the shared binding.
        bindIncomeItem( holder, position, (Income) item);
    }
}
