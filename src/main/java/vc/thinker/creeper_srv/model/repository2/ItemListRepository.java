/*
 * Source of goods data: loadGoods emits a page of GoodsItem paired with a Boolean flag, and
 * loadGoodsProfile emits one item by id.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.loading.Direction;

public interface ItemListRepository {

    rx.Observable<Pair<List<GoodsItem>,Boolean>> loadGoods(Long type, Direction direction, int status, Long spaceOfId, int space);

    rx.Observable<GoodsItem> loadGoodsProfile(Long id);
}
