package vc.thinker.creeper_srv.model.db.dao;

/**
     * Properties of entity Deposit.
    */
    public class DepositDao$Properties {
        /**
         * The leading number of each entry equals the column's position in createTable and its
         * readEntity offset, and the bind index is one more. Only the _id entry carries true.
         * Changing one order without the others puts values in the wrong columns.
         */
        public final static a.a.a.g depositId = new a.a.a.g(0, Long.class, "id", true, "_id");
        public final static a.a.a.g depositTime = new a.a.a.g(1, Long.class, "time", false, "TIME");
        public final static a.a.a.g depositThumb = new a.a.a.g(2, Long.class, "thumb", false, "THUMB");
        public final static a.a.a.g depositAmount = new a.a.a.g(3, Float.class, "amount", false, "AMOUNT");
        public final static a.a.a.g depositAccountName = new a.a.a.g(4, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static a.a.a.g depositBank = new a.a.a.g(5, String.class, "bank", false, "BANK");
        public final static a.a.a.g depositBankcardNo = new a.a.a.g(6, String.class, "bankcardNo", false, "BANKCARD_NO");
        public final static a.a.a.g depositTransferTime = new a.a.a.g(7, Long.class, "transferTime", false, "TRANSFER_TIME");
        public final static a.a.a.g depositMode = new a.a.a.g(8, String.class, "mode", false, "MODE");
        public final static a.a.a.g depositRemarks = new a.a.a.g(9, String.class, "remarks", false, "REMARKS");
        public final static a.a.a.g depositReason = new a.a.a.g(10, String.class, "reason", false, "REASON");
        public final static a.a.a.g depositState = new a.a.a.g(11, Integer.class, "state", false, "STATE");
    }
