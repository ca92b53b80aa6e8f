/*
 * Attachment panel of four buttons that reports each tap as an item index to a single
 * PanelSelectionListener; InputLayout sets that listener to a PanelSelectionAdapter.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import vc.thinker.creeper_srv.R;

//输入面板
public class InputPanel extends LinearLayout implements View.OnClickListener{


    private PanelSelectionListener selectionListener;

    public InputPanel(Context context) {
        this(context,null);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All four buttons share this view's click handler, and onClick tells them apart by id.
        View rootView = inflate(context, R.layout.popup_input_panel,this);
        rootView.findViewById(R.id.iv_camera).setOnClickListener(this);
        rootView.findViewById(R.id.iv_album).setOnClickListener(this);
        rootView.findViewById(R.id.iv_position).setOnClickListener(this);
        rootView.findViewById(R.id.iv_order).setOnClickListener(this);
    }

    public void setSelectionListener(PanelSelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override public void onClick(View v) {

        // With no listener set, taps are dropped. The index order camera 0, album 1, position 2,
        // order 3 is what PanelSelectionAdapter relies on to pick a PanelAction.
        if(selectionListener != null){
            switch (v.getId()){
                case R.id.iv_camera:
                    selectionListener.onPanelItemSelected(0);
                    break;
                case R.id.iv_album:
                    selectionListener.onPanelItemSelected(1);
                    break;
                case R.id.iv_position:
                    selectionListener.onPanelItemSelected(2);
                    break;
                case R.id.iv_order:
                    selectionListener.onPanelItemSelected(3);
                    break;

            }
        }

    }
}
