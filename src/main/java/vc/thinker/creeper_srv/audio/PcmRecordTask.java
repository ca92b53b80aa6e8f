/*
 * Background task that captures microphone audio into a raw PCM file and reports a loudness level
 * while doing so. doInBackground reads buffers from AudioRecord, using the controller's settings,
 * until the controller's recording flag is cleared. It writes every sample to the file in the
 * order it was read. Progress values arrive on the main thread: -1 means capture has started and
 * positive values are volume levels. When the task ends or is cancelled, the controller's current
 * listener is told, if one is set.
 */
package vc.thinker.creeper_srv.audio;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class PcmRecordTask extends AsyncTask<String, Integer, Void>
{
    final AudioRecordController controller;

    PcmRecordTask(AudioRecordController controller)
    {
        this.controller = controller;
    }

    protected Void doRecord(String... params)
    {
        String audioPath = params[0];
        // RecordStarter sets the flag before this task starts, so a stop() in between is kept. The
        // loop below runs until stop() clears it.
        try
        {
            // The folder under external storage may not exist yet.
            new File(audioPath).getParentFile().mkdirs();
            DataOutputStream out = new DataOutputStream(
                    new BufferedOutputStream(new FileOutputStream(audioPath)));
            // The buffer is the platform's minimum size for these settings, so each read returns
            // at most that many bytes.
            int bufferSize = AudioRecord.getMinBufferSize(controller.sampleRate, controller.channelConfig,
                    controller.audioFormat);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, controller.sampleRate,
                    controller.channelConfig, controller.audioFormat, bufferSize);
            byte[] buffers = new byte[bufferSize];
            audioRecord.startRecording();
            publishProgress(new Integer[]{-1});
            long v = 0;
            int p = 0;
            // 将录制的音频数据写入到文件
            while (this.controller.recording)
            {
                // read returns a byte count, which is halved to get the sample count; a negative
                // error code gives a negative size, so the inner loop skips that pass.
                int size = audioRecord.read(buffers, 0, buffers.length) / 2;


                // s sums the squared samples seen so far in this buffer, and log10(s / size) * 10
                // of that partial sum is added to v once per sample, not once per buffer.
                long s = 0;
                for (int i = 0; i < size; i++)
                {
                    short b = toShort(buffers[i * 2], buffers[i * 2 + 1]);
                    s += b * b;
                    v = (long) (Math.log10((double) s / size) * 10.0 + v);
                    p = p + 1;
                    // After 1501 samples, v / p, the average of those decibel values, is published
                    // and both counters restart.
                    if (p > 1500)
                    {
                        int k = (int) v / p;
                        publishProgress(new Integer[]{k});
                        v = 0;
                        p = 0;
                    }

                    // Both bytes go out in their original order, matching the low-byte-first
                    // reading in toShort.
                    out.writeByte(buffers[i * 2]);
                    out.writeByte(buffers[i * 2 + 1]);
                }
            }

            // Reached once the flag is cleared; this frees the microphone and flushes the buffered
            // file.
            audioRecord.stop();
            audioRecord.release();
            out.close();

        } catch (Exception e)
        {
            e.printStackTrace();
            // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so the
            // listener gets onCancel rather than onFinish.
            cancel(true);
        }

        return null;
    }

    /**
     * Same low-byte-first decoding as Mp3Encoder.toShort.
     */
    public short toShort(byte b1, byte b2)
    {
        return (short) (((b2 & 0xFF) << 8) | (b1 & 0xFF));
    }


    protected void handleResult(Void result)
    {
        super.onPostExecute(result);
        if (this.controller.listener != null)
            this.controller.listener.onFinish();

    }

    protected void handleProgress(Integer... values)
    {
        super.onProgressUpdate(values);
        if (this.controller.listener != null)
        {
            // -1 is the start signal published right after startRecording.
            if (values[0] == -1)
                this.controller.listener.onStart();
            // Levels are shifted down by 30 and clamped at 0, so 45 reports 15 and 25 reports 0;
            // zero and negative values other than -1 are not forwarded.
            if (values[0] > 0)
            {
                int k = values[0] - 30;
                if (k < 0)
                    k = 0;
                this.controller.listener.onVolume(k);
            }
        }
    }


    @Override
    protected Void doInBackground(String... strings)
    {
        return doRecord(strings);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
        if (this.controller.listener != null)
            this.controller.listener.onCancel();
    }

    @Override
    protected void onPostExecute(Void result)
    {
        handleResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values)
    {
        handleProgress(values);
    }
}
