/*
 * Parcelable.Creator for OrderItem: createFromParcel hands the parcel to the protected OrderItem
 * constructor, and newArray returns an array of the given size filled with nulls.
 */
package vc.thinker.creeper_srv.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderItemCreator implements Parcelable.Creator<OrderItem> {
    @Override
    public OrderItem createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public OrderItem[] newArray(int size) {
        return createArray(size);
    }

    public OrderItem create(Parcel in) {
        return new OrderItem(in);
    }

    public OrderItem[] createArray(int size) {
        return new OrderItem[size];
    }
}
