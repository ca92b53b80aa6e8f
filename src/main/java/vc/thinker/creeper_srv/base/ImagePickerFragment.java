/*
 * Gets one image from the camera or the photo album and delivers it as a decoded bitmap.
 * showImageSourceDialog lets the user choose, and ImageSourceChoice calls the matching start
 * method. That method launches an external activity with its own request code. onActivityResult
 * finds the image URI, decodes it and calls onImageSelected. Nothing is delivered on cancel, a
 * missing URI or an undecodable image.
 */
package vc.thinker.creeper_srv.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.base.widget.ListDialog;
import vc.thinker.creeper_srv.util.FileUtils;

/**
 * Fragment that takes a photo or picks one from the album, uncropped, and hands the decoded
 * bitmap to onImageSelected.
 */
public abstract class ImagePickerFragment extends BaseMvpFragment {

    /**
     * The two request codes tell the camera and album results apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 20001;
    private static final int REQUEST_ALBUM = 20002;
    /**
     * Where the camera app writes the photo.
     */
    private Uri cameraUri;

    /**
     * Row order matters: ImageSourceChoice treats index 0 as camera and any other index as album.
     */
    public void showImageSourceDialog() {
        ListDialog dialog = new ListDialog(getActivity());
        dialog.setTitleText("选择图片");
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        dialog.setListener(new ImageSourceChoice(this));
        dialog.setItems(items);
        dialog.show();
    }

    public void startCameraNoCrop() {
        // The millisecond prefix gives each shot its own file in the app cache directory.
        File file = new File(FileUtils.getCacheDir(getActivity()), System.currentTimeMillis() + "_camera.jpg");
        // Stored before launching, because the camera result is read back from this field, not
        // from the returned intent.
        cameraUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void startAlbumNoCrop() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick delivers nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == REQUEST_CAMERA) {
            // The camera wrote to the file named in EXTRA_OUTPUT, so the URI comes from cameraUri.
            uri = cameraUri;
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            // The album returns the picked item's URI in the result intent.
            uri = data.getData();
        }
        if (uri != null) {
            try {
                InputStream in = getActivity().getContentResolver().openInputStream(uri);
                // decodeStream returns null for data it cannot decode, and the callback is then
                // skipped.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap != null) {
                    onImageSelected(bitmap, uri);
                }
            } catch (IOException e) {
                // A read failure is only printed; the subclass hears nothing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to use the image.
     */
    protected void onImageSelected(Bitmap bitmap, Uri uri) {
    }
}
