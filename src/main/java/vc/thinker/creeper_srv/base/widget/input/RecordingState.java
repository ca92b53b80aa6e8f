package vc.thinker.creeper_srv.base.widget.input;

/**
 * 录制状态
 */

public enum RecordingState{
    /**
     * Starting value at each press, so the next move always reports a change.
     */
    none,//无开始
    recording,//录制中
    pre_cancel,//准备取消
    recognizing,//识别
    cancel//取消
}
