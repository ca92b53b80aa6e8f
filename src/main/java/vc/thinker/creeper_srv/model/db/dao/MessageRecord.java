/*
 * Holds one chat message or system notice as stored columns plus state used only on screen. Most
 * members are plain accessors. The exception is the card link: componentId is the stored key, and
 * component is a Customer loaded lazily through the attached DaoSession. tags, starred and
 * archived are not constructor arguments, so a record built from columns starts with them null or
 * false.
 */
package vc.thinker.creeper_srv.model.db.dao;

import java.util.List;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * A chat message (MessageDao) or a system notice. Callers' names to columns: content SESSION_ID,
 * senderId TASK_ID, senderName LOCAL_ID (the temporary local id), title CLIENT_ID, rating LONGITUDE,
 * progress LATITUDE, priority MODEL (0 system, 1 chat, 2 behaviour), readCount TYPE (0 text, 1
 * voice, 2 image, 3 location, 4 card), label CODE, summary TEXT, link VOICE_URL, receiverId
 * DURATION, category IMAGE_URL, level IMAGE_WIDTH, flag IMAGE_HEIGHT, note URI (the local file),
 * channel STATE (0 sending, 1 acked, 2 failed, 3 pulled back), sendStatus SOURCE, createdAt TIME,
 * updatedAt THUMB, expireAt USER_ID (the sender uid). createdAt is the paging cursor.
 */
public class MessageRecord implements Cursorable {

    private Long id;
    private String messageId;
    private String content;
    private Long senderId;
    private String senderName;
    private String title;
    private Float rating;
    private Float progress;
    /**
     * These codes are boxed Integers. Compare them with equals, because == on two Integers
     * compares references outside the cached range of -128 to 127.
     */
    private Integer priority;
    private Integer readCount;
    private String label;
    private String summary;
    private String link;
    private Long receiverId;
    private String category;
    private Integer level;
    private Integer flag;
    private String note;
    private Integer channel;
    private Integer sendStatus;
    private Long createdAt;
    private Long updatedAt;
    private Long expireAt;
    private Long componentId;

    /** Set by the screens: the message is shown starred until its next bind. */
    public boolean starred;
    /** Set by the message list: the row is shown archived. */
    public boolean archived;
    /** Arguments of a system notice; not stored. */
    private transient List<String> tags;

    /**
     * Null until setDaoSession runs. Without a session, getComponent cannot load anything and
     * returns only a card that was set directly.
     */
    private transient DaoSession daoSession;
    /**
     * Cached card. It stays null until it is set or first loaded, and once filled it is returned
     * as is. setComponentId alone does not clear it, so use setComponent to change the card.
     */
    private Customer component;

    public MessageRecord() {
    }

    /**
     * Arguments follow column order, with many neighbours of the same type, such as priority and
     * readCount, or createdAt, updatedAt and expireAt. A swap compiles and silently moves data.
     * component, tags, starred and archived are not set here.
     */
    public MessageRecord(Long id, String messageId, String content, Long senderId, String senderName, String title, Float rating, Float progress, Integer priority, Integer readCount, String label, String summary, String link, Long receiverId, String category, Integer level, Integer flag, String note, Integer channel, Integer sendStatus, Long createdAt, Long updatedAt, Long expireAt, Long componentId) {
        this.id = id;
        this.messageId = messageId;
        this.content = content;
        this.senderId = senderId;
        this.senderName = senderName;
        this.title = title;
        this.rating = rating;
        this.progress = progress;
        this.priority = priority;
        this.readCount = readCount;
        this.label = label;
        this.summary = summary;
        this.link = link;
        this.receiverId = receiverId;
        this.category = category;
        this.level = level;
        this.flag = flag;
        this.note = note;
        this.channel = channel;
        this.sendStatus = sendStatus;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expireAt = expireAt;
        this.componentId = componentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(Long expireAt) {
        this.expireAt = expireAt;
    }

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    /** Called by MessageDao when it attaches the entity, so the component can be loaded. */
    public void setDaoSession(DaoSession daoSession) {
        // Only stores the session. Nothing is loaded until the first getComponent call.
        this.daoSession = daoSession;
    }

    /** The card of a type 4 message: the one set, else loaded through componentId. */
    public Customer getComponent() {
        // Loads only when nothing is cached, a key exists and a session is attached. Example: with
        // componentId 7 and a session, the first call loads row 7 and later calls return the
        // cached object without a query. With no session it returns null even though componentId
        // is set.
        if (component == null && componentId != null && daoSession != null) {
            component = daoSession.getComponentDao().load(componentId);
        }
        return component;
    }

    /**
     * Sets the card and its key together so they agree. Passing null clears both.
     */
    public void setComponent(Customer component) {
        this.component = component;
        // Takes the card's id at the moment of the call. A card whose id is still null leaves
        // componentId null, so the link cannot be reloaded later.
        this.componentId = component == null ? null : component.getId();
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns createdAt, which is null when it was never set, so such a record gives no cursor.
     */
    @Override
    public Long getCursor() {
        return createdAt;
    }
}
