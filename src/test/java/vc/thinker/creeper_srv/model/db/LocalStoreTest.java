/*
 * Opens the greenDAO store on a plain Application, so none of the app's own startup runs, and
 * checks MessageRepository and UserManager against it. Messages are found by the local id held in
 * senderName. Channel holds the delivery state: 0 before an ack, 1 after one, and 2 for a row
 * still at 0 when the restart step runs. Calling DaoHolder.init a second time on the same context
 * stands for the next launch reading the same file.
 */
package vc.thinker.creeper_srv.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.DaoHolder;
import vc.thinker.creeper_srv.model.db.manager.MessageManager;
import vc.thinker.creeper_srv.model.db.manager.UserManager;

/** The greenDAO store ("msg_db") as the application opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {
    private Context context;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // The repository and managers are used through static methods only, so DaoHolder must be
        // initialised before each test.
        DaoHolder.init(context);
    }

    @Test
    public void keepsChatMessageByLocalIdAndMarksPendingOnesFailed() {
        MessageRepository.saveMessage(message("tmp-1", 0, "hello"));
        MessageRepository.saveMessage(message("tmp-2", 0, "acked"));
        // the server's ack for tmp-2 updates the stored row rather than adding one
        MessageRepository.saveMessage(message("tmp-2", 1, null));

        // next start: a new session on the same file, then what the application does first
        DaoHolder.init(context);
        // tmp-1, still at channel 0, becomes 2 and keeps its summary and senderId; tmp-2, acked at
        // 1, is left as it was.
        MessageManager.markPendingSent();

        MessageRecord pending = MessageRepository.getMessageByKey("tmp-1");
        assertEquals(Integer.valueOf(2), pending.getChannel());
        assertEquals("hello", pending.getSummary());
        assertEquals(Long.valueOf(7L), pending.getSenderId());
        assertEquals(Integer.valueOf(1), MessageRepository.getMessageByKey("tmp-2").getChannel());

        // Deletes by the row id; a lookup by the local id afterwards returns null rather than
        // throwing.
        MessageRepository.deleteMessageById(pending.getId());
        assertNull(MessageRepository.getMessageByKey("tmp-1"));
    }

    @Test
    public void findsCachedUserByItsId() {
        User member = new User();
        member.setUid(42L);
        member.setNickname("Wang");
        member.setAvatarUrl("http://127.0.0.1/a.png");
        // A user saved through UserManager is read back by uid through MessageRepository, so both
        // go through the same table.
        UserManager.saveUser(member);

        User found = MessageRepository.getUser(42L);
        assertEquals("Wang", found.getNickname());
        assertEquals("http://127.0.0.1/a.png", found.getAvatarUrl());
    }

    /**
     * Puts the local id in senderName, the field getMessageByKey searches; senderId is fixed at 7
     * so the test can see it survive the restart step.
     */
    private static MessageRecord message(String localId, int channel, String text) {
        MessageRecord message = new MessageRecord();
        message.setSenderName(localId);
        message.setChannel(channel);
        message.setSummary(text);
        message.setSenderId(7L);
        message.setCreatedAt(System.currentTimeMillis());
        return message;
    }
}
