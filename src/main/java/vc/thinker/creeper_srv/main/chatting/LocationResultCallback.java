/*
 * Receives a location fix and sends it as a typed message whose text is the address, with the
 * fix's coordinates, then adds it to the list and scrolls down. Fixes that arrive while the
 * fragment is not resumed are dropped without hiding the loading state.
 */
package vc.thinker.creeper_srv.main.chatting;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.lbs.LocationListener;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class LocationResultCallback implements LocationListener {
    final BaseChattingFragment fragment;

    LocationResultCallback(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocation(double lat, double lon, String name, String address) {
        if (fragment.isResumed()) {
            fragment.hideLoading();
            MessageRecord sendMessage = ((ChattingPresenter) fragment.presenter).sendTypedMessage(fragment.getActivity().getApplicationContext(), null, address, fragment.task.getTaskId(), fragment.task.getTitle(), AppPrefs.getAccessToken(fragment.getActivity()), lat, lon);
            if (sendMessage != null) {
                fragment.adapter.updateMessage(sendMessage);
                fragment.scrollToBottom();
            }
        }
    }
}
