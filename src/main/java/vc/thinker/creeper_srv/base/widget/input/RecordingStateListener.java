/*
 * Receives each RecordingState change; RecordingLayout displays it, and InputLayout and
 * MicTouchListener report it.
 */
package vc.thinker.creeper_srv.base.widget.input;

public interface RecordingStateListener {

    void onStateChanged(RecordingState newState);

}
