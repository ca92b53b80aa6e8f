/*
 * Completion handler for SensorSoundPlayer. When a callback was given, it reports onStop, clears
 * the player's current callback and stops proximity sensor updates, so the player no longer
 * switches streams.
 */
package vc.thinker.creeper_srv.audio;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener
{
    final SensorSoundPlayer player;
    final PlayCallback callback;

    PlayerCompletionListener(SensorSoundPlayer player, PlayCallback callback)
    {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        if (callback != null)
        {
            callback.onStop();
            player.callback = null;
            player.sensorManager.unregisterListener(player);
        }
    }

}
