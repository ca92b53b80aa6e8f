/*
 * Process-wide entry point for voice recording. startRecording records the microphone into a fixed
 * PCM file under external storage through AudioRecordController. stopRecording ends capture, and
 * the finish step then encodes the file. cancelRecording also detaches the listener, so no later
 * event reaches the callback.
 */
package vc.thinker.creeper_srv.audio;

import android.content.Context;
import android.os.Environment;

public class VoiceRecorder
{
    static final String recordPath = Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm";

    private static VoiceRecorder instance;
    Context context;

    private AudioRecordController controller;

    /**
     * Must be set before startRecording, because RecordListenerAdapter calls it without a null
     * check.
     */
    RecordCallback callback;

    private VoiceRecorder(Context context)
    {
        this.context = context;
        controller = new AudioRecordController();
    }

    public void stopRecording()
    {
        this.controller.stop();
    }

    public static VoiceRecorder getInstance(Context context)
    {
        if (instance == null)
            instance = new VoiceRecorder(context);
        return instance;
    }

    public void setCallback(RecordCallback callback)
    {
        this.callback = callback;
    }

    public void startRecording()
    {
        this.controller.start(recordPath, new RecordListenerAdapter(this));
    }

    public void cancelRecording()
    {
        controller.reset();
    }
}
