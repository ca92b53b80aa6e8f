/*
 * Rx mapping step that converts a page of seller records into local MessageSession entries plus a
 * flag telling whether more pages follow.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.weme.client.model.PageResponseOfSellerBO;
import vc.thinker.weme.client.model.SellerBO;

class SellerPageMapper implements Func1<PageResponseOfSellerBO, Pair<List<MessageSession>, Boolean>> {

    final SellerRepository sellerRepository;

    SellerPageMapper(final SellerRepository sellerRepository) {
        this.sellerRepository = sellerRepository;
    }

    @Override
    public Pair<List<MessageSession>, Boolean> call(PageResponseOfSellerBO pageResponseOfSellerBO) {

        return mapPage(pageResponseOfSellerBO);
    }

    public Pair<List<MessageSession>, Boolean> mapPage(PageResponseOfSellerBO page) {

        List<MessageSession> vouchers = new ArrayList<>();

        // A failed page gives an empty list; the more-pages flag still comes from the response.
        if (page.getSuccess()) {
            for (SellerBO voucherBO : page.getContent()) {
                MessageSession voucher = sellerRepository.toSeller(voucherBO);

                // Sellers that toSeller turns into null are dropped, so the list can be shorter
                // than the page content.
                if (voucher != null) {
                    vouchers.add(voucher);
                }
            }
        }

        // The second value is the negation of last, so a last page yields false.
        return new Pair<>(vouchers, !page.getLast());
    }

}
