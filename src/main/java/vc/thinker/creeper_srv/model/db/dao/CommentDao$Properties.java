package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity {@link Comment}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CommentDao$Properties {
	/** 时间 */
	public final static Property time           = new Property(0, Long.class, "time", false, "TIME");
	/** 缩略 */
	public final static Property thumb          = new Property(1, Long.class, "thumb", false, "THUMB");
	/** 主键 */
	public final static Property id             = new Property(2, Long.class, "id", true, "_id");
	/** 商家名称 */
	public final static Property sellerName     = new Property(3, String.class, "sellerName", false, "SELLER_NAME");
	/** 服务名称 */
	public final static Property serviceName     = new Property(4, String.class, "serviceName", false, "SERVICE_NAME");
	/** 用户昵称 */
	public final static Property userNickname      = new Property(5, String.class, "userNickname", false, "USER_NICKNAME");
	/** 内容 */
	public final static Property content   = new Property(6, String.class, "content", false, "CONTENT");
	/** 评分 */
	public final static Property score       = new Property(7, Float.class, "score", false, "SCORE");
	/** 编号 */
	public final static Property orderNo       = new Property(8, String.class, "orderNo", false, "ORDER_NO");
	/** 服务图标 */
	public final static Property serviceIconUrl       = new Property(9, String.class, "serviceIconUrl", false, "SERVICE_ICON_URL");
}
