/*
 * Describes the twelve columns of the DEPOSIT table as greenDAO Property constants, so queries can
 * name columns without spelling out SQL. Each constant pairs an ordinal, a Java type, an entity
 * property name, a primary-key flag and a column name. The ordinals match the column order in
 * DepositDao.createTable and the positions DepositDao reads from a cursor.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
     * Properties of entity Deposit.
    */
    public class DepositDao$Properties {
        /**
         * Only this property has the primary-key flag set, which maps it to the _id column at
         * ordinal 0.
         */
        public final static Property depositId = new Property(0, Long.class, "id", true, "_id");
        public final static Property depositTime = new Property(1, Long.class, "time", false, "TIME");
        public final static Property depositThumb = new Property(2, Long.class, "thumb", false, "THUMB");
        public final static Property depositAmount = new Property(3, Float.class, "amount", false, "AMOUNT");
        public final static Property depositAccountName = new Property(4, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property depositBank = new Property(5, String.class, "bank", false, "BANK");
        public final static Property depositBankcardNo = new Property(6, String.class, "bankcardNo", false, "BANKCARD_NO");
        public final static Property depositTransferTime = new Property(7, Long.class, "transferTime", false, "TRANSFER_TIME");
        public final static Property depositMode = new Property(8, String.class, "mode", false, "MODE");
        public final static Property depositRemarks = new Property(9, String.class, "remarks", false, "REMARKS");
        public final static Property depositReason = new Property(10, String.class, "reason", false, "REASON");
        public final static Property depositState = new Property(11, Integer.class, "state", false, "STATE");
    }
