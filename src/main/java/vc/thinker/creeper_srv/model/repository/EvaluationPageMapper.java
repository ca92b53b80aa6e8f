/*
 * EvaluationRepository uses this as the map step of its paged review load. Each GoodsEvaluationBO
 * becomes a Comment row carrying service name, seller, order, buyer, content, score and time.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Comment;
import vc.thinker.weme.client.model.GoodsEvaluationBO;
import vc.thinker.weme.client.model.PageResponseOfGoodsEvaluationBO;

/**
 * Maps a page of goods evaluations to Comment rows, paired with a flag that is true while more pages
 * follow.
 */
class EvaluationPageMapper implements Func1<PageResponseOfGoodsEvaluationBO
        , Pair<List<Comment>, Boolean>> {

    final EvaluationRepository owner;

    EvaluationPageMapper(EvaluationRepository owner) {
        this.owner = owner;
    }

    @Override public Pair<List<Comment>, Boolean> call(PageResponseOfGoodsEvaluationBO result) {
        return toEvaluationPage(result);
    }

    public Pair<List<Comment>, Boolean> toEvaluationPage(PageResponseOfGoodsEvaluationBO
                                                               pageResponseOfGoodsEvaluationBO) {
        List<Comment> goodsList = new ArrayList<Comment>();
        // An unsuccessful page returns an empty list rather than an error, while the more-pages
        // flag still comes from getLast.
        if (pageResponseOfGoodsEvaluationBO.getSuccess()) {
            List<GoodsEvaluationBO> goodsEvaluationBOs = pageResponseOfGoodsEvaluationBO.getContent();

            for (GoodsEvaluationBO goodsEvaluationBO : goodsEvaluationBOs) {
                Comment goods = new Comment();
                goods.setCsName(goodsEvaluationBO.getCsName());// 客服名
                goods.setSellerName(goodsEvaluationBO.getSellerName());// 店铺名
                goods.setSellerLogoPath(goodsEvaluationBO.getSellerLogoPath());// 店铺logo
                goods.setOrderCode(goodsEvaluationBO.getOrderCode());// 订单编号
                goods.setBuyUserName(goodsEvaluationBO.getBuyUserName());// 买家
                goods.setContent(goodsEvaluationBO.getContent());// 评论
                Integer score = goodsEvaluationBO.getScore();
                // Scores arrive as integers and are widened to float, so 4 becomes 4.0f; a missing
                // score becomes 0.
                goods.setScore(score == null ? 0 : score.floatValue());// 评分
                Date createTime = goodsEvaluationBO.getCreateTime();
                // Without a create time, neither time field is set; with one, both get the same
                // epoch milliseconds.
                if (createTime != null) {
                    goods.setTime(createTime.getTime());
                    goods.setCreateTime(createTime.getTime());// 时间
                }
                if (goods != null) {
                    goodsList.add(goods);
                }
            }
        }

        // If getLast is false, the flag is true and the caller asks for another page.
        return new Pair<>(goodsList, !pageResponseOfGoodsEvaluationBO.getLast());
    }
}
