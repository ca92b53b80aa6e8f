/*
 * Schedules a microphone recording and holds the settings and loop flag that the recording task
 * reads. start posts a RecordStarter to the main handler with a 150 ms delay. stop clears the flag
 * and removes the starter if it has not run yet, so an early stop means no task is ever launched.
 * reset also drops the listener, so later task events reach no one.
 */
package vc.thinker.creeper_srv.audio;

import android.media.AudioFormat;
import android.os.Handler;

import vc.thinker.creeper_srv.service.MainHandler;

public class AudioRecordController
{

    /**
     * The rate, channel and format PcmRecordTask records with.
     */
    final int sampleRate = 8000;
    final int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Loop flag read by the recording task's thread. Clearing it ends the capture loop.
     */
    volatile boolean recording = false;
    RecordListener listener;
    private RecordStarter starter;
    private Handler handler = MainHandler.getMainHandler();
    private long startTime;

    public void stop()
    {
        recording = false;
        if (this.starter != null)
        {
            this.handler.removeCallbacks(starter);
        }
    }

    public void start(String path, RecordListener listener)
    {
        startTime = System.currentTimeMillis();
        this.listener = listener;
        starter = new RecordStarter(this, path);
        this.handler.postDelayed(this.starter, 150);
    }


    public void reset()
    {
        this.listener = null;
        stop();
    }
}
