/*
 * Turns input-bar events into actions on the owning fragment. It sends typed text or a finished
 * voice clip through the fragment's ChattingPresenter and drives the recording overlay while audio
 * is captured. It forwards panel buttons to the camera, album, location and ordering screens. One
 * Handler, bound to the looper of the thread that builds this object, schedules and cancels the
 * shared typing task, so send and edit calls must come on that thread.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.WemeSrvApplication;
import vc.thinker.creeper_srv.base.widget.input.InputLayoutListener;
import vc.thinker.creeper_srv.base.widget.input.PanelAction;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Bridges the input bar to the fragment and presenter. It also debounces the "typing" status
 * through typingStatusRunnable.
 */
class ChattingInputCallback implements InputLayoutListener {
    final BaseChattingFragment fragment;
    private Runnable typingStatusRunnable;
    private Handler handler;

    ChattingInputCallback(BaseChattingFragment fragment) {
        this.fragment = fragment;
        this.typingStatusRunnable = new TypingStatusTask(this);
        this.handler = new Handler();
    }

    @Override
    public void onSendText(String sendMsg, String tempPath, long duration) {
        // A pending typing task is cancelled first, so it is not sent after the real message.
        handler.removeCallbacks(typingStatusRunnable);
        MessageRecord sendMessage;
        ChattingPresenter presenter = (ChattingPresenter) fragment.presenter;
        // An empty tempPath means a text send, which is trimmed. Otherwise tempPath is a recorded
        // clip, and the overlay is stopped before the audio record is built.
        if (TextUtils.isEmpty(tempPath)) {
            sendMessage = presenter.sendTextMessage(fragment.getActivity().getApplicationContext(), sendMsg.trim(), fragment.task.getTaskId(), fragment.task.getTitle(), AppPrefs.getAccessToken(fragment.getActivity()), WemeSrvApplication.pointX, WemeSrvApplication.pointY);
         } else {
            fragment.recordingLayout.stop();

            sendMessage = presenter.sendAudioMessage(fragment.getActivity().getApplicationContext(), tempPath, Long.valueOf(duration), fragment.task.getTaskId(), fragment.task.getTitle(), AppPrefs.getAccessToken(fragment.getActivity()), WemeSrvApplication.pointX, WemeSrvApplication.pointY);
            sendMessage.setReceiverId(Long.valueOf(duration));
        }
        // A non-null record is put into the adapter and the list is scrolled down so the new
        // message shows.
        if (sendMessage != null) {
            fragment.adapter.updateMessage(sendMessage);
            fragment.scrollToBottom();
        }
    }

    @Override
    public void onInputChanged(String s) {
        // The input text doubles as the overlay's tip, but only while the overlay is on screen.
        if (fragment.recordingLayout != null && fragment.recordingLayout.getVisibility() == View.VISIBLE)
            fragment.recordingLayout.setTip(s);

        // Empty text does not reschedule the task. Each non-empty change cancels and reposts it,
        // so the task runs once, 1500 ms after the last change in a burst.
        if (!TextUtils.isEmpty(s)) {
            handler.removeCallbacks(typingStatusRunnable);
            handler.postDelayed(typingStatusRunnable, 1500);
        }
    }

    @Override
    public void onRecordStart() {
        fragment.recordingLayout.start();
    }

    @Override
    public void onRecordStop() {
        fragment.recordingLayout.stop();
        // Volume and tip are reset so the next recording starts from a blank overlay.
        fragment.recordingLayout.setVolume(0f);
        fragment.recordingLayout.setTip("");
    }

    @Override
    public void onRecordProgress(int progress) {
        // Progress is scaled by 1/50 into an overlay volume; for example, 25 becomes 0.5f.
        fragment.recordingLayout.setVolume(progress / 50f);
    }

    @Override
    public void onPanelAction(PanelAction mode) {
        // Panel actions without a case here are ignored.
        switch (mode) {
            case camera:
                fragment.startCameraNoCrop();
                break;
            case album:
                fragment.startAlbumNoCrop();
                break;
            case location:
                fragment.requestLocation();
                break;
            case order:
                fragment.openOrdering();
                break;
        }
    }

}
