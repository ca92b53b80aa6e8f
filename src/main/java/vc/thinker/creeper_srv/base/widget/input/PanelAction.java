package vc.thinker.creeper_srv.base.widget.input;

/**
 * 面板动作
 */

public enum  PanelAction{
    /**
     * Order matches InputPanel positions 0 to 3.
     */
    camera,//相机
    album,//相册
    location,//定位
    order//预约
}
