package vc.thinker.creeper_srv.main.chatting;

import vc.thinker.creeper_srv.loading.ListLoadView;
import vc.thinker.creeper_srv.main.UserCacheView;
import vc.thinker.creeper_srv.main.SystemMessageView;
import vc.thinker.creeper_srv.main.ChatEventView;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.ShopLocation;

/**
 * The screen contract for chatting: list paging, place and address callbacks, plus location
 * display, task change updates and failed sends.
 */
public interface ChattingView extends ListLoadView<MessageRecord>, ChatEventView, SystemMessageView, UserCacheView {
    void showLocation(ShopLocation shopLocation);
    void onTaskChanged(TaskRecord taskRecord);
    void onSendFailed(MessageRecord message);
}
