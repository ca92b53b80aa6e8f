/*
 * Toggles the task detail panel: the panel is loaded from the presenter when hidden and closed
 * when shown.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.view.View;
import android.view.ViewStub;

import vc.thinker.creeper_srv.R;

class TaskDetailClickListener implements View.OnClickListener {
    final BaseChattingFragment fragment;

    TaskDetailClickListener(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewStub viewStub = (ViewStub) fragment.findView(R.id.view_stub_chatting_task_detail);
        // Inflating removes a ViewStub from the hierarchy, so after the first click this lookup
        // returns null and inflation is skipped.
        if (viewStub != null) {
            viewStub.inflate();
        }
        // layout_dd must be reachable once the stub has been inflated.
        if (fragment.findView(R.id.layout_dd).getVisibility() != View.VISIBLE) {
            ((ChattingPresenter) fragment.presenter).loadTaskDetail(fragment.task.getTaskId());
        } else {
            fragment.hideTaskDesc();
        }
    }
}
