/*
 * Confirm callback that closes the fragment's host activity; the fragment must still be attached,
 * or getActivity() returns null.
 */
package vc.thinker.creeper_srv.main.chatting;

import vc.thinker.creeper_srv.base.widget.OnConfirmListener;

class FinishListener implements OnConfirmListener {
    final BaseChattingFragment fragment;

    FinishListener(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getActivity().finish();
    }
}
