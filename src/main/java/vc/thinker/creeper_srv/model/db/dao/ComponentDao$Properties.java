package vc.thinker.creeper_srv.model.db.dao;

/**
 * Properties of entity {@link Customer}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ComponentDao$Properties {
	/** 主键 */
	public final static a.a.a.g id          = new a.a.a.g(0, Long.class, "id", true, "_id");
	/** 类型 */
	public final static a.a.a.g type      = new a.a.a.g(1, Integer.class, "type", false, "TYPE");
	/** 服务名称 */
	public final static a.a.a.g name          = new a.a.a.g(2, String.class, "name", false, "NAME");
	/** 服务图像 */
	public final static a.a.a.g iconUrl   = new a.a.a.g(3, String.class, "iconUrl", false, "ICON_URL");
	/** 版本 */
	public final static a.a.a.g version   = new a.a.a.g(4, String.class, "version", false, "VERSION");
	/** 操作 */
	public final static a.a.a.g operation        = new a.a.a.g(5, String.class, "operation", false, "OPERATION");
	/** 服务描述 */
	public final static a.a.a.g description        = new a.a.a.g(6, String.class, "description", false, "DESCRIPTION");
	/** 总价 */
	public final static a.a.a.g totalPrice   = new a.a.a.g(7, Float.class, "totalPrice", false, "TOTAL_PRICE");
	/** orderNo */
	public final static a.a.a.g orderNo   = new a.a.a.g(8, String.class, "orderNo", false, "ORDER_NO");
}
