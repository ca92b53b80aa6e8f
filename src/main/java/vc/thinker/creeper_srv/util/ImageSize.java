/*
 * Mutable width and height pair that ScreenUtils.computeScaledSize fills and rescales.
 */
package vc.thinker.creeper_srv.util;

public class ImageSize {
    public int width;
    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
