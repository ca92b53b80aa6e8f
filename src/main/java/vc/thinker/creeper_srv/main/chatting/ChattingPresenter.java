/*
 * Builds, stores and dispatches outgoing chat messages for one task, and loads task detail,
 * location and message pages for a ChattingView. Every send builds a MessageRecord with
 * createMessage and saves it through MessageRepository before dispatch. Text and typed records go
 * straight to ServiceController. Image, location and audio records first upload their file on the
 * io scheduler, and the result is handled on the main thread by handler objects that receive the
 * record. attachView must run before any paging call, because it creates the ListLoader and
 * attaches the user-cache, chat-event and system-message helpers, which setRetainInstance detaches
 * again.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vc.thinker.creeper_srv.main.UserCachePresenter;
import vc.thinker.creeper_srv.main.ChatEventPresenter;
import vc.thinker.creeper_srv.main.SystemMessagePresenter;
import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.MediaKind;
import vc.thinker.creeper_srv.model.repository2.MessageListRepository;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.ListLoadView;
import vc.thinker.creeper_srv.loading.ListLoader;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.loading.PageSource;
import vc.thinker.creeper_srv.service.ServiceController;

public class ChattingPresenter extends LoadingPresenter<ChattingView>
        implements PageSource<MessageRecord> {

    private User user;
    private TaskDataRepository taskRepo;
    private ImageUploadRepository uploadRepo;
    private MessageListRepository messageRepo;
    /**
     * Null until attachView runs; it is replaced on every attach.
     */
    private ListLoader<MessageRecord, ChattingView> listLoader;
    private UserCachePresenter<ChattingView> userCache;
    private ChatEventPresenter<ChattingView> chatEvents;
    private SystemMessagePresenter<ChattingView> systemMessages;

    public ChattingPresenter(User user, TaskDataRepository taskRepo, UserRepository userRepo, ImageUploadRepository uploadRepo, MessageListRepository messageRepo) {
        this.user = user;
        this.taskRepo = taskRepo;
        this.uploadRepo = uploadRepo;
        this.messageRepo = messageRepo;
        this.chatEvents = new ChatEventPresenter<>();
        this.systemMessages = new SystemMessagePresenter<>();
        this.userCache = new UserCachePresenter<>(userRepo);
    }

    /**
     * Appends the current millis to the text of Math.random() and reverses the whole string. For
     * example, "0.42" plus "1700" gives "0.421700", which becomes "007124.0". createMessage stores
     * the result as senderName on each new record.
     */
    private String generateTempId() {
        StringBuilder builder = new StringBuilder(String.valueOf(Math.random()));
        builder.append(String.valueOf(System.currentTimeMillis()));
        return builder.reverse().toString();
    }

    /**
     * Common fields for every sent record: priority 1, readCount holds the type code (callers pass
     * 0 text, 1 audio, 2 image, 3 location or typed), sendStatus 1, expireAt the current user's
     * id, content the summary, senderId the task id, channel 0 and createdAt now. Latitude and
     * longitude are narrowed to float into progress and rating.
     */
    private MessageRecord createMessage(Long taskId, String summary, int type, double lat, double lng) {
        MessageRecord sendMessage = new MessageRecord();
        sendMessage.setPriority(Integer.valueOf(1));
        sendMessage.setReadCount(Integer.valueOf(type));
        sendMessage.setSendStatus(Integer.valueOf(1));
        sendMessage.setExpireAt(user.getUserId());
        sendMessage.setContent(summary);
        sendMessage.setSenderId(taskId);
        sendMessage.setSenderName(generateTempId());
        sendMessage.setChannel(Integer.valueOf(0));
        sendMessage.setCreatedAt(Long.valueOf(System.currentTimeMillis()));
        sendMessage.setProgress(Float.valueOf((float) lat));
        sendMessage.setRating(Float.valueOf((float) lng));
        return sendMessage;
    }

    /**
     * The audio record keeps the file URI string in note and the duration in receiverId. It is
     * saved before the upload starts, so it already exists locally while the upload runs.
     */
    public MessageRecord sendAudioMessage(Context context, String outputFile, Long duration, Long target, String summary, String address, double lat, double lng) {
        MessageRecord sendMessage = createMessage(target, summary, 1, lat, lng);

        // Going through Uri.fromFile and back with getPath gives the upload a file path, while the
        // note keeps the URI form.
        Uri audioUri = Uri.fromFile(new File(outputFile));
        sendMessage.setNote(audioUri.toString());
        sendMessage.setReceiverId(duration);
        MessageRepository.saveMessage(sendMessage);
        uploadAudio(context, sendMessage, audioUri.getPath(), summary, address);
        return sendMessage;
    }

    private void uploadImage(Context context, MessageRecord sendMessage, String path, String summary, String address) {
        // The upload is subscribed on the io scheduler. Success goes to ImageUploadHandler, and
        // errors go to ChattingErrorHandler with the message.
        addSubscription(uploadRepo.uploadFile(path, MediaKind.image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUploadHandler(this, sendMessage, context, summary, address)
                        , new ChattingErrorHandler(this, sendMessage)));
    }

    private void uploadAudio(Context context, MessageRecord sendMessage, String path, String summary, String address) {
        // Same pipeline as uploadImage, but with MediaKind.audio, AudioUploadHandler on success
        // and ChattingErrorLogger on error.
        addSubscription(uploadRepo.uploadFile(path, MediaKind.audio)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioUploadHandler(this, sendMessage, context, summary, address)
                        , new ChattingErrorLogger(this, sendMessage)));
    }

    /**
     * Sets channel 2, saves the record again, and tells the view only if one is still attached. It
     * is package-private so classes in this package can call it.
     */
    void markSendFailed(MessageRecord sendMessage) {
        sendMessage.setChannel(Integer.valueOf(2));
        MessageRepository.saveMessage(sendMessage);
        ChattingView view = getView();
        if (view != null) {
            view.onSendFailed(sendMessage);
        }
    }

    /**
     * Type 3 record for a location snapshot image. Width goes in level and height in flag, and the
     * file is uploaded through the image path.
     */
    public MessageRecord sendLocationMessage(Context context, String outputFile, int width, int height, Long taskId, String summary, String address, double lat, double lng) {
        MessageRecord sendMessage = createMessage(taskId, summary, 3, lat, lng);

        Uri imageUri = Uri.fromFile(new File(outputFile));
        sendMessage.setNote(imageUri.toString());
        sendMessage.setLevel(Integer.valueOf(width));
        sendMessage.setFlag(Integer.valueOf(height));
        MessageRepository.saveMessage(sendMessage);

        uploadImage(context, sendMessage, imageUri.getPath(), summary, address);
        return sendMessage;
    }

    /**
     * Identical to sendLocationMessage except for type code 2.
     */
    public MessageRecord sendImageMessage(Context context, String outputFile, int width, int height, Long taskId, String summary, String address, double lat, double lng) {
        MessageRecord sendMessage = createMessage(taskId, summary, 2, lat, lng);

        Uri imageUri = Uri.fromFile(new File(outputFile));
        sendMessage.setNote(imageUri.toString());
        sendMessage.setLevel(Integer.valueOf(width));
        sendMessage.setFlag(Integer.valueOf(height));
        MessageRepository.saveMessage(sendMessage);

        uploadImage(context, sendMessage, imageUri.getPath(), summary, address);
        return sendMessage;
    }

    /**
     * Type 0: the text goes in summary, and nothing is uploaded; the saved record is passed
     * straight to ServiceController.
     */
    public MessageRecord sendTextMessage(Context context, String sendMsg, Long taskId, String summary, String address, double lat, double lng) {
        MessageRecord sendMessage = createMessage(taskId, summary, 0, lat, lng);

        sendMessage.setSummary(sendMsg);
        MessageRepository.saveMessage(sendMessage);
        ServiceController.getInstance().sendDbMessage(context, sendMessage, summary, address);
        return sendMessage;
    }

    /**
     * Type 3 record whose summary is sendMsg; LocationResultCallback passes the address text here.
     * It is saved and dispatched like a text message, with no upload.
     */
    public MessageRecord sendTypedMessage(Context context, String msgType, String sendMsg, Long taskId, String summary, String address, double lat, double lng) {
        MessageRecord sendMessage = createMessage(taskId, summary, 3, lat, lng);

        sendMessage.setSummary(sendMsg);
        MessageRepository.saveMessage(sendMessage);

        ServiceController.getInstance().sendDbMessage(context, sendMessage, summary, address);

        return sendMessage;
    }

    /**
     * Channel is reset to 0 and createdAt to now before saving. readCount must be set, as
     * createMessage does. An image (2) with an empty category is uploaded again, and audio (1)
     * with an empty link is uploaded again from the path in note. Every other record, including
     * media whose category or link is already filled, is passed straight to ServiceController.
     */
    public MessageRecord resendMessage(Context context, MessageRecord message, String summary, String address, double lat, double lng) {
        message.setChannel(Integer.valueOf(0));
        message.setCreatedAt(Long.valueOf(System.currentTimeMillis()));
        MessageRepository.saveMessage(message);
        if (message.getReadCount().intValue() == 2 && TextUtils.isEmpty(message.getCategory())) {
            uploadImage(context, message, Uri.parse(message.getNote()).getPath(), summary, address);
        } else if (message.getReadCount().intValue() == 1 && TextUtils.isEmpty(message.getLink())) {
            uploadAudio(context, message, Uri.parse(message.getNote()).getPath(), summary, address);
        } else {
            ServiceController.getInstance().sendDbMessage(context, message, summary, address);
        }
        return message;
    }

    /**
     * This record does not go through createMessage and is never saved. It carries only priority
     * 2, a timestamp, a fixed label and the typing text, and is sent straight through
     * ServiceController.
     */
    public void sendTypingStatus(Context context, String summary, String address) {
        MessageRecord sendMessage = new MessageRecord();
        sendMessage.setPriority(Integer.valueOf(2));
        sendMessage.setCreatedAt(Long.valueOf(System.currentTimeMillis()));
        sendMessage.setLabel("30001");
        sendMessage.setSummary("正在输入中");
        ServiceController.getInstance().sendDbMessage(context, sendMessage, summary, address);
    }

    /**
     * Shows loading before the request. TaskDetailSubscriber handles the profile, and the shared
     * error action handles failures.
     */
    public void loadTaskDetail(Long task) {
        startLoading();
        addSubscription(taskRepo.getScsProfile(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDetailSubscriber(this),
                        getErrorAction()));
    }

    /**
     * Uses createAt as the paging cursor with onlyLocal false.
     */
    public void syncMessages(Long taskId, Long createAt) {
        fetchMessages(taskId, createAt, false);
    }

    /**
     * Emits the task id once and maps it through EmptyListFunc.
     */
    private Observable<List<MessageRecord>> queryMessages(Long taskId, Long pageIndex) {
        return Observable.just(taskId).map(new EmptyListFunc(this));
    }

    @Override
    public Observable<List<MessageRecord>> fetch(Long pageIndex, Object taskId) {
        return queryMessages((Long) taskId, pageIndex);
    }

    /**
     * Uses the current time as the cursor and reads local data only (onlyLocal true).
     */
    public void refreshMessages(Long taskId) {
        fetchMessages(taskId, System.currentTimeMillis(), true);
    }

    /**
     * extra is the task id and is passed both as the id and as the extra argument. When extra is
     * null this returns null instead of an Observable, so the caller must handle null.
     */
    @Override
    public Observable<Pair<List<MessageRecord>, Boolean>>
    fetchPage(Long pageSize, Direction direct, int channel, Object extra) {
        Log.d("ChattingPresenter2", "chatting pullOnline");
        if (extra != null) {
            return messageRepo.pullMessages((Long) extra, pageSize, direct, extra);
        } else {
            return null;
        }
    }

    /**
     * Requires attachView to have run first, since listLoader is created there.
     */
    public void fetchMessages(Long taskId, Long createAt, boolean onlyLocal) {
        // Passes this presenter as the page source, createAt as the cursor, channel 0 and the task
        // id as the extra argument.
        listLoader.loadPage(this, createAt, onlyLocal, 0, taskId);
    }

    /**
     * Does nothing with a delivered page.
     */
    @Override
    public void deliver(List<MessageRecord> page, Object task) {

    }

    /**
     * The argument must be a Long message id; the stored message with that id is deleted.
     */
    @Override
    public void cancel(Object o) {
        MessageRepository.deleteMessageById((Long) o);
    }

    /**
     * The helpers are attached in order. listLoader is rebuilt on each attach, so it binds to
     * the current view.
     */
    @Override
    public void attachView(ChattingView view) {
        super.attachView(view);
        userCache.attach(view);
        chatEvents.attach(view);
        systemMessages.attach(view);
        // The attached view is cast to ListLoadView, so a ChattingView that does not also
        // implement it throws ClassCastException here.
        this.listLoader = new ListLoader<>((ListLoadView) this.getView(), getErrorAction());
    }

    /**
     * Delegates to the user cache attached with the view.
     */
    public User getUser(Long userId) {
        return userCache.getUser(userId);
    }

    /**
     * The helpers are detached whenever this is called, whether retain is true or false.
     */
    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
        userCache.detach();
        chatEvents.detach();
        systemMessages.detach();
    }

    /**
     * Shows loading first. ShopLocationHandler or the shared error action handles the outcome.
     */
    public void loadLocation(Long task) {
        startLoading();
        addSubscription(taskRepo.currentLocation(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopLocationHandler(this), getErrorAction()));
    }

}
