/*
 * Represents one FAQ category, holding a title, an optional sort order and its FaqItem list,
 * filled by Gson and passed through a Parcel. Writing and reading must keep the same sequence: the
 * title string, then a presence byte and int for order, then a presence byte and the item list.
 */
package com.dalretec.roadmap.data.newapi.response.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaqCategory implements Parcelable {

    @SerializedName("Title")
    @Expose
    public String title;

    @SerializedName("Order")
    @Expose
    public Integer order;

    @SerializedName("FaqItems")
    @Expose
    public List<FaqItem> faqItems;

    public String getTitle() {
        return title;
    }

    public List<FaqItem> getFaqItems() {
        return faqItems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // A flag byte comes first because writeInt cannot carry null; 0 means there is no order
        // and no int follows.
        if (this.order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.order);
        }

        if (this.faqItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.faqItems);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FaqCategory(Parcel in) {

        this.title = in.readString();

        if (in.readByte() == 0) {
            this.order = null;
        } else {
            this.order = in.readInt();
        }

        // Items are read with FaqItem's class loader so that readList can recreate FaqItem objects
        // through their CREATOR.
        if (in.readByte() == 1) {
            this.faqItems = new ArrayList<>();
            in.readList(this.faqItems, FaqItem.class.getClassLoader());
        } else {
            this.faqItems = null;
        }
    }

    public static final Parcelable.Creator<FaqCategory> CREATOR = new Parcelable.Creator<FaqCategory>() {
        @Override
        public FaqCategory createFromParcel(Parcel source) {
            return new FaqCategory(source);
        }

        @Override
        public FaqCategory[] newArray(int size) {
            return new FaqCategory[size];
        }
    };
}
