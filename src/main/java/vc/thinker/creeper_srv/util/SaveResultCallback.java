/*
 * Outcome of a gallery save: the saved file path on success, no argument on failure.
 */
package vc.thinker.creeper_srv.util;

public interface SaveResultCallback {
    public void onSuccess(String path);

    public void onFailure();
}
