/*
 * Error handler for SensorSoundPlayer. When a callback was given, it reports onStop, stops
 * proximity sensor updates and clears the player's callback. Returning false leaves the error
 * unhandled, so MediaPlayer then goes on to its completion listener.
 */
package vc.thinker.creeper_srv.audio;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener
{
    final SensorSoundPlayer player;
    final PlayCallback callback;

    PlayerErrorListener(SensorSoundPlayer player, PlayCallback callback)
    {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        if (callback != null)
        {
            callback.onStop();

            player.sensorManager.unregisterListener(player);
            player.callback = null;
        }
        return false;
    }
}
