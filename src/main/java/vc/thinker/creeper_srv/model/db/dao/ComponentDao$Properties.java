package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity {@link Customer}.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ComponentDao$Properties {
	/** 主键 */
	public final static Property id          = new Property(0, Long.class, "id", true, "_id");
	/** 类型 */
	public final static Property type      = new Property(1, Integer.class, "type", false, "TYPE");
	/** 服务名称 */
	public final static Property name          = new Property(2, String.class, "name", false, "NAME");
	/** 服务图像 */
	public final static Property iconUrl   = new Property(3, String.class, "iconUrl", false, "ICON_URL");
	/** 版本 */
	public final static Property version   = new Property(4, String.class, "version", false, "VERSION");
	/** 操作 */
	public final static Property operation        = new Property(5, String.class, "operation", false, "OPERATION");
	/** 服务描述 */
	public final static Property description        = new Property(6, String.class, "description", false, "DESCRIPTION");
	/** 总价 */
	public final static Property totalPrice   = new Property(7, Float.class, "totalPrice", false, "TOTAL_PRICE");
	/** orderNo */
	public final static Property orderNo   = new Property(8, String.class, "orderNo", false, "ORDER_NO");
}
