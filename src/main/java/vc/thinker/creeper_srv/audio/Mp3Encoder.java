/*
 * Converts a raw PCM file into an MP3 file with the LAME encoder and returns the audio length in
 * milliseconds. The whole PCM file is read into memory and read back in 16000-byte chunks. Each
 * chunk is turned into 16-bit samples and encoded, and the pieces are collected in one in-memory
 * MP3 stream that is written to outMp3 at the end.
 */
package vc.thinker.creeper_srv.audio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import net.sourceforge.lame.Lame;
import vc.thinker.creeper_srv.util.FileUtils;

public class Mp3Encoder
{
    public static long encodeToMp3(String pcmFile, String outMp3)
    {
        byte[] rawPcm = FileUtils.readBytes(pcmFile);

        long duration = 0;

        Lame.initializeEncoder(16000, 1);

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        ByteArrayInputStream arrayIn = new ByteArrayInputStream(rawPcm);

        byte[] bytes = new byte[16000];
        byte[] bytesOut = new byte[16000];
        try
        {
            // The first four bytes of the PCM data are not encoded.
            arrayIn.skip(4);
            int r = 0;
            int si = 0;
            do
            {
                r = arrayIn.read(bytes);
                if (r > 0)
                {
                    // Two bytes per sample, so a full 16000-byte chunk gives 8000 samples; an odd
                    // trailing byte is ignored.
                    int size = r / 2;
                    short[] s = new short[size];
                    for (int i = 0; i < size; i++)
                    {
                        s[i] = toShort(bytes[i * 2], bytes[i * 2 + 1]);

                    }

                    si += size;

                    // 结果输出到bytesOut
                    int rx = Lame.encode(s, s, size, bytesOut, 16000);
                    // rx is the number of MP3 bytes Lame.encode produced for this chunk, and only
                    // those bytes are appended.
                    result.write(bytesOut, 0, rx);
                }


            } while (r > 0);

            // si counts all decoded samples and is divided by 16000: 24000 samples give 1000 * 1.5
            // = 1500 ms.
            duration = (long) (1000 * ((float) si / 16000));


        } catch (IOException e)
        {
            e.printStackTrace();
        }
        byte[] mp3 = result.toByteArray();
        FileUtils.writeBytes(mp3, 0, mp3.length, outMp3);
        return duration;
    }


    public static short toShort(byte b1, byte b2)
    {
        // Low byte first: b1 = 0x34 and b2 = 0x12 give 0x1234.
        return (short) (((b2 & 0xFF) << 8) | (b1 & 0xFF));
    }
}
