/*
 * Receives the same three height callbacks that ResizeAwareLayout gives its subclasses, with the
 * same delta.
 */
package vc.thinker.creeper_srv.base.widget.input;

public interface ResizeListener {
    void onLayoutFirst(int deltaH);

    void onLayoutLast(int deltaH);

    void onLayoutMiddle(int deltaH);
}
