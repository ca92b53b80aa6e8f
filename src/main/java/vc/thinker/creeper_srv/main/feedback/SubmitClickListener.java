/*
 * Click handler for the feedback submit button.
 */
package vc.thinker.creeper_srv.main.feedback;

import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;

class SubmitClickListener implements View.OnClickListener {
    private FeedbackFragment fragment;

    SubmitClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The content field is read at click time and its text is passed unchanged, even when
        // empty, to the fragment's presenter cast to FeedbackPresenter.
        EditText et = (EditText) fragment.findView(R.id.et_content);
        ((FeedbackPresenter) fragment.presenter).submitFeedback(et.getText().toString());
    }
}
