/*
 * Delayed start step posted by AudioRecordController.start: it raises the recording flag, then
 * launches a PcmRecordTask that writes to path.
 */
package vc.thinker.creeper_srv.audio;

class RecordStarter implements Runnable
{
    public String path;
    final AudioRecordController controller;

    public RecordStarter(AudioRecordController controller, String path)
    {
        this.controller = controller;
        this.path = path;
    }

    @Override
    public void run()
    {
        this.controller.recording = true;
        new PcmRecordTask(this.controller).execute(path);
    }
}
