/*
 * Keeps lucky-bag task records for live activities: the data class can be passed through a Parcel,
 * and the companion holds an in-memory map of task lists keyed by activity id, backed by JSON
 * entries in SharedUtil under "LIVE_BAG_<activityId>_<userId>". saveTaskList is the main entry
 * point. For the same user it first writes memory to storage, and on a user change it clears
 * memory. It then copies cached local progress onto the server list, drops stale type 2 tasks and,
 * after login, merges progress recorded while logged out. Readers and counters then work on the
 * stored lists in place until saveToLocal persists them.
 */
package com.midevan.modcommon.entry.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.SharedUtil

/**
 * Description：福袋
 */
data class BlessingBagBean(
    val id: String,
    val liveActivityId: String,
    val luckyTime: Long,
    val duration: Long?,
    val type: Int,
    //签到天数|评论树|本场直播累计停留时长(非连续)
    val times: Int = 0,
    //0.未领取 1.已领取 2.未达条件, 3..小于0, 4.已过期
    var isReceived:Int = 0,
    //本地记录的评论次数
    var localCommentTimes: Int = 0,
    //本地记录的观看时长
    var localWatchedDuration: Long = 0L,
    //是否完成
    var localHaveCompleted: Boolean = false,
    //本地缓存时间
    var localCacheTime: Long = System.currentTimeMillis()
):Parcelable{

    //时长（分钟）换算为秒
    val durationSeconds: Long
        get() = (duration?:0).times(60)

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both; readString()!! throws if an id was written as null.
     */
    class Creator : Parcelable.Creator<BlessingBagBean> {
        override fun createFromParcel(parcel: Parcel) = BlessingBagBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()
        )

        override fun newArray(size: Int): Array<BlessingBagBean?> = arrayOfNulls(size)

    }

    // also read as a call
    @JvmName("isReceivedValue")
    fun isReceived() = isReceived

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(liveActivityId)
        parcel.writeLong(luckyTime)
        // A nullable Long has no direct Parcel form, so a 0/1 flag precedes it; the Creator reads
        // the long only when the flag is non-zero.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        parcel.writeInt(type)
        parcel.writeInt(times)
        parcel.writeInt(isReceived)
        parcel.writeInt(localCommentTimes)
        parcel.writeLong(localWatchedDuration)
        // Written as 1/0 because the Creator rebuilds the Boolean with readInt() != 0.
        parcel.writeInt(if (localHaveCompleted) 1 else 0)
        parcel.writeLong(localCacheTime)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BlessingBagBean> = Creator()

        //所有福袋任务按照活动ID进行聚合
        private val bagMap: LinkedHashMap<String, List<BlessingBagBean>> by lazy { LinkedHashMap() }

        /**
         * Set to true by updateTaskReceiveStatus whenever a matching task is found; nothing in
         * this class sets it back to false.
         */
        var haveReceivedTask = false

        /**
         * The user id from the previous saveTaskList call; null before the first call and whenever
         * that call ran with no user id.
         */
        private var currentUserId: String? = null
        //无登录态时，是否有缓存数据
        private var haveUnLoginCache = false

        /**
         * 更新任务列表
         * 1.按照活动ID(liveActivityId)保存，类型为List<BlessingBagBean>,每次都更新本地缓存
         * 2.切换用户时，清空内存数据
         */
        fun saveTaskList(liveActivityId:String, list: List<BlessingBagBean>){

            val userId = UserInfoManager.getUserId()?.toString()
            // Writes the in-memory lists only while no other known user has been replaced, so
            // one account's data is never saved under another account's key.
            if (currentUserId.isNullOrEmpty() || currentUserId == userId) {
                saveToLocal()
            }
            //切换了用户，清空内存数据
            if (currentUserId.isNullOrEmpty().not() && currentUserId != userId) {
                // This runs after the save above, so the previous user's lists are already
                // persisted before memory is dropped.
                bagMap.clear()
            }
            currentUserId = userId

            //未登录时，记录存在未登录缓存
            if (currentUserId == null) {
                // Remembers that progress may have been stored under the logged-out key, so it can
                // be merged once the user logs in.
                haveUnLoginCache = true
            }

            //1.从本地拉取缓存的本场福袋任务列表
            val cacheList = popCacheData(liveActivityId)
            // This is a new list holding the same task objects, so the local-field copies below
            // also change the items the caller passed in.
            val newList = list.toMutableList()
            if (cacheList.isNotEmpty()) {
                //设置本地数据
                newList.forEach { item->
                    cacheList.firstOrNull { it.id == item.id }?.let {
                        // Only the local progress fields come from the cache; server fields such
                        // as isReceived and times keep the values from the new list.
                        item.localCommentTimes = it.localCommentTimes
                        item.localHaveCompleted = it.localHaveCompleted
                        item.localWatchedDuration = it.localWatchedDuration
                    }
                }
            }

            //结束1分钟后仍未完成的任务去掉
            val mergedList = newList.filter {
                // Example: a type 2 task with luckyTime at 10:00:00 is dropped from 10:01:00
                // onward unless localHaveCompleted is true.
                !(
                        it.type == 2 && (it.luckyTime + 60 * 1000) < System.currentTimeMillis() && !it.localHaveCompleted
                )
            }

            //登录前后，缓存数据合并
            if (UserInfoManager.isLogin() && haveUnLoginCache) {
                // A null user id becomes the text "null" through Kotlin's toString on a null
                // value, so this reads the entry written while logged out.
                val unLoginList = popCacheData(liveActivityId, "null")
                if (unLoginList.isNotEmpty()) {
                    //覆盖数据，保留进度
                    mergeUnLoginCache(mergedList, unLoginList)

                    //删除登录前数据
                    removeCache(liveActivityId, "null")
                }
                // Cleared even when the logged-out entry was empty, so the merge is attempted only
                // once per login.
                haveUnLoginCache = false
            }

            // Removing the key makes getTaskList return an empty list rather than keeping an empty
            // entry.
            if (mergedList.isEmpty()) {
                bagMap.remove(liveActivityId)
            } else {
                bagMap[liveActivityId] = mergedList
            }
        }

        /**
         * Example: logged-out count 5 and current count 3 give 5, and a task completed in either
         * copy stays completed, so merging never lowers progress.
         */
        private fun mergeUnLoginCache(newList: List<BlessingBagBean>, unloginCache: List<BlessingBagBean>) {
            newList.forEach { item->
                unloginCache.firstOrNull { it.id == item.id }?.let {
                    //保留封装大的值，保证接口返回的进度不被更改
                    item.localCommentTimes = maxOf(it.localCommentTimes, item.localCommentTimes)
                    if (it.localHaveCompleted) {
                        item.localHaveCompleted = true
                    }
                    item.localWatchedDuration = maxOf(it.localWatchedDuration, item.localWatchedDuration)
                }
            }
        }

        /**
         * Returns the stored list itself, so changes made to its items by other methods persist in
         * memory until saveToLocal writes them.
         */
        fun getTaskList(liveActivityId: String) = bagMap[liveActivityId]?: emptyList()


        fun getTask(liveActivityId: String, taskId:String) = getTaskList(liveActivityId).firstOrNull { it.id == taskId }

        /**
         * Counts one comment for each type 3 task that has not yet reached its target; with times
         * 5, a count of 4 becomes 5 and then stays there.
         */
        fun addCompleteTime(liveActivityId: String) {
            getTaskList(liveActivityId).forEach { task->
                if (task.type == 3 && task.localCommentTimes < task.times) {
                    task.localCommentTimes += 1
                }
            }
        }

        /**
         * 更新任务领取状态
         * @param isReceived 0.未领取 1.已领取 2.未达条件, 3..小于0, 4.已过期
         */
        fun updateTaskReceiveStatus(liveActivityId: String, taskId: String, isReceived:Int = 1){
            // Only the first task with this id changes; an unknown id leaves everything untouched,
            // including haveReceivedTask.
            getTaskList(liveActivityId).firstOrNull { it.id == taskId }?.let {
                it.isReceived = isReceived
                haveReceivedTask = true
            }
        }

        fun resetCountDownTask(liveActivityId: String) {
        }

        /**
         * The default user id is read at call time, so a logged-out session reads the "null"
         * entry.
         */
        private fun popCacheData(liveActivityId: String, userId: String = UserInfoManager.getUserId().toString()):List<BlessingBagBean>{
            val myKey = String.format("LIVE_BAG_%s_%s", liveActivityId, userId)
            SharedUtil.getInstance().getString(myKey)?.let {
                if (it.isNullOrEmpty().not()) {
                    return try {
                        val result = Gson().fromJson<List<BlessingBagBean>>(
                                it,
                                object : TypeToken<List<BlessingBagBean>>() {}.type
                        )?: emptyList()
                        //依据缓存时间：过期的(即超过一周|结束超过1分钟的未完成任务)去掉
                        val currentTime = System.currentTimeMillis()
                        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, so an item stamped eight days
                        // ago is dropped; expired type 2 tasks use the same one-minute rule as
                        // saveTaskList.
                        val filteredData = result.filter {
                            currentTime - it.localCacheTime < 7 * 24 * 60 * 60 * 1000 && !(
                                    it.type == 2 && (it.luckyTime + 60 * 1000) < currentTime && !it.localHaveCompleted)
                        }
                        //过期任务已清除，则覆盖缓存
                        if (filteredData.size != result.size) {
                            // The trimmed list is written back only when something was removed, so
                            // expired items are not read again.
                            SharedUtil.getInstance().putExtra(myKey, Gson().toJson(filteredData, object : TypeToken<List<BlessingBagBean>>() {}.type))
                        }
                        return filteredData
                    }  catch (e:Exception){
                        // Unparsable JSON yields an empty list and leaves the stored string
                        // unchanged.
                        emptyList()
                    }
                }
            }
            return emptyList()
        }


        /**
         * For each activity, memory items come first, followed by cached items whose ids are not
         * in memory. Every item is stamped with the current time, which restarts its seven-day
         * expiry before it is written.
         */
        fun saveToLocal() {
            bagMap.forEach { (liveId, newList) ->
                val myCacheList = popCacheData(liveId)
                val unLoginList = mutableListOf<BlessingBagBean>()
                myCacheList.forEach {
                    if (newList.find { item-> item.id == it.id } == null) {
                        unLoginList.add(it)
                    }
                }
                val writeList = mutableListOf<BlessingBagBean>().apply {
                    addAll(newList)
                    addAll(unLoginList)
                }
                writeList.forEach { item->
                    item.localCacheTime = System.currentTimeMillis()
                }
                //存储
                save(liveId, writeList.toList())
            }
        }

        private fun save(liveActivityId: String, list: List<BlessingBagBean>){
            val elementType = object : TypeToken<List<BlessingBagBean>>() {}.type
            val json = Gson().toJson(list, elementType)
            // The key uses the user id at write time, not currentUserId, so calling this after a
            // login writes memory under the new user.
            val key = String.format("LIVE_BAG_%s_%s", liveActivityId, UserInfoManager.getUserId().toString())
            SharedUtil.getInstance().putExtra(key, json)
        }

        private fun removeCache(liveActivityId: String, userId:String) {
            val key = String.format("LIVE_BAG_%s_%s", liveActivityId, userId)
            SharedUtil.getInstance().remove(key)
        }
    }

}
