/*
 * Uploads local files to the file-upload API and emits the resulting URL. uploadFile wraps the
 * file in a request body whose media type matches the MediaKind, then maps the response through
 * UploadUrlMapper. uploadImage first saves a bitmap as a JPEG under the cache directory and then
 * uploads that file as an image.
 */
package vc.thinker.creeper_srv.model.repository;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;

import rx.Observable;
import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.MediaKind;
import vc.thinker.creeper_srv.util.FileUtils;
import vc.thinker.weme.client.api.FileuploadcontrollerApi;

public class ImageUploadRemoteRepository implements ImageUploadRepository {

    private FileuploadcontrollerApi api;

    public ImageUploadRemoteRepository(FileuploadcontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<String> uploadFile(final String filePath, MediaKind mediaTypeString) {
        File file = new File(filePath);
        RequestBody requestBody = null;
        String type = null;
        // MediaKind values other than image and audio leave both the body and the type null, and
        // those nulls still go to the upload call.
        switch (mediaTypeString) {
            case image:
                requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                type = "IMAGE";
                break;
            case audio:
                requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
                type = "AUDIO";
                break;
        }

        return api.uploadFileV2UsingPOST(type, requestBody).map(new UploadUrlMapper(this));
    }

    @Override
    public Observable<String> uploadImage(final Context context, final Bitmap bitmap) {
        if (bitmap != null) {
            String filePath = FileUtils.getCacheDir(context);
            // The file name is the current epoch milliseconds followed by .jpg.
            String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
            String finalFilePath = filePath + "/" + fileName;
            // The path returned by saveBitmap replaces the built one, and that returned path is
            // the one uploaded.
            finalFilePath = FileUtils.saveBitmap(bitmap, finalFilePath);
            return uploadFile(finalFilePath, MediaKind.image)
                    .map(new StringPassThroughMapper(this));

        }

        // A null bitmap makes the observable fail with an error instead of uploading anything.
        return Observable.error(new Exception("post failed"));

    }

}
