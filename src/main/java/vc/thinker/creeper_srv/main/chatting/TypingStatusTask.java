/*
 * Sends one typing-status message through the fragment's presenter.
 */
package vc.thinker.creeper_srv.main.chatting;

import vc.thinker.creeper_srv.AppPrefs;

/**
 * Posted by ChattingInputCallback after input goes quiet. It sends the typing status for the
 * current task.
 */
class TypingStatusTask implements Runnable {
    final ChattingInputCallback owner;

    TypingStatusTask(ChattingInputCallback chattingInputCallback) {
        owner = chattingInputCallback;
    }

    /**
     * The task title, activity and token are all read when the task runs, not when it was posted;
     * the presenter must be a ChattingPresenter.
     */
    @Override
    public void run() {
        ((ChattingPresenter) owner.fragment.presenter).sendTypingStatus(owner.fragment.getActivity(), owner.fragment.task.getTitle(), AppPrefs.getAccessToken(owner.fragment.getActivity()));
    }
}
