/*
 * Abstract list adapter that draws chat bubbles for text, image, voice, location and card
 * messages. Each item type packs two codes into one int: the sender role in the low byte and the
 * message type in the second byte. createItemView uses these codes to inflate the "me" or "reply"
 * frame and then the matching content stub. bindMessage fills that frame and passes the row to the
 * bind helper for the same type, so both switches must stay in step. The row's tag holds the bound
 * message, which MessageClickListener and MessageStateClickListener read. Subclasses supply
 * findUser and resend.
 */
package vc.thinker.creeper_srv.main.chat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.ShapeImageView;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.util.ImageSize;
import vc.thinker.creeper_srv.util.ScreenUtils;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.audio.SensorSoundPlayer;
import vc.thinker.creeper_srv.main.base.MessageListAdapter;
import vc.thinker.creeper_srv.model.db.dao.Customer;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;

public abstract class ChatMessageAdapter extends MessageListAdapter {
	// Extra bubble width in dp for a voice message, indexed by its duration in seconds
	private static final int voiceSteps[] = {
		0, 17, 17, 28, 38, 47, 55, 62, 68, 70, 72, 74, 76, 78, 80
		   , 82, 83, 84, 85, 86, 87, 88, 89, 90, 91
		   , 92, 93, 94, 95, 96, 97, 98, 99, 100
		   , 101, 102, 103, 104, 105, 106, 107, 108
		   , 109, 110, 111, 112, 113, 114, 115, 116
		   , 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127
	};
	
	/**
	 * Package-visible so the click listeners can open screens from this activity.
	 */
	Activity activity;
	private User currentUser;

	public ChatMessageAdapter(Activity activity, TaskRecord session) {
		super(activity, session);
		this.activity = activity;
		this.currentUser = AppPrefs.loadUser(activity);
	}
    
    /**
     * An empty or null path does nothing. The PlaybackCallback starts and stops the row's
     * playing-icon animation as playback starts and stops.
     */
    void playVoice(String voicePath, AnimationDrawable animationDrawable) {
		if (!TextUtils.isEmpty(voicePath)) {
			SensorSoundPlayer.getInstance(activity).play(voicePath, new PlaybackCallback(this, animationDrawable));
		}
	}

	private void bindText(ItemHolder holder, MessageRecord message) {
		setText(holder, R.id.text_message, message.getSummary());
	}
	
	/**
	 * The latitude comes from getProgress and the longitude from getRating. The static map image
	 * is requested at 150×100 dp converted to pixels, centred on those coordinates at zoom 15.
	 */
	private void bindLocation(ItemHolder holder, MessageRecord message) {
		setText(holder, R.id.tv_address, message.getSummary());
		Float lat = message.getProgress();
		Float lng = message.getRating();
		
		ImageView imageView = (ImageView) holder.findView(R.id.iv_map);
		
		int width = ScreenUtils.dpToPx(activity, 150), height = ScreenUtils.dpToPx(activity, 100);
		String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=YOUR_BAIDU_MCODE"
			+"&center="+lat+","+lng+"&width="+width+"&height="+height+"&markers=%D6%D0%B9%D8%B4%E5&zoom=15&markerStyles=m,Y,0xFF0000";
		ImageLoader.display(activity, url, imageView);
	}
	
	/**
	 * With no component attached, the card views are not touched.
	 */
	private void bindServiceCard(ItemHolder holder, MessageRecord message) {
		Customer component = message.getComponent();
		if (component == null) {
			return;
		}
		
		if (!TextUtils.isEmpty(component.getPhone())) {
			// A recycled row may have hidden it for a card without an icon.
			holder.findView(R.id.iv_service_icon).setVisibility(View.VISIBLE);
			int avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
			ImageLoader.display(activity, component.getPhone(), (ImageView) holder
							.findView(R.id.iv_service_icon), avatarSize, R.drawable.default_avatar,
					R.drawable.default_avatar);
		} else {
			holder.findView(R.id.iv_service_icon).setVisibility(View.GONE);
		}
		
		// The card body is read from getAvatarUrl and rendered as HTML.
		setText(holder, R.id.tv_title, component.getName());
		setText(holder, R.id.tv_content, Html.fromHtml(component.getAvatarUrl()));
	}

