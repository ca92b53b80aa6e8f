/*
 * Marker type for views that a presenter can attach; it declares no methods.
 */
package vc.thinker.creeper_srv.ui.mvp;

public interface MvpMarker {

}
