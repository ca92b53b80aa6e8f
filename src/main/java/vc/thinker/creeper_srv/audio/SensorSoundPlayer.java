/*
 * Single shared player for asset sounds or path and URL sounds, which moves audio between streams
 * based on the proximity sensor. play stops any sound in progress, reconfigures one reused
 * MediaPlayer and prepares it asynchronously. PlayerPreparedListener then starts playback and
 * registers this object for proximity events. A reading at the sensor's maximum range selects the
 * music stream; anything else selects the voice-call stream. Each switch replays the sound from
 * the start, using the source, descriptor, loop flag and callback kept from the last play.
 */
package vc.thinker.creeper_srv.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class SensorSoundPlayer implements SensorEventListener
{

    private static SensorSoundPlayer instance;

    private Context context;
    /**
     * Created on the first play and reused afterwards; it is package-visible so the listener
     * classes can start it.
     */
    MediaPlayer mediaPlayer;

    SensorManager sensorManager;
    Sensor proximitySensor;

    private int streamType = AudioManager.STREAM_MUSIC;

    /**
     * Callback of the current sound: play replaces it, and the completion and error listeners
     * clear it.
     */
    PlayCallback callback;

    /**
     * 播放一个本地文件
     */
    public void play(AssetFileDescriptor fileDescriptor)
    {
        // Loops with no callback until stop or another play.
        play(null, fileDescriptor, true, null);
    }

    public void play(String path, AssetFileDescriptor fileDescriptor, boolean loop, PlayCallback cb)
    {
        Log.d("SoundPlayer", "play:" + path);
        // Kept so onSensorChanged can replay the same sound on another stream.
        this.source = path;
        this.descriptor = fileDescriptor;
        this.looping = loop;
        try
        {
            // A sound that is still playing is stopped and its callback told onStop before the new
            // callback gets onStart.
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying())
            {
                Log.d("SoundPlayer", "stop");
                this.mediaPlayer.stop();
                if (this.callback != null)
                    this.callback.onStop();
            }
            callback = cb;
            if (callback != null)
                callback.onStart();

            // The error and prepared listeners are attached only here, when the player is created,
            // so they hold that first call's callback and loop value; the completion listener
            // below is replaced on every call.
            if (this.mediaPlayer == null)
            {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnErrorListener(new PlayerErrorListener(this, cb));
                mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, loop));
            }

            Log.d("SoundPlayer", "reset");
            // reset returns the player to its idle state, which MediaPlayer requires before
            // setDataSource can be called again.
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, cb));
            Log.d("SoundPlayer", "setDataSource");
            mediaPlayer.setLooping(loop);
            // A non-empty path takes precedence over the descriptor; with neither, no source is
            // set and prepareAsync throws IllegalStateException, which is caught below.
            if (!TextUtils.isEmpty(path))
            {
                mediaPlayer.setDataSource(path);
            } else if (fileDescriptor != null)
            {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            }

            // The stream type must be set before preparing, which is why onSensorChanged changes
            // streamType and then calls play again.
            mediaPlayer.setAudioStreamType(streamType);
            Log.d("SoundPlayer", "prepareAsync");
            // Returns at once; playback begins in PlayerPreparedListener when preparation
            // completes.
            mediaPlayer.prepareAsync();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (IllegalStateException ex)
        {
            ex.printStackTrace();
        }

    }


    /**
     * 播放一个远程文件，只播放一次
     */
    public void play(String url, PlayCallback cb)
    {
        play(url, null, false, cb);
    }

    public void stop()
    {
        // Sensor updates stop first, so a later proximity change cannot replay the sound; the
        // callback is left set and is not told onStop here.
        this.sensorManager.unregisterListener(this);
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }
    }

    public static SensorSoundPlayer getInstance(Context context)
    {
        // The context from the first call is the one kept; contexts passed later are ignored.
        if (instance == null)
            instance = new SensorSoundPlayer(context);
        return instance;
    }

    private SensorSoundPlayer(Context context)
    {
        this.context = context;
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without a proximity sensor.
        proximitySensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Only a reading exactly equal to the maximum range counts as far: with a range of 5, a
        // reading of 5 selects music and 0 selects voice call.
        if (event.values[0] == this.proximitySensor.getMaximumRange())
        {
            // Repeated readings on the same side leave streamType unchanged and do nothing, so
            // only a change triggers a replay.
            if (this.streamType != AudioManager.STREAM_MUSIC)
            {
                this.streamType = AudioManager.STREAM_MUSIC;
                play(this.source, this.descriptor, this.looping, this.callback);
                try
                {
                    // Blocks the thread that delivers sensor events, for 500 ms here and for 800
                    // ms after a switch to voice call.
                    Thread.sleep(500);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        } else
        {
            if (this.streamType != AudioManager.STREAM_VOICE_CALL)
            {
                this.streamType = AudioManager.STREAM_VOICE_CALL;
                play(this.source, this.descriptor, this.looping, this.callback);
                try
                {
                    Thread.sleep(800);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Last arguments passed to play, reused when the proximity sensor forces a replay.
     */
    private String source;
    private AssetFileDescriptor descriptor;
    private boolean looping;

}
