/*
 * Hosts the withdrawal record list; the base task activity displays the WithdrawRecordFragment
 * returned here, which gets an empty argument bundle.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class WithdrawRecordActivity extends BaseTaskActivity
{

	@Override
	protected Fragment createContentFragment()
	{
		WithdrawRecordFragment fragment = new WithdrawRecordFragment();
		Bundle b = new Bundle();
		fragment.setArguments(b);
		return fragment;
	}

}
