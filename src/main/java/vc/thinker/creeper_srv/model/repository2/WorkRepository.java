/*
 * Declares starting and stopping work, each emitting an OperationResult, and a query for the
 * current working state.
 */
package vc.thinker.creeper_srv.model.repository2;

import vc.thinker.creeper_srv.model.entity.OperationResult;

/**
 * Built from WorkStatusRepository. isWorking emits a Boolean rather than an OperationResult.
 */
public interface WorkRepository {

    rx.Observable<OperationResult> startWork();
    rx.Observable<OperationResult> stopWork();
    rx.Observable<Boolean> isWorking();

}
