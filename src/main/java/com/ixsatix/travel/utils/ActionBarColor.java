/*
 * Holds two color ints, one for the action bar and one for the status bar, and passes them through
 * a Parcel as plain ints. writeToParcel writes the action bar color first and the status bar color
 * second, and the Parcel constructor reads them back in that same order.
 */
package com.ixsatix.travel.utils;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

public class ActionBarColor implements Parcelable {

    @ColorInt public int actionBarColor;
    @ColorInt public int statusBarColor;

    public ActionBarColor(@ColorInt int actionBarColor, @ColorInt int statusBarColor) {
        this.actionBarColor = actionBarColor;
        this.statusBarColor = statusBarColor;
    }

    @Override
    public String toString() {
        // Colors print as signed decimal ints, for example opaque white 0xFFFFFFFF shows as -1.
        return new StringBuilder("ActionBarColor{").append("mActionBarColor=").append(this.actionBarColor).append(", mStatusBarColor=").append(this.statusBarColor).append('}').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actionBarColor);
        dest.writeInt(statusBarColor);
    }

    /**
     * Must read in the same order that writeToParcel writes: action bar color, then status bar
     * color.
     */
    public ActionBarColor(Parcel in) {
        actionBarColor = in.readInt();
        statusBarColor = in.readInt();
    }


    public static final Creator<ActionBarColor> CREATOR = new Creator<ActionBarColor>() {
        public ActionBarColor createFromParcel(Parcel in) {
            return new ActionBarColor(in);
        }

        public ActionBarColor[] newArray(int size) {
            return new ActionBarColor[size];
        }
    };
}
