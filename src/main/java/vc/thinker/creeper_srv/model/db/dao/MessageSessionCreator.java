/*
 * Parcelable.Creator for MessageSession: createFromParcel hands the whole parcel to the
 * MessageSession(Parcel) constructor, and newArray returns a typed array of nulls of the requested
 * size.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MessageSession from a Parcel through its protected constructor.
 */
final class MessageSessionCreator implements Parcelable.Creator<MessageSession> {
    @Override
    public MessageSession createFromParcel(Parcel source) {
        return new MessageSession(source);
    }

    @Override
    public MessageSession[] newArray(int size) {
        return new MessageSession[size];
    }
}
