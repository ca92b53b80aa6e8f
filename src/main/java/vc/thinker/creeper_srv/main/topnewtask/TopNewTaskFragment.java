/*
 * Screen that shows one incoming task in a dialog and reacts to the outcome. The dialog's accept
 * and reject go through TaskDialogCallback to the presenter, whose result actions call back
 * onTaskAccepted or onTaskRejected here; both finish the activity. onDialogClosed and a matching
 * system message also end the screen.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.main.topnewtask.dialog.NewTaskDialog;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository.TaskRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;

public class TopNewTaskFragment extends RxLoadingFragment implements TopNewTaskView {
    private NewTaskDialog dialog;

    @Override
    public MvpPresenter createPresenter() {
        return createTopNewTaskPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_new_task;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            TaskRecord task = args.getParcelable("task_entity");
            final GoodsItem goods = args.getParcelable("goods_entity");
            final FragmentActivity activity = getActivity();

            if (activity != null && task != null) {
                // Guards against stacking a second dialog if the view is created again while one
                // is still visible.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = new NewTaskDialog(activity, new TaskDialogCallback(this, task));
                    dialog.bindTask(task, goods);
                    dialog.show();
                }
            }
        }
    }

    public TopNewTaskPresenter<TopNewTaskView> createTopNewTaskPresenter() {
        // The TaskRepository is built on the task API for this activity and handed to the
        // presenter as its TaskDataRepository.
        TaskRepository model = new TaskRepository(ApiProvider.getInstance().getTaskApi(getActivity()));
        return new TopNewTaskPresenter<TopNewTaskView>(model);
    }

    @Override
    public void onDialogClosed() {
        // closeView calls back into this method; by then the dialog has been dismissed, so the
        // inner call only finishes the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            ((TopNewTaskPresenter) presenter).closeView();
        }

        getActivity().finish();
    }

    @Override
    public void onTaskAccepted(TaskRecord task) {
        Navigator.openChatting(getActivity(), task);
        getActivity().finish();
    }

    @Override
    public void onTaskRejected() {
        getActivity().finish();
    }

    @Override
    public void showSystemMessage(MessageRecord message) {
        // Only a message whose label is "10001" closes the view; any other system message is
        // ignored here.
        if ("10001".equals(message.getLabel())) {
            ((TopNewTaskPresenter) presenter).closeView();
        }
    }
}
