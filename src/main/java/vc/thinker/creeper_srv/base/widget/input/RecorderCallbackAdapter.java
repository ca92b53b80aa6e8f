/*
 * Forwards voice recorder events to InputLayout's inputListener, skipping each one when no
 * listener is set.
 */
package vc.thinker.creeper_srv.base.widget.input;

import vc.thinker.creeper_srv.audio.RecordCallback;

class RecorderCallbackAdapter implements RecordCallback {
    final InputLayout layout;

    RecorderCallbackAdapter(InputLayout layout) {
        this.layout = layout;
    }

    @Override public void onStart() {
        if(layout.inputListener != null){
            layout.inputListener.onRecordStart();
        }

    }

    @Override public void onVolume(int volume) {
        if(layout.inputListener != null){
            layout.inputListener.onRecordProgress(volume);
        }

    }

    /**
     * A saved recording is sent with null text plus the file path and its time; typed text is sent
     * with a null file and 0.
     */
    @Override public void onSaved(String path,long time) {

        if(layout.inputListener != null){
            layout.inputListener.onSendText(null,path,time);
        }


    }

    /**
     * Recordings that are too short and recordings that are cancelled both end with onRecordStop.
     */
    @Override public void onTooShort() {
        if(layout.inputListener != null){
            layout.inputListener.onRecordStop();
        }
    }

    @Override public void onCancel() {
        if(layout.inputListener != null){
            layout.inputListener.onRecordStop();
        }
    }
}
