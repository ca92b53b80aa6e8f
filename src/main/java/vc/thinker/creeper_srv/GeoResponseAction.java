/*
 * Success callback for the location upload; call forwards the SimpleResponse to onResponse, which
 * does nothing with it.
 */
package vc.thinker.creeper_srv;

import rx.functions.Action1;

import vc.thinker.weme.client.model.SimpleResponse;

class GeoResponseAction implements Action1<SimpleResponse> {

    final WemeSrvApplication application;

    GeoResponseAction(WemeSrvApplication application) {
        this.application = application;
    }

    // 上传成功无需处理
    public void onResponse(SimpleResponse response) {
    }

    @Override
    public void call(SimpleResponse response) {
        onResponse(response);
    }
}
