package vc.thinker.creeper_srv.main.chatting;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * Ends the loading state before passing the loaded task to the view.
 */
class MessageLoadSubscriber implements Action1 {
    final ChattingPresenter presenter;

    MessageLoadSubscriber(ChattingPresenter chattingPresenter) {
        presenter = chattingPresenter;
    }

    public void onMessagesLoaded(TaskRecord data) {
        presenter.endLoading();
        presenter.getView().onTaskChanged(data);
    }

    @Override
    public void call(Object o) {
        onMessagesLoaded((TaskRecord) o);
    }
}
