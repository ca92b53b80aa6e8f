package vc.thinker.creeper_srv.model.db.dao;

/**
     * Properties of entity Income.
    */
    public class IncomeDao$Properties {
        /**
         * Positions follow the INCOME column order, so the key entry is number 2 rather than 0.
         * These numbers must stay in step with createTable, bindValues and readEntity.
         */
        public final static a.a.a.g incomeTime = new a.a.a.g(0, Long.class, "time", false, "TIME");
        public final static a.a.a.g incomeThumb = new a.a.a.g(1, Long.class, "thumb", false, "THUMB");
        public final static a.a.a.g incomeId = new a.a.a.g(2, Long.class, "id", true, "_id");
        public final static a.a.a.g incomeAmount = new a.a.a.g(3, Float.class, "amount", false, "AMOUNT");
        public final static a.a.a.g incomeSellerName = new a.a.a.g(4, String.class, "sellerName", false, "SELLER_NAME");
        public final static a.a.a.g incomeSellerLogoUrl = new a.a.a.g(5, String.class, "sellerLogoUrl", false, "SELLER_LOGO_URL");
        public final static a.a.a.g incomeServiceName = new a.a.a.g(6, String.class, "serviceName", false, "SERVICE_NAME");
        public final static a.a.a.g incomeOrderNo = new a.a.a.g(7, String.class, "orderNo", false, "ORDER_NO");
    }
