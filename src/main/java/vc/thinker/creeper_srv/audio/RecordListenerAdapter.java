/*
 * Passes PcmRecordTask's events on to the VoiceRecorder's RecordCallback. Start, volume and cancel
 * go straight through. On finish, the recorded PCM file is encoded to a timestamped MP3 in the
 * cache directory. Recordings shorter than 200 ms are reported as too short instead of saved.
 */
package vc.thinker.creeper_srv.audio;

import vc.thinker.creeper_srv.util.FileUtils;

class RecordListenerAdapter implements RecordListener
{
    final VoiceRecorder voiceRecorder;

    RecordListenerAdapter(VoiceRecorder voiceRecorder)
    {
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public void onStart()
    {
        voiceRecorder.callback.onStart();

    }

    @Override
    public void onVolume(int volume)
    {
        voiceRecorder.callback.onVolume(volume);
    }

    @Override
    public void onCancel()
    {
        voiceRecorder.callback.onCancel();
    }

    @Override
    public void onFinish()
    {
        String path = FileUtils.getCacheDir(voiceRecorder.context) + "/" + System.currentTimeMillis() + "_temp.mp3";
        long duration = Mp3Encoder.encodeToMp3(VoiceRecorder.recordPath, path);

        if (duration < 200)
        {
            this.voiceRecorder.callback.onTooShort();
        } else
        {
            this.voiceRecorder.callback.onSaved(path, duration);
        }
    }
}
