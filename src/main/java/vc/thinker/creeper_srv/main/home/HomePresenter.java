/*
 * Presents the home screen. It supplies task pages through PageSource, runs task actions (search,
 * accept, reject, cancel, complete, find, refresh) and online and offline switching against the
 * repositories, and forwards each result to the view. Every action except rejectNewTask and
 * loadOnlineStatus calls startLoading first. Each one subscribes on the io scheduler, observes on
 * the Android main thread and registers its subscription with addSubscription. Each one hands
 * success to a small callback class that talks back through getView, and sends stream errors to
 * getErrorAction. Helper presenters built in the constructor share the same view through
 * attachView.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.ErrorView;
import vc.thinker.creeper_srv.loading.PageSource;
import vc.thinker.creeper_srv.loading.PagedListView;
import vc.thinker.creeper_srv.loading.PagedPresenter;
import vc.thinker.creeper_srv.ui.mvp.MvpMarker;
import vc.thinker.creeper_srv.model.repository2.WorkRepository;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.main.CustomerCachePresenter;
import vc.thinker.creeper_srv.main.UserCachePresenter;
import vc.thinker.creeper_srv.main.SystemMessagePresenter;
import vc.thinker.creeper_srv.main.AddressPresenter;
import vc.thinker.creeper_srv.main.AddressView;
import vc.thinker.creeper_srv.main.topnewtask.TaskBasePresenter;
import vc.thinker.creeper_srv.main.topnewtask.TaskBaseView;
import vc.thinker.weme.client.model.Point;

public class HomePresenter extends PagedPresenter<TaskRecord, HomeView> implements PageSource<TaskRecord> {

    private TaskDataRepository taskRepository;
    /**
     * customerCache and userCache answer findCustomer and findUser directly, with no subscription
     * or loading state.
     */
    private CustomerCachePresenter<HomeView> customerCache;
    private UserCachePresenter<HomeView> userCache;
    private AddressPresenter<AddressView> addressPresenter;
    private SystemMessagePresenter<HomeView> systemMessages;
    private WorkRepository workRepository;
    private TaskBasePresenter<TaskBaseView> topNewTasks;

    /**
     * workRepository drives the online and offline state. userRepository backs userCache, and
     * memberRepository backs customerCache.
     */
    public HomePresenter(WorkRepository workRepository,
                         TaskDataRepository taskRepository,
                         UserRepository userRepository,
                         MemberProfileRepository memberRepository) {
        this.taskRepository = taskRepository;
        this.workRepository = workRepository;
        // The helpers are built once here and receive the view only in attachView. topNewTasks
        // shares this presenter's taskRepository.
        customerCache = new CustomerCachePresenter<>(memberRepository);
        userCache = new UserCachePresenter<>(userRepository);
        systemMessages = new SystemMessagePresenter<>();
        topNewTasks = new TaskBasePresenter<>(taskRepository);
        addressPresenter = new AddressPresenter<>();
    }

    public String reverseGeocode(Double latitude, Double longitude) {
        // The Point's X holds the latitude and its Y the longitude before addressPresenter
        // resolves it.
        Point location = new Point();
        location.setX(latitude);
        location.setY(longitude);
        return addressPresenter.resolveAddress(location);
    }

    private Observable<List<TaskRecord>> loadTasks(Long userId) {
        // Emits exactly one list, built by EmptyListSupplier, whatever userId is. Task pages are
        // read through fetchPage instead.
        return Observable.just(userId).map(new EmptyListSupplier(this));
    }

    public void searchTasks(String searchKeywords) {
        startLoading();
        // waitCompleteTask yields a single TaskRecord, and AddTaskCallback opens it straight away.
        addSubscription(taskRepository.waitCompleteTask(searchKeywords).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddTaskCallback(this), getErrorAction()));
    }

    public void rejectNewTask(TaskRecord mTaskRecord) {
        Log.d("HomePresenter", "++ rejectNewTask");
        // Unlike the other task actions, this neither starts nor ends loading. On success the view
        // reloads through onRetryLoad.
        addSubscription(taskRepository.rejectTask(mTaskRecord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RejectTaskCallback(this), getErrorAction()));
    }

    public void acceptNewTask(TaskRecord record) {
        Log.d("HomePresenter", "++ acceptNewTask");
        startLoading();
        addSubscription(taskRepository.acceptTask(record).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AcceptTaskCallback(this, record), getErrorAction()));
    }

    public void goOnline() {
        Log.d("HomePresenter", "++ online");
        startLoading();

        // The startWork reply reaches OnlineCallback, and errors raised by the stream itself go to
        // the shared error action instead.
        addSubscription(workRepository.startWork().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnlineCallback(this), getErrorAction()));
    }

    public void goOffline() {
        Log.d("HomePresenter", "++ offline");
        startLoading();
        addSubscription(workRepository.stopWork().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfflineCallback(this), getErrorAction()));
    }

    public void findTask(Long orderId) {
        startLoading();
        // The lookup uses getScsProfile. If it yields null, loading ends without opening anything.
        addSubscription(taskRepository.getScsProfile(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskFoundCallback(this), getErrorAction()));
    }

    public void refreshTask(Long orderId) {
        startLoading();
        // orderId travels with LoadTaskCallback so the view can pair the returned ShopLocation
        // with its order.
        addSubscription(taskRepository.currentLocation(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadTaskCallback(this, orderId), getErrorAction()));
    }

    public User findUser(Long id) {
        return userCache.getUser(id);
    }

    public Member findCustomer(Long orderId) {
        return customerCache.getCustomer(orderId);
    }

    @Override
    public void attachView(HomeView view) {
        super.attachView(view);
        customerCache.attach(view);
        userCache.attach(view);
        addressPresenter.attach(view);
        systemMessages.attach(view);
        topNewTasks.attachView(view);
    }

    /**
     * Besides the base behaviour, this detaches customerCache, userCache, addressPresenter and
     * systemMessages. topNewTasks is not detached here.
     */
    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
        customerCache.detach();
        userCache.detach();
        addressPresenter.detach();
        systemMessages.detach();
    }

    public void loadOnlineStatus() {
        // Does not call startLoading. OnlineStatusCallback receives the current working state.
        addSubscription(this.workRepository.isWorking().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnlineStatusCallback(this), getErrorAction()));
    }

    @Override
    public Observable<List<TaskRecord>> fetch(Long userId, Object params) {
        // params is ignored, so the result is always the single empty list from loadTasks.
        return loadTasks(userId);
    }

    @Override
    public Observable<Pair<List<TaskRecord>, Boolean>> fetchPage(Long userId, Direction direction, int count, Object nextPage) {
        // Paging is left entirely to taskRepository, including the Boolean in each Pair.
        return taskRepository.loadTaskPage(userId, direction, count, nextPage);
    }

    @Override
    public void deliver(List<TaskRecord> tasks, Object params) {
        // Nothing to do here
    }

    @Override
    public void cancel(Object params) {
        // Nothing to do here
    }

    public void cancelTask(TaskRecord task) {
        startLoading();
        // DeleteTaskCallback handles the reply and reloads the list on success.
        addSubscription(taskRepository.cancelTask(task).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteTaskCallback(this), getErrorAction()));
    }

    public void completeTask(TaskRecord task) {
        startLoading();
        addSubscription(taskRepository.completeTask(task).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompleteTaskCallback(this), getErrorAction()));
    }

    /**
     * Load-more hands on the last task shown: the page after it is loaded.
     */
    @Override
    public void onItemSelected(TaskRecord task) {
        loadAfter(task);
    }

    public void showEmptyTasks(TaskRecord task) {
        // The task argument is ignored, and the shown list is replaced with an empty one.
        getView().showItems(new ArrayList<TaskRecord>());
    }
}