	private void bindVoice(ItemHolder holder, MessageRecord message) {
		View viewVoice = holder.findView(R.id.voice_message);
		View v = holder.getItemView();
		
		viewVoice.setVisibility(View.VISIBLE);
		
		TextView interval = (TextView) holder.findView(R.id.interval);
		Long duration = message.getReceiverId();
		// The receiver id is read as a duration in milliseconds and converted to whole seconds. A
		// null value or one under 1000 ms shows as 1 second.
		int realDuration = duration == null ? 0: (int)(duration/1000);
		if (realDuration <= 0) {
			realDuration = 1;
		}
		interval.setText(activity.getString(R.string.interval_format, realDuration));

		int oneDp = (int) activity.getResources().getDimension(R.dimen.one_dp);
		// A duration longer than the table's last index (60) is clamped to it, and 43 dp is added
		// as a base width. For example, 3 s gives 28 + 43 = 71 dp, and 90 s is clamped to 127 + 43
		// = 170 dp.
		int offset = voiceSteps[realDuration > voiceSteps.length - 1? voiceSteps.length - 1: realDuration] + 43;

		double voiceMessageWidth = oneDp * offset;
		double voiceMessageHeight = oneDp * 35;
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.findViewById(R.id.voice_message).getLayoutParams();
		if (params == null) {
			params = new FrameLayout.LayoutParams((int)voiceMessageWidth, (int)voiceMessageHeight);
		}
		// The size is written into the view's existing layout params, so the bubble width follows
		// the duration.
		params.width = (int)voiceMessageWidth;
		params.height = (int)voiceMessageHeight;
		
		String voicePath = message.getLink();
		ImageView playingIcon = (ImageView) holder.findView(R.id.playing_icon);
		// A starred message auto-plays only while enabled is true. The flag is cleared right
		// after, so rebinding the same message does not play it again.
		if (enabled && message.starred) {
			playVoice(voicePath, (AnimationDrawable) playingIcon.getBackground());
		}
		message.starred = false;
	}
	
	private void bindImage(ItemHolder holder, MessageRecord message) {
		ImageView imageView = (ImageView) holder.findView(R.id.image_message);
		imageView.setVisibility(View.VISIBLE);
		
		// Prefer the local file when it still exists, else fall back to the remote image
		String localPath = message.getNote();
		// If the local path cannot be parsed as a URI, the exception is only logged and the path
		// is still used.
		if (!TextUtils.isEmpty(localPath)) {
			try {
				URI imageUri = new URI(localPath);
				if (!new File(imageUri).exists()) {
					localPath = null;
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		String imageUriString = TextUtils.isEmpty(localPath) ? message.getCategory(): localPath;
		
		Integer actualWidth = message.getLevel();
		Integer actualHeight = message.getFlag();
		// A missing source or a missing width or height shows the error placeholder instead of
		// loading.
		if (TextUtils.isEmpty(imageUriString) || actualWidth == null || actualHeight == null) {
			imageView.setImageResource(R.drawable.image_error_place_holder);
		} else {
			ImageSize imageSize = ScreenUtils.computeScaledSize(activity, actualWidth, actualHeight);
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			// Padding is added to the view size so the visible image area equals the scaled size.
			params.width = imageSize.width + imageView.getPaddingLeft() + imageView.getPaddingRight();
			params.height = imageSize.height + imageView.getPaddingTop() + imageView.getPaddingBottom();
			// The image is loaded at half the scaled dimensions.
			ImageLoader.displayResized(activity, imageUriString, imageView, imageSize.width / 2, imageSize.height / 2);
		}
	}

	@Override
	public View createItemView(int itemType, ViewGroup parent) {
		View v = activity.getLayoutInflater().inflate(R.layout.chatting_message_item, parent, false);
		ViewStub stub = null;
		Drawable drawable = null;
		// Low byte of itemType is the sender role (0 = me, 1 = reply), the next byte the message type
		final int role = itemType & 0xff;
        // A role other than 0 or 1 leaves the stub null, so only the base layout and its listeners
        // are built.
        switch (role) {
        case 0:
        	stub = (ViewStub) v.findViewById(R.id.view_stub_message_item_me);
        	drawable = activity.getResources().getDrawable(R.drawable.my_message_bg);
            break;
        case 1:
        	stub = (ViewStub) v.findViewById(R.id.view_stub_message_item_reply);
        	drawable = activity.getResources().getDrawable(R.drawable.reply_message_bg);
        	break;
        }

        // For example, item type 0x0301 gives role 1 and message type 768, so the reply frame gets
        // the audio2 content stub.
        final int messageType = itemType & 0xff00;

        if (stub != null) {
        	View v1 = stub.inflate();
        	View layout_content = v1.findViewById(R.id.layout_content);
        	
        	// The variable is reused below for the content stub found inside the inflated frame.
        	stub = null;
        	 switch (messageType) {
	         case 256:
	        	 stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_text);
	        	 TextView	 tv = (TextView) stub.inflate();
	        	 // Text bubbles get the role's filled background, with white text for the user's
	        	 // own messages and black text for replies.
	        	 if (role == 0) {
	 			 	layout_content.setBackgroundResource(R.drawable.my_message_bg);
	 			 	tv.setTextColor(Color.WHITE);
	 			 } else if (role == 1) {
	        		
	    			layout_content.setBackgroundResource(R.drawable.reply_message_bg);
	    			tv.setTextColor(Color.BLACK);
	    		}
	             break;
	         case 512:
	        	 stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_image);
	        	 ShapeImageView iv = (ShapeImageView) stub.inflate();
	        	 // Image and location content get the role's bubble drawable through
	        	 // ShapeImageView.setDrawable.
	        	 iv.setDrawable(drawable);
	             break;
	         case 768:
	        	 if (role == 0) {
					stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_audio);
					stub.inflate();
				} else if (role == 1) {
					stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_audio2);
					stub.inflate();
				}
	             break;
	         case 1024:
	        	 stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_location);
	        	 View layout_map = stub.inflate();
	             ((ShapeImageView)layout_map.findViewById(R.id.iv_map)).setDrawable(drawable);
	             break;
	         case 1280:
	        	 stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_component);
	        	 stub.inflate();
	        	 
