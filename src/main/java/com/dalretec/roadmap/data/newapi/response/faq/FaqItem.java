/*
 * Represents one question-and-answer entry with an optional order, filled by Gson and parcelable.
 * The parcel holds the question, then the answer, then a presence byte for order followed by the
 * int only when that byte is 1. The Parcel constructor reads them back in that sequence.
 */
package com.dalretec.roadmap.data.newapi.response.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqItem implements Parcelable {

    @SerializedName("Question")
    @Expose
    public String question;

    @SerializedName("Answer")
    @Expose
    public String answer;

    @SerializedName("Order")
    @Expose
    public Integer order;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        dest.writeString(this.answer);
        // A null order is written as a single 0 byte so the reader knows no int follows; reading
        // an int that was never written would shift every later field.
        if (this.order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.order);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FaqItem(Parcel in) {
        this.question = in.readString();
        this.answer = in.readString();
        if (in.readByte() == 0) {
            this.order = null;
        } else {
            this.order = in.readInt();
        }
    }

    public static final Parcelable.Creator<FaqItem> CREATOR = new Parcelable.Creator<FaqItem>() {
        @Override
        public FaqItem createFromParcel(Parcel source) {
            return new FaqItem(source);
        }


        @Override
        public FaqItem[] newArray(int size) {
            return new FaqItem[size];
        }
    };
}
