/*
 * Rx mapping step that turns the SimpleResponse of a work-start request into an OperationResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class WorkStatusMapper implements Func1<SimpleResponse, OperationResult> {

    final WorkStatusRepository workStatusRepository;

    WorkStatusMapper(WorkStatusRepository workStatusRepository) {
        this.workStatusRepository = workStatusRepository;
    }


    @Override
    public OperationResult call(SimpleResponse simpleResponse) {
        return mapResult(simpleResponse);
    }

    /**
     * Conversion goes through the repository's inherited toResult helper, the same helper the
     * order mappers reach through OrderRepository.
     */
    public OperationResult mapResult(SimpleResponse response) {
        return workStatusRepository.toResult(response);
    }

}
