package com.valrerex.foundation.data.worldcup;

import android.os.Parcel;
import android.os.Parcelable;

/** One rate (clarity) of a match video and its address. */
public class RatesEntity implements Parcelable {
    private String rateType;
    private String rateDesc;
    private String url;

    public RatesEntity() {
    }

    protected RatesEntity(Parcel in) {
        rateType = in.readString();
        rateDesc = in.readString();
        url = in.readString();
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = rateDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rateType);
        dest.writeString(rateDesc);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RatesEntity> CREATOR = new Creator<RatesEntity>() {
        @Override
        public RatesEntity createFromParcel(Parcel in) {
            return new RatesEntity(in);
        }

        @Override
        public RatesEntity[] newArray(int size) {
            return new RatesEntity[size];
        }
    };
}
