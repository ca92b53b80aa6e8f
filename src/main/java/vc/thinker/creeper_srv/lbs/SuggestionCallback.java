/*
 * Receives the list of suggestion entries built so far, as OrderItem objects.
 */
package vc.thinker.creeper_srv.lbs;

import java.util.List;

import vc.thinker.creeper_srv.model.entity.OrderItem;

public interface SuggestionCallback {

    void onSuggestions(List<OrderItem> orderItems);
}
