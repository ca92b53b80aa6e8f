/*
 * Declares the twenty-four MESSAGE columns as greenDAO Property constants for building queries.
 * Each constant's ordinal, Java type, property name, key flag and column name match
 * MessageDao.createTable. Long and Integer properties sit on INTEGER columns, Float on REAL and
 * String on TEXT.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
     * Properties of entity Message.
    */
    public class MessageDao$Properties {
        /**
         * Only this property is the primary key, mapped to _id at ordinal 0.
         */
        public final static Property messageRowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property messageMessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property messageSessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property messageTaskId = new Property(3, Long.class, "taskId", false, "TASK_ID");
        /**
         * LOCAL_ID carries a UNIQUE constraint in the table, so an equality query on this property
         * matches at most one row with a non-null value, though several rows may hold NULL.
         */
        public final static Property messageLocalId = new Property(4, String.class, "localId", false, "LOCAL_ID");
        public final static Property messageClientId = new Property(5, String.class, "clientId", false, "CLIENT_ID");
        /**
         * Longitude and latitude are Float properties over REAL columns, so they come back as
         * single-precision values after a round trip through MessageDao.
         */
        public final static Property messageLongitude = new Property(6, Float.class, "longitude", false, "LONGITUDE");
        public final static Property messageLatitude = new Property(7, Float.class, "latitude", false, "LATITUDE");
        public final static Property messageModel = new Property(8, Integer.class, "model", false, "MODEL");
        public final static Property messageType = new Property(9, Integer.class, "type", false, "TYPE");
        public final static Property messageCode = new Property(10, String.class, "code", false, "CODE");
        public final static Property messageText = new Property(11, String.class, "text", false, "TEXT");
        public final static Property messageVoiceUrl = new Property(12, String.class, "voiceUrl", false, "VOICE_URL");
        public final static Property messageDuration = new Property(13, Long.class, "duration", false, "DURATION");
        public final static Property messageImageUrl = new Property(14, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property messageImageWidth = new Property(15, Integer.class, "imageWidth", false, "IMAGE_WIDTH");
        public final static Property messageImageHeight = new Property(16, Integer.class, "imageHeight", false, "IMAGE_HEIGHT");
        public final static Property messageUri = new Property(17, String.class, "uri", false, "URI");
        public final static Property messageState = new Property(18, Integer.class, "state", false, "STATE");
        public final static Property messageSource = new Property(19, Integer.class, "source", false, "SOURCE");
        /**
         * Ordinals 20 to 23 are the last four columns, which MessageDao binds at indexes 21 to 24.
         */
        public final static Property messageTime = new Property(20, Long.class, "time", false, "TIME");
        public final static Property messageThumb = new Property(21, Long.class, "thumb", false, "THUMB");
        public final static Property messageUserId = new Property(22, Long.class, "userId", false, "USER_ID");
        public final static Property messageComponentId = new Property(23, Long.class, "componentId", false, "COMPONENT_ID");
    }
