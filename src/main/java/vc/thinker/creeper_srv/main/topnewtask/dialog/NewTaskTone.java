/*
 * Starts and stops the new-task tone through the shared SensorSoundPlayer for the given context,
 * reading the sound from the app's assets.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

import vc.thinker.creeper_srv.audio.SensorSoundPlayer;

public class NewTaskTone {
    public static void playNewTaskTone(Context context) {
        AssetManager assetManager = context.getAssets();

        try {
            AssetFileDescriptor descriptor = assetManager.openFd("new_task_tone.mp3");
            SensorSoundPlayer.getInstance(context).play(descriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stopNewTaskTone(Context context) {
        SensorSoundPlayer.getInstance(context).stop();
    }
}
