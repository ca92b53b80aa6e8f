/*
 * Client events for a VoiceRecorder recording, relayed by RecordListenerAdapter.
 */
package vc.thinker.creeper_srv.audio;

public interface RecordCallback
{
    void onStart();

    void onSaved(String path, long duration);

    void onVolume(int volume);

    void onTooShort();

    void onCancel();
}
