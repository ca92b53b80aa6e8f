/*
 * Holds one message session's ids, title, last message, unread count and status, and acts as a
 * Cursorable whose cursor is the sender id. It can travel in a Parcel, but the Parcel form holds
 * only title and lastMessage, written and read in that order. Ids, times, counts and status stay
 * null on the read side. Rebuilding from a Parcel goes through CREATOR, a MessageSessionCreator.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

import vc.thinker.creeper_srv.loading.Cursorable;

public class MessageSession  implements Parcelable,Cursorable{

    private Long sessionId;
    private String title;
    private Long senderId;
    private Long receiverId;
    private Long createTime;
    private String lastMessage;
    private Integer unreadCount;
    private Integer status;
    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The paging cursor is senderId, not sessionId, so two sessions with the same sender report
     * equal cursors.
     */
    @Override
    public Long getCursor() {
        return  senderId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public MessageSession(){

    }
    /**
     * Argument order differs from field order: title and lastMessage come after the three ids and
     * createTime.
     */
    public MessageSession(Long sessionId, Long senderId, Long receiverId, Long createTime, String title, String lastMessage, Integer unreadCount, Integer status) {
        this.sessionId = sessionId;
        this.senderId=senderId;
        this.receiverId=receiverId;
        this.createTime=createTime;
        this.title=title;
        this.lastMessage=lastMessage;
        this.unreadCount=unreadCount;
        this.status=status;
    }

    public static final Creator<MessageSession> CREATOR = new MessageSessionCreator();

    /**
     * Reads title then lastMessage, the exact order writeToParcel writes them; every other field
     * stays null because this constructor sets nothing else.
     */
    protected MessageSession(Parcel in) {
        title = in.readString();
        lastMessage = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: a value added here needs a matching read
     * there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(lastMessage);

    }

    public Long getSessionId() {
        return sessionId;
    }
    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }
    public Integer getStatus() {
        return status;
    }
}
