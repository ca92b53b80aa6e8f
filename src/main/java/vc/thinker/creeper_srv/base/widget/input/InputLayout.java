/*
 * Chat input bar that switches between a text field and a hold-to-talk mic button, and opens an
 * attachment panel hosted by KeyboardHostLayout. The constructor inflates the bar and attaches
 * InputTextWatcher to the field. It then wires the clicks, the panel's selection adapter, the mic
 * touch listener and the recorder callback, which all report back through inputListener. Recording
 * state is shared with MicTouchListener. That listener resets recordingState on press, this
 * class's touch interception moves it between recording and pre_cancel as the finger crosses the
 * bar's top edge, and the listener reads it on release to cancel or stop.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.audio.VoiceRecorder;

/**
 * 输入布局
 */

public class InputLayout extends KeyboardHostLayout implements View.OnClickListener {
    private Context context2;
    /**
     * Receives sends, text changes, panel actions and recorder events; the helper classes in this
     * package read it directly.
     */
    InputLayoutListener inputListener;


    private View barView;
    private View keyboardInputView;
    private ImageView inputButton;
    ImageView addButton;
    TextView sendButton;
    private EditText contentEdit;
    private TextView micButton;

    public InputLayout(Context context) {
        this(context,null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context2 = context;

        View rootRoot = inflate(context, R.layout.layout_input_tool_bar,this);

        barView = rootRoot.findViewById(R.id.view_bar);
        keyboardInputView = rootRoot.findViewById(R.id.layout_keyboard_input);
        inputButton = (ImageView) rootRoot.findViewById(R.id.iv_input_btn);
        micButton = (TextView) rootRoot.findViewById(R.id.tv_mic);
        addButton = (ImageView) rootRoot.findViewById(R.id.iv_add);
        sendButton = (TextView) rootRoot.findViewById(R.id.tv_send);
        contentEdit = (EditText) rootRoot.findViewById(R.id.et_content);
        // Keeps the send and add buttons in step with whether the field is empty.
        contentEdit.addTextChangedListener(new InputTextWatcher(this));
        bindListeners(context);
    }

    private void bindListeners(Context context) {

        inputButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        contentEdit.setOnClickListener(this);

        // The panel becomes the host's panelView, so showPanel, hidePanel and the layout callbacks
        // size and hide it.
        inputPanel = (InputPanel) findViewById(R.id.v_input_panel);
        setPanelView(inputPanel);
        inputPanel.setSelectionListener(new PanelSelectionAdapter(this));


        // A press on the mic starts a recording, and the release stops or cancels it.
        micButton.setOnTouchListener(new MicTouchListener(this, context));

        // Recorder events reach inputListener through the adapter.
        VoiceRecorder.getInstance(context).setCallback(new RecorderCallbackAdapter(this));
    }

    /****************************************************发送文本消息*************************************************/
    public void setListener(InputLayoutListener listener) {
        this.inputListener = listener;
    }




    /****************************************************录制语音*************************************************/
    RecordingState recordingState;
    /**
     * While this is set, onInterceptTouchEvent tracks the finger position during touches.
     */
    RecordingStateListener stateListener;

    public void setStateListener(
        RecordingStateListener stateListener) {
        this.stateListener = stateListener;
    }


    public void hideBar() {
        if (this.barView != null) {
            this.barView.setVisibility(GONE);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context2.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(keyboardInputView.getWindowToken(), 0);
        // Hides the panel directly rather than through hidePanel, so panelState is left as it was.
        inputPanel.setVisibility(View.GONE);
    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_input_btn:
            {
                // Switch to voice mode: the mic replaces the field and the send button, and both
                // the panel and the keyboard are closed.
                if(contentEdit.getVisibility() == View.VISIBLE){//显示语音
                    sendButton.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                    contentEdit.setVisibility(View.GONE);
                    micButton.setVisibility(View.VISIBLE);
                    inputButton.setImageResource(R.drawable.input_btn_keyboard);
                    hidePanel();
                    InputMethodManager imm = (InputMethodManager) context2.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keyboardInputView.getWindowToken(), 0);
                }else{//显示文本
                    // Switch to text mode: send or add is shown by the same empty-field rule that
                    // InputTextWatcher applies, then focus and a forced keyboard open text input.
                    contentEdit.setVisibility(View.VISIBLE);
                    boolean isEmpty = TextUtils.isEmpty(contentEdit.getText().toString());
                    sendButton.setVisibility(isEmpty?GONE:VISIBLE);
                    addButton.setVisibility(isEmpty?VISIBLE:GONE);
                    micButton.setVisibility(View.GONE);
                    inputButton.setImageResource(R.drawable.input_btn_sound);
                    InputMethodManager imm = (InputMethodManager) context2.getSystemService(Context.INPUT_METHOD_SERVICE);
                    contentEdit.requestFocus();
                    imm.showSoftInput(contentEdit, InputMethodManager.SHOW_FORCED);
                }
            }
            break;
            case R.id.iv_add://显示菜单
            {
                // Opening the panel leaves voice mode by showing the field and hiding the mic; the
                // send and add buttons keep their current visibility.
                contentEdit.setVisibility(View.VISIBLE);
                micButton.setVisibility(View.GONE);
                inputButton.setImageResource(R.drawable.input_btn_sound);
                showPanel();
                KeyboardUtils.hideKeyboard(context2);
            }
            break;
            case R.id.tv_send:
            {
                // Empty text or a missing listener sends nothing. Clearing the field fires
                // InputTextWatcher, which hides send, shows add and reports the empty text.
                String msg = contentEdit.getText().toString();
                if(!TextUtils.isEmpty(msg) && inputListener != null){
                    inputListener.onSendText(msg,null,0);
                    contentEdit.setText("");
                }
            }
            break;

        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(stateListener != null){
            int y = (int) ev.getY();
            // Any point above the bar's top edge counts as a cancel gesture. For example, with a
            // 1000 px layout and a 120 px bar, any y below 880 gives pre_cancel. The listener is
            // told only when the state changes.
            if(y < (this.getMeasuredHeight() - barView.getMeasuredHeight())){
                if(recordingState != RecordingState.pre_cancel){
                    recordingState = RecordingState.pre_cancel;
                    stateListener.onStateChanged(RecordingState.pre_cancel);
                }
            }else{
                if(recordingState != RecordingState.recording){
                    recordingState = RecordingState.recording;
                    stateListener.onStateChanged(RecordingState.recording);
                }
            }

        }
        // Defers to the default handling, so the mic button still receives the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    private int inputType;
    /**
     * Applies the type only when it differs from the last one set; the cache starts at 0, so a
     * first call with 0 is ignored.
     */
    public void setInputType(int inputType) {
        if(inputType != this.inputType){
            this.inputType = inputType;
            contentEdit.setInputType(inputType);
        }

    }


    /**
     * Assigned in bindListeners from the inflated view tree.
     */
    private InputPanel inputPanel;


}
