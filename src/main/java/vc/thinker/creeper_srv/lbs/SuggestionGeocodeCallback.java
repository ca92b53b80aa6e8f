/*
 * Fills one OrderItem from a reverse-geocoded suggestion point and appends it to the list shared
 * by every suggestion of the same search, then reports the whole list.
 */
package vc.thinker.creeper_srv.lbs;

import java.util.List;

import vc.thinker.creeper_srv.model.entity.OrderItem;

class SuggestionGeocodeCallback implements ReverseGeocodeListener {
    final SuggestionSearchEditText editText;
    final OrderItem item;
    final List<OrderItem> results;
    SuggestionGeocodeCallback(SuggestionSearchEditText editText, OrderItem item, List<OrderItem> results){
        this.editText = editText;
        this.item = item;
        this.results = results;
    }

    @Override
    public void onReverseGeocoded(double lng, double lat, String poi, String city, String address) {
        item.setRemark(city);
        item.setCover(poi);
        item.setThumbnail(address);

        item.setTitle(city);
        item.setScoreX((float) lng);
        item.setScoreY((float) lat);

        // The callback fires once per geocoded item, each time with the list grown by one.
        results.add(item);
        if(editText.suggestionCallback != null){
            editText.suggestionCallback.onSuggestions(results);
        }
    }
}
