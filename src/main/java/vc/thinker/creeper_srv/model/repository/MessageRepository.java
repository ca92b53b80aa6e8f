/*
 * Loads pages of system notices through the message API. It turns the offset and direction into a
 * cursor pair and flat-maps each response with SysMessagePageMapper into Notice rows with a
 * more-pages flag.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.model.repository2.NoticeListRepository;
import vc.thinker.weme.client.api.MessagecontrollerApi;

public class MessageRepository extends ModelMapper implements NoticeListRepository{

    private MessagecontrollerApi api;

    public MessageRepository(MessagecontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<Pair<List<Notice>, Boolean>> loadSysMessages(Long offset,
                                                           Direction direction, Object options) {
        Pair<Long, Long> uidPair = toCursorPair(offset, direction);
        // Unlike the other repositories, the cursor values go in reverse order: second first, then
        // first. Because flatMap is used, SysMessagePageMapper returns an Observable for each
        // response rather than a plain value.
        return api.sysListUsingGET(uidPair.second, uidPair.first)
                .flatMap(new SysMessagePageMapper(this));
    }

}
