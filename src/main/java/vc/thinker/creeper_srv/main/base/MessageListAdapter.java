/*
 * Abstract recycler adapter for a chat list tied to one task, where subclasses build and bind item
 * views. For each row it works out whether the message is more than a minute after the previous
 * one, whether it falls at or before the task deadline, and a marker text for the boundary row. It
 * then passes these to bindMessage. The view type is a base value per read count plus a low bit
 * from comparing expireAt with the stored user's id. updateMessage and removeMessage find rows by
 * sender name, scanning from the end.
 */
package vc.thinker.creeper_srv.main.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.main.chatting.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

/**
 * Binds MessageRecord rows. It picks the view type from read count and sender, and marks time gaps and
 * the deadline boundary.
 */
public abstract class MessageListAdapter extends LoadMoreAdapter<MessageRecord> {

    /**
     * Written through setEnabled for subclasses; this class only writes it.
     */
    protected boolean enabled = true;
    private User accountHolder;
    private TaskRecord taskEntity;

    public MessageListAdapter(Context context, TaskRecord taskEntity) {
        super(context);
        this.taskEntity = taskEntity;
        // User loaded once here, so getContentItemType compares against the user stored at
        // construction.
        this.accountHolder = AppPrefs.loadUser(context);
    }

    public abstract View createItemView( int viewType, ViewGroup parent );

    @Override
    protected void bindItem(ItemHolder holder, int position, MessageRecord item) {
        if(null == item)
            return;
        // The first row, or a row after a null item, stays archived. Otherwise a row is archived
        // when it comes more than 60 s after the previous one. Example: 12:00:00 then 12:00:30 is
        // not archived, but 12:02:00 after that is.
        boolean archived = true;
        MessageRecord before = null;
        if(position > 0 && (before = getItem(position - 1)) != null) {
            archived = item.getCreatedAt() - before.getCreatedAt() > 60000l;
        }

        int viewType = getContentItemType(position);
        // Rows whose type is negative are left unbound.
        if(viewType < 0) {
            return;
        }
        String desc = "";
        boolean alert = false;
        if(taskEntity != null) {
            Long deadline = taskEntity.getDeadline();
            if(deadline != null) {
                // alert is true for messages created at or before the deadline.
                alert = item.getCreatedAt() <= deadline;
                // The marker goes on an alerted row that is among the last two positions or whose
                // next item is after the deadline. Example: with three rows at 90, 100 and 110 and
                // a deadline of 100, the row at 100 gets it.
                if((position >= getItemCount() - 2 || getItem(position + 1).getCreatedAt() > deadline) && alert) {
                    desc = "以上为转接内容";
                }
            }
        }

        //将 archived 值赋值到 MessageRecord 上
        item.archived = archived;
        bindMessage(holder, viewType, item, alert, item.archived, desc );
    }

    public abstract void bindMessage(ItemHolder holder, int viewType, MessageRecord item, boolean alert, boolean archived, String desc);

    /**
     * Copies only the channel from update onto the matched row; other fields of update are ignored
     * in that case. The whole list is then redrawn.
     */
    public void updateMessage(MessageRecord update) {
        for (int i = getItemCount() - 1; i >= 0; -- i) {
            MessageRecord message = getItem(i);
            if(message == null)
                continue;
            String senderName = update.getSenderName();
            // Matches by sender name, newest first, and updates only the first match; a message
            // without one (received) or not shown yet is added at the end.
            if(senderName != null && senderName.equals(message.getSenderName())) {
                message.setChannel(update.getChannel());
                notifyDataSetChanged();
                return;
            }
        }
        addItem(update);
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Removes at most one row, the last one with the same sender name. message must have a
     * non-null sender name, since equals is called on it.
     */
    public void removeMessage(MessageRecord message) {
        for (int i = getItemCount() - 1; i >= 0; -- i) {
            MessageRecord item = getItem(i);
            if(item == null)
                continue;
            String senderName = message.getSenderName();
            if(senderName.equals(item.getSenderName())) {
                removeItem(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getContentItemType(int position) {
        MessageRecord message = getItem(position);
        if(null == message)
            return super.getItemViewType(position);
        int viewType;
        // Each base type leaves the low byte zero, so the sender bit below can be ORed in. Read
        // counts outside 0 to 4 fall back to the superclass type.
        switch (message.getReadCount()) {
            case 0:
                viewType = 0x0100;
                break;
            case 1:
                viewType = 0x0300;
                break;
            case 2:
                viewType = 0x0200;
                break;
            case 3:
                viewType = 0x0400;
                break;
            case 4:
                viewType = 0x0500;
                break;
            default:
                viewType = -1;
                break;
        }
        Long expireAt = message.getExpireAt();
        // Bit 0 is set when expireAt differs from the user id; ORing 0 leaves the type unchanged.
        // Example: read count 2 with another id gives 0x0201.
        if(expireAt != null && viewType != -1) {
            if(expireAt.equals(accountHolder.getUserId())) {
                viewType |= 0;
            }
            else {
                viewType |= 1;
            }
        }
        if(viewType != -1)
            return viewType;
        return super.getItemViewType(position);
    }

    @Override
    public ItemHolder createContentViewHolder(ViewGroup parent, int viewType) {
        // Wraps whatever view the subclass builds for this type.
        return new ItemHolder(createItemView(viewType, parent));
    }


}
