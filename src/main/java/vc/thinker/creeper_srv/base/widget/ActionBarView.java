/*
 * Title bar that inflates its children, reads four standard attributes, and shows only the
 * optional controls those attributes ask for. Back clicks go through onClick to a single back
 * listener. The optional controls send their clicks to whatever listener setOnActionClickListener
 * installs.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ScreenUtils;

/**
 * Title bar placed in layouts: back button, title, and optional controls set from XML.
 * android:title is the title, android:text a text button on the right, android:src an image
 * button on the right and android:indeterminate="true" a loading control left of the title.
 */
public class ActionBarView extends RelativeLayout implements View.OnClickListener {

	// ascending, as obtainStyledAttributes requires
	private static final int[] ATTRS = {android.R.attr.src, android.R.attr.indeterminate,
			android.R.attr.text, android.R.attr.title};

	private TextView titleView;
	private View backView;
	private ActionBarBackListener backListener;

	public ActionBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Keeps the bar at least 48dp tall, whatever its content.
		setMinimumHeight(ScreenUtils.dpToPx(context, 48));
		setBackgroundResource(R.color.action_bar_bg);
		// Inflates straight into this layout, so the lookups below find the children.
		inflate(context, R.layout.layout_action_bar, this);
		titleView = (TextView) findViewById(R.id.tv_action_bar_title);
		backView = findViewById(R.id.tv_action_bar_back);
		// This view handles back clicks itself and forwards them in onClick.
		backView.setOnClickListener(this);

		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		// Indices follow ATTRS: 0 src, 1 indeterminate, 2 text, 3 title. A missing attribute
		// leaves that control as the layout has it.
		Drawable icon = a.getDrawable(0);
		if (icon != null) {
			ImageView rightIcon = (ImageView) findViewById(R.id.iv_action_bar_right);
			rightIcon.setImageDrawable(icon);
			rightIcon.setVisibility(VISIBLE);
		}
		// Defaults to false, so the loading control shows only on request.
		if (a.getBoolean(1, false)) {
			findViewById(R.id.pb_action_bar_loading).setVisibility(VISIBLE);
		}
		String rightText = a.getString(2);
		// A missing or empty text leaves the right text button as the layout has it.
		if (!TextUtils.isEmpty(rightText)) {
			TextView rightView = (TextView) findViewById(R.id.tv_action_bar_right);
			rightView.setText(rightText);
			rightView.setVisibility(VISIBLE);
		}
		// A missing title gives null, which TextView shows as empty text.
		titleView.setText(a.getString(3));
		// The TypedArray must be recycled once all values are read.
		a.recycle();
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	/**
	 * Holds one listener; a later call replaces the earlier one.
	 */
	public void setOnBackClickListener(ActionBarBackListener listener) {
		this.backListener = listener;
	}

	public void hideBackButton() {
		backView.setVisibility(GONE);
	}

	/**
	 * Hides the text button, whose action changes what is shown.
	 */
	public void setReadOnly() {
		findViewById(R.id.tv_action_bar_right).setVisibility(GONE);
	}

	/**
	 * Routes the optional controls to one listener; the view clicked tells which.
	 */
	public void setOnActionClickListener(View.OnClickListener listener) {
		// Listeners go on all three controls, even hidden ones. GONE views receive no clicks, so
		// only visible controls report.
		findViewById(R.id.pb_action_bar_loading).setOnClickListener(listener);
		findViewById(R.id.tv_action_bar_right).setOnClickListener(listener);
		findViewById(R.id.iv_action_bar_right).setOnClickListener(listener);
	}

	@Override
	public void onClick(View v) {
		// With no listener set, back does nothing.
		if (backListener != null) {
			backListener.onBack();
		}
	}
}
