package vc.thinker.creeper_srv.model.db.dao;

/**
 * Properties of entity {@link Component2}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CustomerDao$Properties {
	/** 主键 */
	public final static a.a.a.g id          = new a.a.a.g(0, Long.class, "id", true, "_id");
	/** 客户ID */
	public final static a.a.a.g customerId          = new a.a.a.g(1, Long.class, "customerId", false, "CUSTOMER_ID");
	/** 手机号 */
	public final static a.a.a.g mobile          = new a.a.a.g(2, String.class, "mobile", false, "MOBILE");
	/** 昵称 */
	public final static a.a.a.g nickname        = new a.a.a.g(3, String.class, "nickname", false, "NICKNAME");
	/** 头像 */
	public final static a.a.a.g avatarUrl   = new a.a.a.g(4, String.class, "avatarUrl", false, "AVATAR_URL");
	/** 类型 */
	public final static a.a.a.g type   = new a.a.a.g(5, String.class, "type", false, "TYPE");
	/** 描述 */
	public final static a.a.a.g description        = new a.a.a.g(6, String.class, "description", false, "DESCRIPTION");
}
