package vc.thinker.creeper_srv.model.db.dao;

/**
     * Properties of entity Message.
    */
    public class MessageDao$Properties {
        /**
         * Each leading number equals the column's position in the MESSAGE table and its readEntity
         * offset, and the bind index is one more. For example, localId is 4, read at offset + 4
         * and bound at 5. Only the _id entry carries true. A new column has to be added at the
         * same position here, in createTable, bindValues and readEntity.
         */
        public final static a.a.a.g messageRowId = new a.a.a.g(0, Long.class, "id", true, "_id");
        public final static a.a.a.g messageMessageId = new a.a.a.g(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static a.a.a.g messageSessionId = new a.a.a.g(2, String.class, "sessionId", false, "SESSION_ID");
        public final static a.a.a.g messageTaskId = new a.a.a.g(3, Long.class, "taskId", false, "TASK_ID");
        /**
         * Backs the LOCAL_ID column, the only one in this table declared UNIQUE.
         */
        public final static a.a.a.g messageLocalId = new a.a.a.g(4, String.class, "localId", false, "LOCAL_ID");
        public final static a.a.a.g messageClientId = new a.a.a.g(5, String.class, "clientId", false, "CLIENT_ID");
        /**
         * Declared Float to match the getFloat reads, although the columns are REAL.
         */
        public final static a.a.a.g messageLongitude = new a.a.a.g(6, Float.class, "longitude", false, "LONGITUDE");
        public final static a.a.a.g messageLatitude = new a.a.a.g(7, Float.class, "latitude", false, "LATITUDE");
        public final static a.a.a.g messageModel = new a.a.a.g(8, Integer.class, "model", false, "MODEL");
        public final static a.a.a.g messageType = new a.a.a.g(9, Integer.class, "type", false, "TYPE");
        public final static a.a.a.g messageCode = new a.a.a.g(10, String.class, "code", false, "CODE");
        public final static a.a.a.g messageText = new a.a.a.g(11, String.class, "text", false, "TEXT");
        public final static a.a.a.g messageVoiceUrl = new a.a.a.g(12, String.class, "voiceUrl", false, "VOICE_URL");
        public final static a.a.a.g messageDuration = new a.a.a.g(13, Long.class, "duration", false, "DURATION");
        public final static a.a.a.g messageImageUrl = new a.a.a.g(14, String.class, "imageUrl", false, "IMAGE_URL");
        public final static a.a.a.g messageImageWidth = new a.a.a.g(15, Integer.class, "imageWidth", false, "IMAGE_WIDTH");
        public final static a.a.a.g messageImageHeight = new a.a.a.g(16, Integer.class, "imageHeight", false, "IMAGE_HEIGHT");
        public final static a.a.a.g messageUri = new a.a.a.g(17, String.class, "uri", false, "URI");
        public final static a.a.a.g messageState = new a.a.a.g(18, Integer.class, "state", false, "STATE");
        public final static a.a.a.g messageSource = new a.a.a.g(19, Integer.class, "source", false, "SOURCE");
        public final static a.a.a.g messageTime = new a.a.a.g(20, Long.class, "time", false, "TIME");
        public final static a.a.a.g messageThumb = new a.a.a.g(21, Long.class, "thumb", false, "THUMB");
        public final static a.a.a.g messageUserId = new a.a.a.g(22, Long.class, "userId", false, "USER_ID");
        public final static a.a.a.g messageComponentId = new a.a.a.g(23, Long.class, "componentId", false, "COMPONENT_ID");
    }
