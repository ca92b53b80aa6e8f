/*
 * Low-level recording events that PcmRecordTask reports through AudioRecordController.
 */
package vc.thinker.creeper_srv.audio;

public interface RecordListener
{

    void onStart();

    void onVolume(int volume);

    void onCancel();

    void onFinish();

}
