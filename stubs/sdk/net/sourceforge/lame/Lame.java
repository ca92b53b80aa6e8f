// Stand-in for the JNI LAME binding: hands the PCM on to jump3r's pure-Java LAME encoder.
package net.sourceforge.lame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class Lame {
    private static LameEncoder encoder;
    private static int channels;

    /** 16-bit signed little-endian PCM in; LAME picks the bitrate. */
    public static void initializeEncoder(int sampleRate, int numChannels) {
        channels = numChannels;
        encoder = new LameEncoder(new AudioFormat(sampleRate, 16, numChannels, true, false));
    }

    /**
     * Encodes samples per channel (right is read only in stereo) and returns the MP3 bytes written
     * to mp3buf; jump3r fills at most mp3buf.length, which the callers pass as bufSize.
     */
    public static int encode(short[] left, short[] right, int samples, byte[] mp3buf, int bufSize) {
        ByteBuffer pcm = ByteBuffer.allocate(samples * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            pcm.putShort(left[i]);
            if (channels == 2) {
                pcm.putShort(right[i]);
            }
        }
        return encoder.encodeBuffer(pcm.array(), 0, pcm.capacity(), mp3buf);
    }
}
