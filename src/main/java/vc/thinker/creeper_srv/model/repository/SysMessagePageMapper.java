/*
 * Rx mapping step that turns a page of system messages into local Notice objects plus a more-pages
 * flag. The result is wrapped in an Observable, so the step returns a stream rather than a plain
 * value.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.weme.client.model.PageResponseOfSysMessageBO;
import vc.thinker.weme.client.model.SysMessageBO;

class SysMessagePageMapper implements Func1<PageResponseOfSysMessageBO, Observable<Pair<List<Notice>, Boolean>>> {

    final MessageRepository repository;

    SysMessagePageMapper(MessageRepository repository) {
        this.repository = repository;
    }


    public Observable<Pair<List<Notice>, Boolean>> mapPage(PageResponseOfSysMessageBO page) {

        // A failed page leaves this list empty.
        List<Notice> messageList = new ArrayList<>();

        if (page.getSuccess()) {
            for (SysMessageBO messageBO : page.getContent()) {
                // Each message becomes a fresh Notice. Title and body both start as the message
                // content, and the image-text id is stored as a string in the icon URL field.
                Notice notice = new Notice();
                notice.setUserId(messageBO.getSendTime().getTime());
                notice.setReceiverId(messageBO.getSendTime().getTime());
                notice.setTitle(messageBO.getContent());
                notice.setBody(messageBO.getContent());
                notice.setIconUrl(String.valueOf(messageBO.getImageTextId()));
                notice.setSourceUrl(messageBO.getCover());

                // Platform messages get read flag 0 and a remark saying they come from the
                // platform; others get flag 1 and a remark saying they come from a service
                // provider.
                if (messageBO.getIsPlatform()) {
                    notice.setReadFlag(0);
                    notice.setRemark("来自平台消息");
                } else {
                    notice.setReadFlag(1);
                    notice.setRemark("来自服务商消息");
                }

                // Notice type defaults to 0; image-text messages switch to type 1 and replace the
                // title and body with the message's own title and remark.
                notice.setNoticeType(0);

                if (messageBO.getIsImageText()) {
                    notice.setNoticeType(1);
                    notice.setTitle(messageBO.getTitle());
                    notice.setBody(messageBO.getRemark());
                }


                if (notice != null) {
                    messageList.add(notice);
                }
            }
        }

        // The flag is the negation of last; for example, a page with last false yields (notices,
        // true).
        return Observable.just(new Pair<>(messageList, !page.getLast().booleanValue()));
    }

    @Override
    public Observable<Pair<List<Notice>, Boolean>> call(PageResponseOfSysMessageBO pageResponseOfSysMessageBO) {
        return mapPage(pageResponseOfSysMessageBO);
    }
}
