package vc.thinker.creeper_srv.base.widget;

/**
 * The same back callback under the name some listeners implement.
 */
public interface OnBackClickListener extends ActionBarBackListener {
}
