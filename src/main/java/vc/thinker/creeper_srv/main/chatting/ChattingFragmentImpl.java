/*
 * Concrete chat fragment that only supplies its message adapter, a ChattingMessageAdapter built
 * from itself, its activity and the current task; view setup stays in the base class.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.main.base.MessageListAdapter;

public class ChattingFragmentImpl extends BaseChattingFragment {

    @Override
    protected MessageListAdapter createAdapter() {
        return new ChattingMessageAdapter(this, getActivity(), task);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
