/*
 * Rx mapping function that converts a point response from the task API into a ShopLocation, taking
 * longitude from the point's x and latitude from its y.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.weme.client.model.Point;
import vc.thinker.weme.client.model.SingleResponseOfPoint;

class LocationResponseMapper implements Func1<SingleResponseOfPoint, ShopLocation> {

    final TaskRepository repository;

    LocationResponseMapper(TaskRepository taskt) {
        repository = taskt;
    }

    @Override
    public ShopLocation call(SingleResponseOfPoint singleResponse) {
        // An unsuccessful response and a successful one with no point both reach the final return
        // null, so subscribers must handle a null location.
        if (singleResponse.getSuccess()) {
            ShopLocation location = new ShopLocation();
            Point point = singleResponse.getItem();
            if (point != null) {
                Double x1 = point.getX();
                Double y2 = point.getY();
                location.longitude = x1 == null ? 0 : x1.floatValue();
                location.latitude = y2 == null ? 0 : y2.floatValue();
                return location;
            }
        }
        return null;
    }
}
