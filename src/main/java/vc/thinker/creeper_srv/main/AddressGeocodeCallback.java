/*
 * Delivers one reverse-geocoding answer to the presenter: shows it on the attached view and caches
 * the address under the coordinate key, skipping both while no view is attached.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.lbs.ReverseGeocodeListener;

class AddressGeocodeCallback implements ReverseGeocodeListener {
    final AddressPresenter presenter;
    final String key;
    AddressGeocodeCallback(AddressPresenter presenter, String key){
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onReverseGeocoded(double longitude, double latitude, String poi, String city, String address) {
        if(presenter.view != null){
            presenter.view.showAddress(poi, city, address);
            presenter.cache.put(key, address);
        }
    }
}
