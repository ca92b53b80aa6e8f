package vc.thinker.creeper_srv.base.widget.input;

/**
 * 输入事件
 */

public interface InputLayoutListener {

    /**
     * 发送文本
     */
    void onSendText(String text,String file,long btime);

    /**
     * 输入文本改变
     */
    void onInputChanged(String newText);

    /**
     * 执行面板动作
     */
    void onPanelAction(PanelAction action);

    /**
     * 录制开始
     */
    void onRecordStart();

    /**
     * 录制中
     */
    void onRecordProgress(int v);

    /**
     * 录制结束
     */
    void onRecordStop();
}
