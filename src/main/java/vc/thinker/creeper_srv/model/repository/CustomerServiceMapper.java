/*
 * Builds a User from the customer-service profile response for the profile observable, copying the
 * identity fields and turning the server sex code into the local one.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.weme.client.model.SellerCustomerServiceBO;
import vc.thinker.weme.client.model.SingleResponseOfSellerCustomerServiceBO;

class CustomerServiceMapper implements Func1<SingleResponseOfSellerCustomerServiceBO, User> {

    final CustomerServiceRepository owner;


    CustomerServiceMapper(CustomerServiceRepository owner) {
        this.owner = owner;
    }

    @Override
    public User call(SingleResponseOfSellerCustomerServiceBO response) {
        return this.toCustomerService(response);
    }

    public User toCustomerService(SingleResponseOfSellerCustomerServiceBO response) {

        SellerCustomerServiceBO csBo = response.getItem();

        // With no item, the method returns null instead of a User; the response's success flag is
        // not read here.
        if (csBo == null) {
            return null;
        }
        User item = new User();
        item.setUid(csBo.getUid());// uid
        item.setName(csBo.getName());// nickname
        item.setHeadImgPath(csBo.getHeadImgPath());// headimgpath
        item.setMobile(csBo.getMobile());// mobile
        item.setSellerName(csBo.getSellerName());
        Integer sex = csBo.getSex();
        // Server sex 1 becomes local 0, and null or any other value becomes local 1, so 2 gives 1.
        // This reverses the encoding that updateUserInfo sends.
        if (sex != null && sex == 1) {
            item.setSex(0);// sex
        } else {
            item.setSex(1);// sex
        }

        return item;
    }

}
