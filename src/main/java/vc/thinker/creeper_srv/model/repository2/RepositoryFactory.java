/*
 * Static factory that pairs each repository interface with an implementation from the repository
 * package. Each implementation is built on one or two API objects that ApiProvider.getInstance()
 * supplies for the given context. The usercenter presenters get their UserRepository from
 * createUserRepository. createAccountRepository also returns a UserRepository, but one built on
 * the auth API alone.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.content.Context;

import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.model.repository.CustomerServiceRepository;
import vc.thinker.creeper_srv.model.repository.EvaluationRepository;
import vc.thinker.creeper_srv.model.repository.GoodsRepository;
import vc.thinker.creeper_srv.model.repository.ImageUploadRemoteRepository;
import vc.thinker.creeper_srv.model.repository.MemberRepository;
import vc.thinker.creeper_srv.model.repository.MessageRepository;
import vc.thinker.creeper_srv.model.repository.SellerRepository;
import vc.thinker.creeper_srv.model.repository.TaskMessageRepository;
import vc.thinker.creeper_srv.model.repository.TaskRepository;
import vc.thinker.creeper_srv.model.repository.UserRemoteRepository;
import vc.thinker.creeper_srv.model.repository.WealthRemoteRepository;
import vc.thinker.creeper_srv.model.repository.WorkStatusRepository;

/**
 * Every method builds a new repository on each call. Several interfaces here are built by a
 * differently named class, e.g. createTaskRepository returns a TaskDataRepository built on
 * TaskRepository.
 */
public class RepositoryFactory {
    /**
     * Task data and task messages below are both built on the same task API.
     */
    public static TaskDataRepository createTaskRepository(Context context) {
        return new TaskRepository(ApiProvider.getInstance().getTaskApi(context));
    }

    public static MessageListRepository createTaskMessageRepository(Context context)
    {
        return new TaskMessageRepository(ApiProvider.getInstance().getTaskApi(context));
    }

    public static UserRepository createAccountRepository(Context context)
    {
        return new UserRemoteRepository(ApiProvider.getInstance().getAuthApi(context));
    }

    /**
     * Combines the auth and shop APIs in CustomerServiceRepository, whereas
     * createAccountRepository puts only the auth API in UserRemoteRepository; SettingPresenter and
     * UpdateMobilePresenter are both built from this method.
     */
    public static UserRepository createUserRepository(Context context)
    {
        return new CustomerServiceRepository(ApiProvider.getInstance().getAuthApi(context),ApiProvider.getInstance().getShopApi(context));
    }

    public static MemberProfileRepository createMemberRepository(Context context)
    {
        // MemberRepository must implement all of UserRepository too, since MemberProfileRepository
        // extends it.
        return new MemberRepository(ApiProvider.getInstance().getAuthApi(context),ApiProvider.getInstance().getMemberApi(context));
    }

    /**
     * The implementation is written with its full package name because its simple name
     * OrderRepository clashes with the interface returned here.
     */
    public static OrderRepository createOrderRepository(Context context)
    {
        return new vc.thinker.creeper_srv.model.repository.OrderRepository(ApiProvider.getInstance().getOrderApi(context));
    }

    public static WealthRepository createWealthRepository(Context context)
    {
        return new WealthRemoteRepository(ApiProvider.getInstance().getWealthApi(context));
    }

    /**
     * Uploads go through ImageUploadRemoteRepository on the upload API.
     */
    public static ImageUploadRepository createImageRepository(Context context) {
        return new ImageUploadRemoteRepository(ApiProvider.getInstance().getUploadApi(context));
    }

    public static SellerListRepository createSellerRepository(Context context)
    {
        // The seller and work status factories both use the shop API but build different repositories.
        return new SellerRepository(ApiProvider.getInstance().getShopApi(context));
    }

    public static WorkRepository createWorkStatusRepository(Context context)
    {
        return new WorkStatusRepository(ApiProvider.getInstance().getShopApi(context));
    }

    /**
     * Notice lists come from MessageRepository on the message API, not from the task-message
     * repository above.
     */
    public static NoticeListRepository createNoticeRepository(Context context)
    {
        return new MessageRepository(ApiProvider.getInstance().getMessageApi(context));
    }


    /**
     * Goods lists and single-item profiles both come from GoodsRepository on the goods API.
     */
    public static ItemListRepository createGoodsRepository(Context context)
    {
        return new GoodsRepository(ApiProvider.getInstance().getGoodsApi(context));
    }


    /**
     * Review pages come from EvaluationRepository on the review API.
     */
    public static ReviewRepository createReviewRepository(Context context)
    {
        return new EvaluationRepository(ApiProvider.getInstance().getReviewApi(context));
    }
}
