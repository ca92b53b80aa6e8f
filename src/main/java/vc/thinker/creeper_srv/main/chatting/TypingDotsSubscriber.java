/*
 * Rx action that sets the fragment title from a Long tick: 2 restores the fixed in-progress title,
 * and any other value shows the typing text followed by dots.
 */
package vc.thinker.creeper_srv.main.chatting;

import rx.functions.Action1;

class TypingDotsSubscriber implements Action1 {
    final BaseChattingFragment fragment;

    TypingDotsSubscriber(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    public void showTypingDots(Long i) {
        if (i != 2) {

            Long j = i;
            String dots = "";
            // The post-decrement test adds i+1 dots. For i=0 one dot is added, so the title ends
            // in two dots; for i=1 it ends in three.
            while (j-- >= 0) {
                dots += ".";
            }
            fragment.setTitle("正在输入中." + dots);
        } else {
            fragment.setTitle("任务进行中");
        }
    }

    @Override
    public void call(Object o) {
        showTypingDots((Long) o);
    }
}
