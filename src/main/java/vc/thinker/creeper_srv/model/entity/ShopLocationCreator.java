/*
 * Supplies the Parcelable.Creator for ShopLocation. createFromParcel hands the Parcel to
 * ShopLocation's Parcel constructor, and newArray returns an empty array of the requested size.
 */
package vc.thinker.creeper_srv.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ShopLocation from a Parcel through its protected constructor.
 */
final class ShopLocationCreator implements Parcelable.Creator<ShopLocation> {
    @Override
    public ShopLocation createFromParcel(Parcel source) {
        return new ShopLocation(source);
    }

    @Override
    public ShopLocation[] newArray(int size) {
        return new ShopLocation[size];
    }
}
