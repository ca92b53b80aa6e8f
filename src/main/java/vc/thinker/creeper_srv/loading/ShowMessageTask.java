package vc.thinker.creeper_srv.loading;

/**
 * Runnable that updates the fragment's footer with the message when it runs.
 */
class ShowMessageTask implements Runnable {
  final LoadMoreFragment owner;
  final String message;

  ShowMessageTask(LoadMoreFragment owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public void run() {
    owner.updateFooter(message);
  }
}
