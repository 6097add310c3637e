/*
 * Base for cached responses: each instance carries a millisecond timestamp that defaults to its
 * creation time and is replaced by a JSON "timestamp" value when one is present.
 */
package com.dalretec.roadmap.data.newapi.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDateTime;

public abstract class BaseResponse {
    private static final int CACHE_AGE_HOURS = 24;

    @SerializedName("timestamp")
    @Expose
    public long timestamp = LocalDateTime.now().toDate().getTime();

    public long getTimestamp() {
        return timestamp;
    }

    public LocalDateTime getDateTimeCache() {
        return new LocalDateTime(timestamp);
    }

    /**
     * Expired once the timestamp is more than 24 hours old; a response stamped 25 hours ago
     * returns true, one stamped 23 hours ago returns false.
     */
    public boolean isExpired() {
        LocalDateTime localDateTime = new LocalDateTime(timestamp);
        return localDateTime.isBefore(LocalDateTime.now().minusHours(CACHE_AGE_HOURS));
    }

    @Override
    public String toString() {
        return "BaseResponse{" + "timestamp=" + timestamp +
            " = " + new LocalDateTime(timestamp) +
            '}';
    }
}
