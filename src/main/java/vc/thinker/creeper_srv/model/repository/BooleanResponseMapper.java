/*
 * Rx mapping function that reduces a single-boolean server response to a Boolean; a null response
 * maps to false instead of failing.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.weme.client.model.SingleResponseOfboolean;

class BooleanResponseMapper implements Func1<SingleResponseOfboolean, Boolean> {

    final WorkStatusRepository service;

    BooleanResponseMapper(WorkStatusRepository object) {
        this.service = object;
    }

    @Override
    public Boolean call(SingleResponseOfboolean singleResponse) {
        return singleResponse != null && singleResponse.getItem();
    }
}
