/*
 * Shows the order form for a TaskRecord passed in the arguments: the customer, the chosen goods
 * item and the contact address; a successful submit finishes the activity. onViewCreated wires the
 * click listener, reads the task, and asks OrderingPresenter to load the goods item and the
 * default address. Those loads come back through showService and showAddress. These callbacks and
 * onActivityResult write the chosen ids back into the shared task, which OrderingClickListener
 * later reads to build the order. When the task has no positive score, the goods list opens at
 * once, and coming back from it without a choice finishes the activity.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.model.repository2.ItemListRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.OrderItem;

public class OrderingFragment extends BaseMvpFragment
        implements OrderingView {

    /**
     * Set from the "task_entity" argument in onViewCreated. It is shared with
     * OrderingClickListener, which reads its ids when a view is clicked.
     */
    TaskRecord task;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_ordering;
    }

    /**
     * The nickname and mobile views are filled from the member's icon and name fields. The avatar
     * is loaded from its url, scaled to the chatting avatar dimension in both width and height.
     */
    @Override public void showCustomer(Long userId, Member user) {
        setTextView(R.id.tv_user_nickname,user.getIcon());
        setTextView(R.id.tv_user_mobile,user.getName());
        ImageView imageView = (ImageView) findView(R.id.iv_user_avatar);
        int size = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        ImageLoader.displayResized(getActivity(),user.getUrl(),
                        imageView,size,size);

    }

    /**
     * A non-null address shows the address block, hides the set-address prompt and fills the three
     * contact views. It also stores the address's order id as the task's reward amount, which the
     * order button sends as the amount. A null address reverses the two visibilities and leaves
     * the task untouched.
     */
    @Override
    public void showAddress(OrderItem address) {

        if(address!=null) {
            findView(R.id.layout_address).setVisibility(View.VISIBLE);
            findView(R.id.tv_set_address).setVisibility(View.GONE);
            setTextView(R.id.tv_service_contact_name,address.getCover());
            setTextView(R.id.tv_service_contact_mobile,address.getDescription());
            setTextView(R.id.tv_service_contact_address,address.getThumbnail());

            task.setRewardAmount(address.getOrderId());

        }else{
            findView(R.id.layout_address).setVisibility(View.GONE);
            findView(R.id.tv_set_address).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for null. Otherwise it stores the item's stock as the task's update time, which
     * the change-service click passes to the goods list, and then fills the seller, name, price
     * and income views.
     */
    @Override
    public void showService(GoodsItem service) {
        if(service!=null) {

            task.setUpdateTime(service.getStock());


            setTextView(R.id.tv_seller_name, service.getUnit());
            setTextView(R.id.tv_service_name, service.getName());
            Float price = service.getCostPrice();
            // A null price or exactly 0.0 shows the fixed free label. Because Float.compare tells
            // -0.0 apart from 0.0, a price of -0.0 takes the formatted branch instead.
            if(price==null||  Float.compare(price,0f)==0){
                setTextView(R.id.tv_service_price,"免费");
            }else{
                setTextView(R.id.tv_service_price,"¥" + FormatUtils.formatTwoDecimals(price));
            }

            setTextView(R.id.tv_service_anticipated_income,"¥" + FormatUtils.formatTwoDecimals(service.getDiscount()));
            ImageView imageView = (ImageView) findView(R.id.iv_service_image);

            // The image is requested at half the view's current width and height; before the view
            // is laid out, both are 0.
            ImageLoader.displayResized(getActivity(),service.getDescription(),
                    imageView,imageView.getWidth()/2,imageView.getHeight()/2);
        }

    }

    /**
     * Success closes the hosting activity. Failure keeps the form open so the user can retry, and
     * shows the message as a toast.
     */
    @Override
    public void onSubmitResult(boolean success, String message) {
        if(success){
            getActivity().finish();
        }else
        showToast(message);
    }

    /**
     * Builds the presenter from the goods, order and member repositories that RepositoryFactory
     * creates for the current activity; createPresenter delegates here.
     */
    public OrderingPresenter buildPresenter(){
        ItemListRepository listRepository = RepositoryFactory.createGoodsRepository(getActivity());
        OrderRepository orderRepository = RepositoryFactory.createOrderRepository(getActivity());
        MemberProfileRepository memberRepository = RepositoryFactory.createMemberRepository(getActivity());
        return new OrderingPresenter(orderRepository,listRepository,memberRepository);
    }

    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * With data, request 10000 reads a GoodsItem under "goods" and request 10001 reads an
     * OrderItem under "address". Without data, only request 10000 is acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null) {
            switch (requestCode) {
                case 10000:
                    GoodsItem service = data.getParcelableExtra("goods");
                    // When no goods item came back, the screen closes only if the task still lacks
                    // a positive score, so an item that was already loaded is kept.
                    if(service==null){
                        if(task.getScore() == null ||task.getScore() <= 0) {
                            getActivity().finish();
                        }
                    }else {
                        // The picked item's shop id becomes the task's score. That score is the id
                        // used to load the item and the shopId sent when the order is created.
                        task.setScore(service.getShopId());
                        ((OrderingPresenter) presenter).loadService(task.getScore());
                    }
                    break;
                case 10001:
                    OrderItem address = data.getParcelableExtra("address");
                    task.setRewardAmount(address.getOrderId());
                    showAddress(address);
                    // Scrolls the form to the bottom 300 ms later, after the address block has
                    // been made visible.
                    getView().postDelayed(new ScrollToBottomRunnable(this),300);
                    break;
            }
        }else if(10000==requestCode){
            if(task.getScore() == null ||task.getScore() <= 0) {
                getActivity().finish();
            }
        }
    }

    /**
     * Listeners are attached before the task is read, and all six clickable views share one
     * OrderingClickListener instance.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderingClickListener listener = new OrderingClickListener(this);
        findView(R.id.tv_change_service).setOnClickListener(listener);
        findView(R.id.tv_order).setOnClickListener(listener);
        findView(R.id.tv_set_address).setOnClickListener(listener);
        findView(R.id.layout_service_contact_address).setOnClickListener(listener);
        findView(R.id.layout_service_contact_name).setOnClickListener(listener);
        findView(R.id.layout_service_contact_mobile).setOnClickListener(listener);

        // The arguments bundle is dereferenced directly. When "task_entity" is absent, task stays
        // null and none of the loading below runs.
        Bundle args = getArguments();
        task = args.getParcelable("task_entity");
        if(task!=null){
            Long serviceId = task.getScore();
            if(serviceId!=null && serviceId>0){ // 有service_id的话加载service
                ((OrderingPresenter) presenter).loadService(task.getScore());
            }else{ // 否则直接弹出service选择界面
                // Passes 0L where the change-service click passes the task's score.
                Navigator.openGoodsList(getActivity(), task.getUpdateTime(), 0L);
            }
            ((OrderingPresenter) presenter).loadAddress(task.getCreateTime());

            // The customer comes synchronously from the presenter's cache, keyed by the task's
            // create time. If the cache gives null, the customer block is left unfilled.
            Member user = ((OrderingPresenter) presenter).getUser(task.getCreateTime());
            if(user!=null){
                showCustomer(user.getThumb(),user);
            }
            // These three views get the task's own address fields right away. They are overwritten
            // if showAddress later receives a non-null default address.
            setTextView(R.id.tv_service_contact_name,task.getDistrict());
            setTextView(R.id.tv_service_contact_mobile,task.getStreet());
            setTextView(R.id.tv_service_contact_address,task.getDetailAddress());
        }
    }
}
