package com.dalretec.roadmap.data.mytrips;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;

import triptype.TripType;

/**
 * Base of the timeline items built for the detail screens. Every field is public and may be null
 * until a caller sets it; subclasses write their own fields after these.
 */
public class GenericTimelineItem implements Parcelable {

    /**
     * Shared ISO formatter, created by the first caller that finds it null.
     */
    public static DateTimeFormatter isoDateTimeFormat;

    public String tripId;
    public String id;
    public TripType type;
    public Location origin;
    public Location destination;
    public double startLatitude;
    public double startLongitude;
    public double endLatitude;
    public double endLongitude;
    public String startDate;
    public String endDate;
    public LocalDateTime startDateTime;
    public LocalDateTime endDateTime;
    public LocalDateTime appointmentStart;
    public LocalDateTime appointmentEnd;

    /**
     * This item's own formatter, created on first use; it is not parcelled.
     */
    public DateTimeFormatter dateTimeFormat;

    public GenericTimelineItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected GenericTimelineItem(Parcel in) {
        tripId = in.readString();
        id = in.readString();
        String typeName = in.readString();
        type = typeName == null ? null : TripType.valueOf(typeName);
        origin = in.readParcelable(Location.class.getClassLoader());
        destination = in.readParcelable(Location.class.getClassLoader());
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        startDate = in.readString();
        endDate = in.readString();
        startDateTime = (LocalDateTime) in.readSerializable();
        endDateTime = (LocalDateTime) in.readSerializable();
        appointmentStart = (LocalDateTime) in.readSerializable();
        appointmentEnd = (LocalDateTime) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tripId);
        out.writeString(id);
        out.writeString(type == null ? null : type.name());
        out.writeParcelable(origin, flags);
        out.writeParcelable(destination, flags);
        out.writeDouble(startLatitude);
        out.writeDouble(startLongitude);
        out.writeDouble(endLatitude);
        out.writeDouble(endLongitude);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeSerializable(startDateTime);
        out.writeSerializable(endDateTime);
        out.writeSerializable(appointmentStart);
        out.writeSerializable(appointmentEnd);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
