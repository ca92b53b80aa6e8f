/*
 * Replaces ImageDecoder's native create-from-file-descriptor step under Robolectric, so that
 * decoding a file goes through the stream-based decoder path.
 */
package vc.thinker.creeper_srv.main.login;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Test-host fix: Robolectric's default (legacy) graphics lack the file-descriptor decoder
 * that SDK 35's ImageDecoder opens a file with, as MediaStore.Images.Media.insertImage does; this reads the
 * file through the stream decoder they have.
 */
@Implements(ImageDecoder.class)
public class FileImageDecoderShadow extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        // Wraps the descriptor in a stream and hands it, with a 16 × 1024 = 16384-byte scratch
        // buffer, to the stream decoder inherited from ShadowImageDecoder.
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
    }
}
