/*
 * Represents the FAQ response as a list of categories that Gson fills from "Categories" and that
 * can be sent through a Parcel. The parcel holds a flag byte, 1 when the list is present, followed
 * by the list itself. The Parcel constructor reads in the same order and restores null when the
 * flag is 0.
 */
package com.dalretec.roadmap.data.newapi.response.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalretec.roadmap.data.newapi.response.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Faq extends BaseResponse implements Parcelable {

    @SerializedName("Categories")
    @Expose
    public List<FaqCategory> categories = null;

    @Override
    public String toString() {
        return "Faq{" + "categories=" + categories + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (this.categories == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.categories);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Faq() {
        super();
    }

    /**
     * The inherited timestamp is not parceled, so a Faq rebuilt here carries the time it was
     * unparceled rather than its earlier timestamp.
     */
    public Faq(Parcel in) {

        if (in.readByte() == 1) {
            this.categories = new ArrayList<>();
            in.readList(this.categories, FaqCategory.class.getClassLoader());
        } else {
            this.categories = null;
        }

    }

    public static final Parcelable.Creator<Faq> CREATOR = new Parcelable.Creator<Faq>() {
        public Faq createFromParcel(Parcel source) {
            return new Faq(source);
        }


        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
