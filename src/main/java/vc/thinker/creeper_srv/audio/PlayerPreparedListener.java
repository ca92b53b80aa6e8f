package vc.thinker.creeper_srv.audio;

import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.util.Log;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
    final SensorSoundPlayer player;
    final boolean loop;

    PlayerPreparedListener(SensorSoundPlayer player, boolean loop)
    {
        this.player = player;
        this.loop = loop;
    }

    /**
     * Playback always starts here; the loop flag is only logged. Proximity listening begins only
     * once a prepared sound is playing.
     */
    @Override
    public void onPrepared(MediaPlayer mp)
    {
        Log.d("SoundPlayer", "setVolume");
        player.mediaPlayer.setVolume(1, 1);
        Log.d("SoundPlayer", "start:" + loop);
        player.mediaPlayer.start();
        player.sensorManager.registerListener(player, player.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
