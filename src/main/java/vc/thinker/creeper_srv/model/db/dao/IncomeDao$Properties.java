/*
 * Lists the eight INCOME columns as greenDAO Property constants for use in queries, with ordinals
 * that match the column order in IncomeDao.createTable.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
     * Properties of entity Income.
    */
    public class IncomeDao$Properties {
        public final static Property incomeTime = new Property(0, Long.class, "time", false, "TIME");
        public final static Property incomeThumb = new Property(1, Long.class, "thumb", false, "THUMB");
        /**
         * The primary key sits at ordinal 2, the third column, rather than first, and IncomeDao
         * reads the key from that position.
         */
        public final static Property incomeId = new Property(2, Long.class, "id", true, "_id");
        public final static Property incomeAmount = new Property(3, Float.class, "amount", false, "AMOUNT");
        public final static Property incomeSellerName = new Property(4, String.class, "sellerName", false, "SELLER_NAME");
        public final static Property incomeSellerLogoUrl = new Property(5, String.class, "sellerLogoUrl", false, "SELLER_LOGO_URL");
        public final static Property incomeServiceName = new Property(6, String.class, "serviceName", false, "SERVICE_NAME");
        public final static Property incomeOrderNo = new Property(7, String.class, "orderNo", false, "ORDER_NO");
    }
