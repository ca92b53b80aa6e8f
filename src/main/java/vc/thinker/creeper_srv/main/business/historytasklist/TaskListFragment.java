/*
 * Shows the paged history task list, giving the cachable recycler base its title, empty-list text,
 * adapter and presenter. The presenter is built from a task repository and a member repository,
 * and the adapter's rows look up customers through it. A customer callback from the presenter
 * stops the load-more indicator.
 */
package vc.thinker.creeper_srv.main.business.historytasklist;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class TaskListFragment extends BaseCachableRecyclerFragment<vc.thinker.creeper_srv.model.db.dao.TaskRecord, TaskListView, TaskListPresenter> implements TaskListView {

    @Override
    public void showCustomer(Long id, Member user) {
        // Only stops the load-more indicator; the adapter reads the customer itself through the
        // presenter's cache.
        stopLoadMore();
    }

    @Override
    protected String getActionBarTitle() {
        // Action bar title text meaning "History tasks".
        return "历史任务";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有历史任务";
    }

    public TaskListPresenter buildPresenter() {
        TaskDataRepository taskRepository = RepositoryFactory.createTaskRepository(getActivity());
        MemberProfileRepository itemRepository = RepositoryFactory.createMemberRepository(getActivity());
        return new TaskListPresenter(taskRepository, itemRepository);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // Each call makes a new adapter with retry set to true.
        return new TaskListAdapter(this, getActivity(), true);
    }

    @Override
    public TaskListPresenter createPresenter() {
        // Delegates to buildPresenter, which creates both repositories from the current activity.
        return buildPresenter();
    }
}
