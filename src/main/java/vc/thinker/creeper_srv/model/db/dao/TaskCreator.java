/*
 * Rebuilds TaskRecord objects for the raw Parcelable.Creator interface, passing createFromParcel
 * to TaskRecord's Parcel constructor and newArray to a typed array of the given size.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

final class TaskCreator implements Parcelable.Creator {

    public TaskRecord createTask(Parcel in) {
        return new TaskRecord(in);
    }

    public TaskRecord[] createTaskArray(int size) {
        return new TaskRecord[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createTask(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createTaskArray(size);
    }
}
