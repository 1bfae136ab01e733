/*
 * Holds a topic together with one piece of related content, its publisher and its like and read
 * counters, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel writes all nineteen fields in declaration order. Creator.createFromParcel reads
 * them back in that same order, so any added or reordered field must change both sides together.
 */
package com.midevan.modcommon.entry.blog

import android.os.Parcel
import android.os.Parcelable

data class TopicInfoModel(
    val id: String,//话题主键id
    val topicId: String,//话题ID
    val topicName: String,//话题名称
    val topicImage: String? = null,//话题图
    val topicContent: String? = null,//话题简介
    var isSelected: Boolean = false,//话题是否选中
    val contentCount: Int,//内容热度值
    var readNum: Int,//阅读数
    val surfaceUrl: String? = null,//封面URL
    val relateType: Int = 0,//所属动态类型 0:动态 1:博客 2:长文  3.视频 4.报告
    var relateId: String? = "",//内容ID
    val publisherImage: String? = null,//发布人头像
    val publisherName: String? = null,//发布人名称
    var likeNum: Int = 0,//点赞数
    var likeStatus: Int = 0,//点赞状态(0:未点赞 1:已点赞)
    val content: String? = null,//摘要
    val contentType: Int = 0,//0.常规, 1冒泡
    val contentCode: Int = 0,
    val contentId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfoModel> = Creator()
    }

    class Creator : Parcelable.Creator<TopicInfoModel> {
        override fun createFromParcel(source: Parcel): TopicInfoModel {
            // The reads must match writeToParcel's order: for example, the fourth int read is
            // relateType, after isSelected, contentCount and readNum. The !! on the first three
            // reads throws if id, topicId or topicName comes back null.
            return TopicInfoModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicInfoModel?> {
            // The slots start as null and are filled by whoever unparcels the array.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(topicId)
        dest.writeString(topicName)
        dest.writeString(topicImage)
        dest.writeString(topicContent)
        // Sent as 1 or 0, and any nonzero int read back becomes true.
        dest.writeInt((if (isSelected) 1 else 0))
        dest.writeInt(contentCount)
        dest.writeInt(readNum)
        dest.writeString(surfaceUrl)
        dest.writeInt(relateType)
        dest.writeString(relateId)
        dest.writeString(publisherImage)
        dest.writeString(publisherName)
        dest.writeInt(likeNum)
        dest.writeInt(likeStatus)
        dest.writeString(content)
        dest.writeInt(contentType)
        dest.writeInt(contentCode)
        dest.writeString(contentId)
    }
}
