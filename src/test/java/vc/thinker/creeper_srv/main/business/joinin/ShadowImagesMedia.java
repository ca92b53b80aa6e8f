package vc.thinker.creeper_srv.main.business.joinin;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-host fix: on SDK 35 MediaStore.Images.Media.insertImage(resolver, path, ...) decodes the file
 * through ImageDecoder, which Robolectric's default graphics cannot do; this decodes it with
 * BitmapFactory, which it can, and hands the bitmap on to the real insert.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    @Implementation
    protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description) {
        return MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(imagePath), name, description);
    }
}
