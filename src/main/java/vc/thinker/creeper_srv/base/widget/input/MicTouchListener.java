/*
 * Drives the voice recorder from presses on the mic button. A press starts a recording. The
 * release stops it, or cancels it when InputLayout's touch interception has marked pre_cancel.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import vc.thinker.creeper_srv.audio.VoiceRecorder;

class MicTouchListener implements View.OnTouchListener {
    final InputLayout layout;
    final Context context;

    MicTouchListener(InputLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(layout.stateListener != null){
                    layout.stateListener.onStateChanged(RecordingState.recording);
                }
                // Reset after the notification, so InputLayout's interception treats the next move
                // as a fresh transition and reports it.
                layout.recordingState = RecordingState.none;
                VoiceRecorder.getInstance(context).startRecording();
                break;
            case MotionEvent.ACTION_UP:
                if(layout.stateListener != null){
                    // The release is acted on only when a state listener is set.
                    if(layout.recordingState == RecordingState.pre_cancel){
                        layout.recordingState = RecordingState.cancel;
                        layout.stateListener.onStateChanged(RecordingState.cancel);
                        VoiceRecorder.getInstance(context).cancelRecording();
                    }else{
                        layout.stateListener.onStateChanged(RecordingState.recognizing);
                        VoiceRecorder.getInstance(context).stopRecording();
                    }
                }
                break;
        }
        // Consuming every event keeps the whole gesture, including its release, on this button.
        return true;
    }
}
