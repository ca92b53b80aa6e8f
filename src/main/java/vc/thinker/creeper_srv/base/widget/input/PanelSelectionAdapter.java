/*
 * Turns InputPanel item indices into PanelAction values and passes them to InputLayout's
 * inputListener.
 */
package vc.thinker.creeper_srv.base.widget.input;

class PanelSelectionAdapter implements PanelSelectionListener {
    final InputLayout layout;

    PanelSelectionAdapter(InputLayout layout) {
        this.layout = layout;
    }

    @Override public void onPanelItemSelected(int position) {
        // inputListener is used without a null check, so it must be set before the panel is
        // tapped; indices outside 0 to 3 are ignored.
        switch (position){
            case 0:
                layout.inputListener.onPanelAction(PanelAction.camera);
                break;
            case 1:
                layout.inputListener.onPanelAction(PanelAction.album);
                break;
            case 2:
                layout.inputListener.onPanelAction(PanelAction.location);
                break;
            case 3:
                layout.inputListener.onPanelAction(PanelAction.order);
                break;
        }


    }
}
