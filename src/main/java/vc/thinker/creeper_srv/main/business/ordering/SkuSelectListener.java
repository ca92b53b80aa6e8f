/*
 * Callback for SkuPropertyLayout selections, receiving the layout and the Long tag of the chosen
 * child.
 */
package vc.thinker.creeper_srv.main.business.ordering;

public interface SkuSelectListener {
    void onSkuSelected(SkuPropertyLayout layout, Long skuId);
}
