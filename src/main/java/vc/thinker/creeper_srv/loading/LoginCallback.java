/*
 * Confirm handler for the dialog BaseListFragment shows on a wrapped HTTP error; confirming calls
 * Navigator.openLoginCleared with the stored activity.
 */
package vc.thinker.creeper_srv.loading;

import android.app.Activity;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.widget.OnConfirmListener;

class LoginCallback implements OnConfirmListener {
  final BaseListFragment fragment;
  final Activity activity;

  LoginCallback(BaseListFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override public void onConfirm() {
    Navigator.openLoginCleared(activity);
  }
}
