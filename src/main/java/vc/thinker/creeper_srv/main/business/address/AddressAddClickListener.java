/*
 * Click handler that passes the fragment's host activity and its uid, read at click time, to
 * Navigator.openNewAddress.
 */
package vc.thinker.creeper_srv.main.business.address;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;

class AddressAddClickListener implements View.OnClickListener {
    final AddressListFragment fragment;

    AddressAddClickListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Navigator.openNewAddress(fragment.getActivity(),fragment.uid);
    }
}
