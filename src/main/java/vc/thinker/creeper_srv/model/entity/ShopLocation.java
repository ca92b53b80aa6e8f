/*
 * Address with float coordinates that can travel in an Android Parcel, written and read as
 * address, latitude, longitude.
 */
package vc.thinker.creeper_srv.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopLocation implements Parcelable {
    public String address;

    public float latitude;

    public float longitude;


    public ShopLocation() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected ShopLocation(Parcel in) {
        this.address = in.readString();
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    public static final Creator<ShopLocation> CREATOR = new ShopLocationCreator();

}
