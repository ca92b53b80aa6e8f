package vc.thinker.creeper_srv.model.repository2;

import vc.thinker.creeper_srv.model.entity.OperationResult;

/**
 * Built from WorkStatusRepository. isWorking emits a Boolean rather than an OperationResult.
 */
public interface AccountRepository {

    rx.a_2<OperationResult> startWork();
    rx.a_2<OperationResult> stopWork();
    rx.a_2<Boolean> isWorking();

}
