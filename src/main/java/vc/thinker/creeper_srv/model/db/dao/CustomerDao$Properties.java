package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity {@link Member}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CustomerDao$Properties {
	/** 主键 */
	public final static Property id          = new Property(0, Long.class, "id", true, "_id");
	/** 客户ID */
	public final static Property customerId          = new Property(1, Long.class, "customerId", false, "CUSTOMER_ID");
	/** 手机号 */
	public final static Property mobile          = new Property(2, String.class, "mobile", false, "MOBILE");
	/** 昵称 */
	public final static Property nickname        = new Property(3, String.class, "nickname", false, "NICKNAME");
	/** 头像 */
	public final static Property avatarUrl   = new Property(4, String.class, "avatarUrl", false, "AVATAR_URL");
	/** 类型 */
	public final static Property type   = new Property(5, String.class, "type", false, "TYPE");
	/** 描述 */
	public final static Property description        = new Property(6, String.class, "description", false, "DESCRIPTION");
}
