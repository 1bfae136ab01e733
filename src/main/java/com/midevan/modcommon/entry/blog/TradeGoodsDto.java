/*
 * Goods item that Android can pass between components as a Parcelable. writeToParcel writes the
 * five string fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the object the platform calls to rebuild single items and arrays.
 */
package com.midevan.modcommon.entry.blog;

import android.os.Parcel;
import android.os.Parcelable;

/** A goods item linked to a farmer's post. */
public class TradeGoodsDto implements Parcelable {
    private String id;
    private String name;
    private String coverImgUrl;
    private String imageUrl;
    private String price;

    /**
     * The no-argument constructor leaves every field null, so an item can be built through the
     * setters.
     */
    public TradeGoodsDto() {
    }

    /**
     * Reads must match writeToParcel field for field; reordering a field or adding one on only one
     * side would shift every later value.
     */
    protected TradeGoodsDto(Parcel in) {
        id = in.readString();
        name = in.readString();
        coverImgUrl = in.readString();
        imageUrl = in.readString();
        price = in.readString();
    }

    public static final Creator<TradeGoodsDto> CREATOR = new Creator<TradeGoodsDto>() {
        @Override
        public TradeGoodsDto createFromParcel(Parcel in) {
            return new TradeGoodsDto(in);
        }

        @Override
        public TradeGoodsDto[] newArray(int size) {
            return new TradeGoodsDto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(coverImgUrl);
        dest.writeString(imageUrl);
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverImgUrl() { return coverImgUrl; }
    public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
