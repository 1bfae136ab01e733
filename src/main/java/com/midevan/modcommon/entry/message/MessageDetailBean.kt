/*
 * Holds one message's detail fields and derives the first image address from the comma-separated
 * imageUrl list.
 */
package com.midevan.modcommon.entry.message

/**
 * 消息详情数据类
 */
data class MessageDetailBean(
    val jumpType: Int,
    val createTime: Long ,//创建时间
    val imageUrl: String ,//图片地址，多张以逗号分隔
    val name: String ,//作者
    val jumpValue: String ,//跳转内容
    val title: String ,//消息类型
    val headPic: String ,//头像地址
    val content: String ,//内容
    val jumpUrl: String ,//跳转链接
    val desc: String ,//说明
    val messageId: String ,//消息唯一标识
) {
    val imageUrlString: String get() {
        var url = ""
        if (this.imageUrl.isNotEmpty()) {
            try {
                // Keeps only the text before the first comma: "a.png,b.png" gives "a.png", a
                // string with no comma is returned whole, and an empty imageUrl gives "".
                url = this.imageUrl.split(",")[0]
            } catch (_ : Exception) {
            }
        }
        return url
    }
}
