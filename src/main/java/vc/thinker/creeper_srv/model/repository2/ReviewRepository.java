/*
 * Loads pages of reviews for a shop; each emission pairs a list of Comment with a Boolean flag and
 * depends on a Direction and an untyped extra argument.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Comment;
import vc.thinker.creeper_srv.loading.Direction;

public interface ReviewRepository {

    rx.Observable<Pair<List<Comment>,Boolean>> loadPage(Long shopId, Direction direction, Object data);

}
