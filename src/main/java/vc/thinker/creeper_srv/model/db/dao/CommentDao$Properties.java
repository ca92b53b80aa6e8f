package vc.thinker.creeper_srv.model.db.dao;

/**
 * Properties of entity {@link Goods}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CommentDao$Properties {
	/** 时间 */
	public final static a.a.a.g time           = new a.a.a.g(0, Long.class, "time", false, "TIME");
	/** 缩略 */
	public final static a.a.a.g thumb          = new a.a.a.g(1, Long.class, "thumb", false, "THUMB");
	/** 主键 */
	public final static a.a.a.g id             = new a.a.a.g(2, Long.class, "id", true, "_id");
	/** 商家名称 */
	public final static a.a.a.g sellerName     = new a.a.a.g(3, String.class, "sellerName", false, "SELLER_NAME");
	/** 服务名称 */
	public final static a.a.a.g serviceName     = new a.a.a.g(4, String.class, "serviceName", false, "SERVICE_NAME");
	/** 用户昵称 */
	public final static a.a.a.g userNickname      = new a.a.a.g(5, String.class, "userNickname", false, "USER_NICKNAME");
	/** 内容 */
	public final static a.a.a.g content   = new a.a.a.g(6, String.class, "content", false, "CONTENT");
	/** 评分 */
	public final static a.a.a.g score       = new a.a.a.g(7, Float.class, "score", false, "SCORE");
	/** 编号 */
	public final static a.a.a.g orderNo       = new a.a.a.g(8, String.class, "orderNo", false, "ORDER_NO");
	/** 服务图标 */
	public final static a.a.a.g serviceIconUrl       = new a.a.a.g(9, String.class, "serviceIconUrl", false, "SERVICE_ICON_URL");
}
