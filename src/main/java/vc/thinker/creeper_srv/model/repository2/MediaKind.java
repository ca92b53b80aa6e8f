/*
 * Names the two kinds of media that can be uploaded.
 */
package vc.thinker.creeper_srv.model.repository2;

/**
 * The only two kinds uploadFile accepts: image and audio.
 */
public enum MediaKind {
    /**
     * The constants are lowercase, so name() yields "image" and "audio".
     */
    image,audio
}
