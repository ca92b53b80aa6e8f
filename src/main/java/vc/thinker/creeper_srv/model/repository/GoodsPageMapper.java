/*
 * Maps a paged goods response into GoodsItem rows using the owner's toGoods, stamps each row with
 * the page's search date, and pairs the list with a flag that is true while more pages follow.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.weme.client.model.GoodsBO;
import vc.thinker.weme.client.model.PageResponseOfGoodsBO;

class GoodsPageMapper implements Func1<PageResponseOfGoodsBO, Pair<List<GoodsItem>, Boolean>> {

    final GoodsRepository owner;

    GoodsPageMapper(GoodsRepository owner) {
        this.owner = owner;
    }

    @Override public Pair<List<GoodsItem>, Boolean> call(PageResponseOfGoodsBO result) {
        return toGoodsPage(result);
    }

    public Pair<List<GoodsItem>, Boolean> toGoodsPage(PageResponseOfGoodsBO pageResponseOfGoodsBO) {
        List<GoodsItem> goodsList = new ArrayList<GoodsItem>();

        if (pageResponseOfGoodsBO.getSuccess()) {
            List<GoodsBO> goodsBOs = pageResponseOfGoodsBO.getContent();

            for (GoodsBO goodsBO : goodsBOs) {
                // Items that toGoods returns as null are dropped. Each kept item gets the page's
                // search date in epoch milliseconds, so all rows of one page share the same value.
                GoodsItem goods = owner.toGoods(goodsBO);
                if (goods != null) {
                    goods.setSearchDate(pageResponseOfGoodsBO.getSearchDate().getTime());
                    goodsList.add(goods);
                }
            }
        }

        return new Pair<>(goodsList, !pageResponseOfGoodsBO.getLast());
    }
}
