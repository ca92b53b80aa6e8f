package vc.thinker.creeper_srv.main.business.joinin;

/**
 * Closes the join screen by finishing its host activity when the page asks to quit.
 */
class QuitWebViewTask implements Runnable {

    final JsInterface jsInterface;

    QuitWebViewTask(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        // getActivity() is null once the fragment is detached, so the fragment must still be
        // attached when this runs.
        jsInterface.fragment.getActivity().finish();
    }
}