	        	 // Cards use the stroked variant of the role's background.
	        	 if (role == 0) {
	 			 	layout_content.setBackgroundResource(R.drawable.my_message_stroke_bg);
	 			 } else if (role == 1) {
	        		
	    			layout_content.setBackgroundResource(R.drawable.reply_message_stroke_bg);
	    		}
	        	 break;
	         default:
	        	 // Unknown types get the text content, which bindMessage fills as text.
	        	 stub = (ViewStub) v1.findViewById(R.id.view_stub_message_item_content_text);
	        	 stub.inflate();
	        	 break;
	         }
        }

    
        View messageState = v.findViewById(R.id.message_state);
        // The layout may lack a state view, which is why it is checked for null before a listener
        // is attached.
        if (messageState != null) {
        	messageState.setOnClickListener(new MessageStateClickListener(this, v));
        }
        
        // Both listeners read the message from this view's tag at click time, so a recycled row
        // acts on whatever message was bound last.
        v.setOnClickListener(new MessageClickListener(this,  v));
        return v;
	}
	
	/**
	 * Looks up the sender of a reply. When it returns null, the avatar view is left unchanged.
	 */
	protected abstract User findUser(Long id);
	
	@Override
	public void bindMessage(ItemHolder holder, int itemType, MessageRecord message, boolean isHighLight, boolean showTime, String time) {
		View v = holder.getItemView();
		v.setBackgroundColor(isHighLight ? Color.parseColor("#f8f8f8") : Color.parseColor("#efeff2"));
		// The listeners set in createItemView depend on this tag.
		v.setTag(message);

		TextView timeStamp = (TextView) holder.findView(R.id.time_stamp);
		TextView tvExtend = (TextView) holder.findView(R.id.tv_extend);
		if (TextUtils.isEmpty(time)) {
			tvExtend.setVisibility(View.GONE);
		} else {
			tvExtend.setVisibility(View.VISIBLE);
			tvExtend.setText(time);
		}
		timeStamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
		timeStamp.setText(FormatUtils.formatDateTime(message.getCreatedAt()));
		
		int role = itemType & 255;
		if(role == 0)
	    {
			// If the current user has no avatar, the image view keeps its existing drawable.
			String avatarUrl = currentUser != null ? currentUser.getAvatar() : null;
			if (currentUser != null && !TextUtils.isEmpty(avatarUrl)) {
				int avatarSize = activity.getResources().getDimensionPixelSize(
						R.dimen.chatting_avatar_size);
				ImageLoader.display(activity, avatarUrl, (ImageView) holder
								.findView(R.id.user_head), avatarSize, R.drawable.default_avatar,
						R.drawable.default_avatar);
			}
			
	        ImageView messageState = (ImageView) holder.findView(R.id.message_state);
	        // The channel value holds the send status: 2 shows the failed icon, 0 starts the
	        // refreshing animation, and any other value or null shows a transparent image.
	        Integer status = message.getChannel();
	        if (Integer.valueOf(2).equals(status)) {
	            messageState.setImageResource(R.drawable.message_state_failed);
	        } else if (Integer.valueOf(0).equals(status)) {
	            messageState.setImageResource(R.anim.refreshing);
	            ((AnimationDrawable)messageState.getDrawable()).start();
	        } else {
	            messageState.setImageResource(R.drawable.transparent);
	        }
	        
	    }else{
	    	// The reply's sender id is read from getExpireAt.
	    	User user = findUser(message.getExpireAt());
	    	if (user != null) {
	    		Long type = user.getType();
	    		// Users of type null, 0 or 1 are shown with the robot avatar
	    		if (type != null && type.longValue() != 0L && type.longValue() != 1L) {
	    			if (!TextUtils.isEmpty(user.getAvatar())) {
	    				int avatarSize = activity.getResources().getDimensionPixelSize(
	    						R.dimen.chatting_avatar_size);
	    				ImageLoader.display(activity, user.getAvatar(), (ImageView) holder
	    								.findView(R.id.user_head), avatarSize, R.drawable.default_avatar,
	    						R.drawable.default_avatar);
	    			}
	    		}else{
	    			ImageView headerView = (ImageView) holder
							.findView(R.id.user_head);
					headerView.setImageResource(R.drawable.robot);
	    		}
	    	}
	    }
		
		// Every type code here matches a content stub inflated in createItemView, and unknown
		// types fall back to text in both places.
		switch (itemType & 0xff00) {
        case 256:
            bindText(holder, message);
            break;
        case 512:
            bindImage(holder, message);
            break;
        case 768:
        	bindVoice(holder, message);
            break;
        case 1024:
        	bindLocation(holder, message);
            break;
        case 1280:
        	bindServiceCard(holder, message);
            break;
        	default:
        		bindText(holder, message);
            break;
        }
	}
	
	/**
	 * Called by MessageStateClickListener only for messages whose status is 2.
	 */
	protected abstract void resend(MessageRecord message);

}
