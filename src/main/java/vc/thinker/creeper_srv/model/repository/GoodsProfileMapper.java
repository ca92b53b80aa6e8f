/*
 * Maps a single-goods response to a GoodsItem for loadGoodsProfile, reusing the owner's toGoods
 * conversion, which the page mapper also uses.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.weme.client.model.GoodsBO;
import vc.thinker.weme.client.model.SingleResponseOfGoodsBO;

class GoodsProfileMapper implements Func1<SingleResponseOfGoodsBO, GoodsItem> {

    final GoodsRepository owner;

    GoodsProfileMapper(GoodsRepository owner) {
        this.owner = owner;
    }

    @Override public GoodsItem call(SingleResponseOfGoodsBO response) {
        return this.toGoods(response);
    }

    public GoodsItem toGoods(SingleResponseOfGoodsBO singleResponseOfGoodsBO) {
        // An unsuccessful response yields null, and the observable emits that null as its item.
        if (singleResponseOfGoodsBO.getSuccess()) {
            GoodsBO goodsBO = singleResponseOfGoodsBO.getItem();
            return owner.toGoods(goodsBO);
        }

        return null;
    }
}
