package vc.thinker.creeper_srv.model.repository2;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageUploadRepository {

    rx.Observable<String> uploadImage(Context context, Bitmap bitmap);
    /**
     * The file kind is given as MediaKind, either image or audio.
     */
    rx.Observable<String> uploadFile( String path, MediaKind type );
}
