/*
 * View that can show a resolved POI name, area and address, along with LoadingView behaviour.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface AddressView extends LoadingView {
    void showAddress(String poi, String city, String address);
}
