/*
 * Maps a ListDialog choice to the fragment's camera or album start.
 */
package vc.thinker.creeper_srv.base;

import vc.thinker.creeper_srv.base.widget.ListDialogListener;

/**
 * Item 0 takes a photo, item 1 opens the album.
 */
class ImageSourceChoice implements ListDialogListener {
    final ImagePickerFragment fragment;

    ImageSourceChoice(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int which, String item) {
        // Only index 0 takes a photo; any other index opens the album.
        if (which == 0) {
            fragment.startCameraNoCrop();
        } else {
            fragment.startAlbumNoCrop();
        }
    }
}
