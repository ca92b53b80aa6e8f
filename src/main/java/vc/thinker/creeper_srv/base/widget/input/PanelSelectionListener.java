/*
 * Receives the index of the tapped InputPanel item, from 0 to 3.
 */
package vc.thinker.creeper_srv.base.widget.input;

public interface PanelSelectionListener {
    void onPanelItemSelected(int position);
}
