/*
 * Starts work, stops work and asks whether work is on, each through one customer-service API call.
 * Each reply is mapped into an OperationResult or a Boolean.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.Observable;
import vc.thinker.creeper_srv.model.repository2.WorkRepository;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.api.StorecustomerservicecontrollerApi;

/**
 * 工作状态
 */
public class WorkStatusRepository extends ModelMapper implements WorkRepository {

    private StorecustomerservicecontrollerApi api;

    public WorkStatusRepository(
            StorecustomerservicecontrollerApi api
    ) {
        this.api = api;
    }

    @Override
    public Observable<OperationResult> startWork() {
        // Start maps through WorkStatusMapper, while stop uses SimpleResponseMapper; both yield an
        // OperationResult.
        return api.workStartUsingGET()
                .map(new WorkStatusMapper(this));
    }

    @Override
    public Observable<OperationResult> stopWork() {
        return api.workStopUsingGET()
                .map(new SimpleResponseMapper(this));
    }

    @Override
    public Observable<Boolean> isWorking() {

        // The working state comes back through BooleanResponseMapper as an Observable of Boolean.
        return api.isWorkUsingGET().
                map(new BooleanResponseMapper(this));
    }

}
