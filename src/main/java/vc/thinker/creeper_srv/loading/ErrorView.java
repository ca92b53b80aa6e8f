package vc.thinker.creeper_srv.loading;

import vc.thinker.creeper_srv.ui.mvp.MvpMarker;

/**
 * 表示一个展示错误的接口。
 */
public interface ErrorView extends MvpMarker {

  /**
   * 处理错误信息。
   *
   * @param error 错误。
   */
  void showError(Throwable error);


}
