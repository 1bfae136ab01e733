/*
 * Holds one post record with its author, place, linked goods and topics, counters and media links,
 * and carries it between Android components through a Parcel. writeToParcel writes each field in
 * declaration order, and CREATOR.createFromParcel reads them back in the same order to build the
 * constructor call, so the two sides share one fixed layout. Nullable numbers and nested objects
 * are preceded by an int flag, 0 for null and 1 for present, and lists add a size after that flag.
 * Two helpers derive display values: a list of image links split from one string, and a title that
 * falls back to the content.
 */
package com.midevan.modcommon.entry.blog

import android.os.Parcel
import android.os.Parcelable

/**
 * Most properties are mutable and nullable; contentId, contentCode, commentCount, collectNum and
 * collectStatus are non-null, and userType is the only val. The reader passes values by position,
 * so adding or reordering a property needs matching edits in writeToParcel and createFromParcel.
 */
data class FarmerSayData(
    var title: String?,
    var createTime: Long?,
    var content: String?,
    var cityName: String?,
    var areaName: String?,
    var contentCode: Int,
    var contentId: String,
    var goodsId: Int?,
    var goodsName: String?,
    var id: Int?,
    var imageUrls: String?,
    var isDelete: Int?,
    var isLike: Int?,
    var likeNum: Int?,
    var likeStatus: Int?,
    var pubStatus: Int?,
    var pubTime: Long?,
    var readNum: Int?,
    var shareNum: Int?,
    var storeId: String?,
    var storeName: String?,
    var supplierId: Int?,
    var supplierName: String?,
    var talkId: String?,
    var talkType: Int?,
    var talkTypeName: String?,
    var topSort: Int?,
    var topicId: String?,
    var tradeGoodsDto: TradeGoodsDto?,
    var tradeTopicDto: TradeTopicDto?,
    var tradeTopicDtoList: List<TradeTopicDto>?,
    var tradeGoodsDtoList: List<TradeGoodsDto>?,
    var userId: String?,
    var userImage: String?,
    var userName: String?,
    var videoId: String?,
    var videoImageUrl: String?,
    var videoUrl: String?,
    var commentCount: Int = 0,
    val userType: String?,
    var collectNum:Int,
    var collectStatus:Int,
    var headPic: String?,
) : Parcelable {
    // also read as a call
    @JvmName("isLikeValue")
    fun isLike() = isLike

    /**
     * Splits on every comma without trimming, so "a.jpg,b.jpg" gives two entries and an empty
     * string gives a list holding one empty entry, not an empty list. Returns null only when
     * imageUrls is null.
     */
    fun imageUrlList(): List<String>? {
        if (imageUrls != null) {
            // The !! is needed because imageUrls is a mutable property, which Kotlin does not
            // smart cast after the null check.
            return imageUrls!!.split(",")
        }

        return null
    }

    /**
     * Uses content when title is null or empty, and an empty string when content is null too. For
     * example, a title of "" and a content of "Rain today" give "Rain today". The elvis in the
     * else branch exists only for typing, since the mutable title cannot be smart cast.
     */
    fun getFixedTitle(): String {
        return if (title.isNullOrEmpty()) {
            content ?: ""
        } else {
            title ?: ""
        }
    }

    /**
     * Returns 0, which declares that the parceled data holds no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every later read depends on this exact sequence. One missing or extra write leaves all
     * following fields misaligned on the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A nullable Long or Int is written as a presence int first: a null createTime writes only
        // 0, and a value of 42 writes 1 and then 42.
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(content)
        parcel.writeString(cityName)
        parcel.writeString(areaName)
        parcel.writeInt(contentCode)
        // contentId is non-null, so it goes out without a flag, and the reader asserts it back
        // with !!.
        parcel.writeString(contentId)
        if (goodsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsId!!)
        }
        parcel.writeString(goodsName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        // Parcel.writeString encodes null by itself, so the string fields need no separate flag.
        parcel.writeString(imageUrls)
        if (isDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDelete!!)
        }
        if (isLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLike!!)
        }
        if (likeNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeNum!!)
        }
        if (likeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeStatus!!)
        }
        if (pubStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pubStatus!!)
        }
        if (pubTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pubTime!!)
        }
        if (readNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readNum!!)
        }
        if (shareNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareNum!!)
        }
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        if (supplierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierId!!)
        }
        parcel.writeString(supplierName)
        parcel.writeString(talkId)
        if (talkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(talkType!!)
        }
        parcel.writeString(talkTypeName)
        if (topSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topSort!!)
        }
        parcel.writeString(topicId)
        if (tradeGoodsDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline by its own writeToParcel, with no class name, so
            // the reader must rebuild it through that type's CREATOR.
            tradeGoodsDto!!.writeToParcel(parcel, flags)
        }
        if (tradeTopicDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tradeTopicDto!!.writeToParcel(parcel, flags)
        }
        // A list is written as a flag, then an element count, then each element inline. A null
        // list writes only 0, while an empty list writes 1 and a size of 0, so the reader can tell
        // the two apart.
        if (tradeTopicDtoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val tradeTopicDtos = tradeTopicDtoList!!
            parcel.writeInt(tradeTopicDtos.size)
            for (tradeTopicDto in tradeTopicDtos) {
                tradeTopicDto.writeToParcel(parcel, flags)
            }
        }
        if (tradeGoodsDtoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val tradeGoodsDtos = tradeGoodsDtoList!!
            parcel.writeInt(tradeGoodsDtos.size)
            for (tradeGoodsDto in tradeGoodsDtos) {
                tradeGoodsDto.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(userId)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(videoId)
        parcel.writeString(videoImageUrl)
        parcel.writeString(videoUrl)
        // commentCount, collectNum and collectStatus are non-null Ints and are written without a
        // flag, which the plain readInt calls on the read side mirror.
        parcel.writeInt(commentCount)
        parcel.writeString(userType)
        parcel.writeInt(collectNum)
        parcel.writeInt(collectStatus)
        parcel.writeString(headPic)
    }

    companion object {

        /**
         * The field is exposed as a static Java field named CREATOR because the Android framework
         * looks it up by that name to rebuild instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<FarmerSayData> = object : Parcelable.Creator<FarmerSayData> {


            override fun createFromParcel(parcel: Parcel): FarmerSayData {
                // Kotlin evaluates arguments left to right, so each argument consumes the next
                // part of the parcel in the order writeToParcel produced it. That ordering is what
                // makes this single constructor call match the writer.
                return FarmerSayData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    if (parcel.readInt() == 0) null else java.lang.Long.valueOf(parcel.readLong()),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TradeGoodsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TradeTopicDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // The size read right after the presence flag presizes the list and sets
                        // how many nested reads follow before the next field.
                        val size = parcel.readInt()
                        val tradeTopicDtos = ArrayList<TradeTopicDto>(size)
                        for (i in 0 until size) {
                            tradeTopicDtos.add(TradeTopicDto.CREATOR.createFromParcel(parcel))
                        }
                        tradeTopicDtos
                    },
                    if (parcel.readInt() == 0) null else {
                        // Mirrors the topic list: the count is followed by that many TradeGoodsDto
                        // records, read inline.
                        val size = parcel.readInt()
                        val tradeGoodsDtos = ArrayList<TradeGoodsDto>(size)
                        for (i in 0 until size) {
                            tradeGoodsDtos.add(TradeGoodsDto.CREATOR.createFromParcel(parcel))
                        }
                        tradeGoodsDtos
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }


            // Returns an array of the requested length with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<FarmerSayData?> {
                return arrayOfNulls<FarmerSayData>(size)
            }
        }
    }
}
