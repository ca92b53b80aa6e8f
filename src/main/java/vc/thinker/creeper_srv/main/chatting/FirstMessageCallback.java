/*
 * Load-more callback that asks the fragment for messages older than the createdAt of the adapter's
 * first item. It does nothing when that item is null.
 */
package vc.thinker.creeper_srv.main.chatting;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class FirstMessageCallback implements LoadMoreListener {
    final BaseChattingFragment fragment;

    FirstMessageCallback(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        MessageRecord firstMessage = (MessageRecord) fragment.adapter.getItem(0);
        if (firstMessage != null) {
            fragment.loadEarlier(firstMessage.getCreatedAt());
        }
    }
}
