/*
 * Told when SensorSoundPlayer begins a sound and when that sound ends.
 */
package vc.thinker.creeper_srv.audio;

public interface PlayCallback
{
    void onStop();

    void onStart();
}
