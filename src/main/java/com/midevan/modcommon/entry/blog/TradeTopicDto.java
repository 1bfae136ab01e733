/*
 * Topic id and name carried as a Parcelable. writeToParcel writes topicId and then topicName, and
 * the Parcel constructor reads them in that order. Both sides must keep that order.
 */
package com.midevan.modcommon.entry.blog;

import android.os.Parcel;
import android.os.Parcelable;

/** A topic a farmer's post belongs to. */
public class TradeTopicDto implements Parcelable {
    private String topicId;
    private String topicName;

    public TradeTopicDto() {
    }

    /**
     * A null id or name survives the round trip, because writeString and readString both carry
     * null.
     */
    protected TradeTopicDto(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
    }

    public static final Creator<TradeTopicDto> CREATOR = new Creator<TradeTopicDto>() {
        @Override
        public TradeTopicDto createFromParcel(Parcel in) {
            return new TradeTopicDto(in);
        }

        @Override
        public TradeTopicDto[] newArray(int size) {
            return new TradeTopicDto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
}
