/*
 * Uploads the edited profile in mineUserInfo, copies accepted changes into the locally stored user
 * record, and fetches profile, tag, region and child-site data for callers. Callers fill
 * mineUserInfo first and then call uploadUserInfo, which sends that same object. Region and
 * child-site lists are cached per instance by request id, so repeat lookups skip the network.
 * Every result reaches callers through a callback.
 */
package com.midevan.modcommon.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.common.ChildSiteModel
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.user.MineUserInfo
import com.midevan.modcommon.entry.user.TagListDTO
import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.yyyyMMdd2Long

import kotlinx.coroutines.launch

class PersonalViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared edit buffer: callers set its fields, and uploadUserInfo sends it as the request body
     * and copies its non-null fields into the stored user info.
     */
    val mineUserInfo = MineUserInfo()

    /**
     * 上传完成后回调
     */
    fun uploadUserInfo(uploadOver: () -> Unit) {
        scopeLaunch {
            api.updateUserInfo(mineUserInfo).apply {
                // A null response or any non-zero code exits here, so the saved record stays
                // unchanged and uploadOver is not called.
                if (this?.code != 0) return@apply
                val userInfo = UserInfoManager.getUserInfo()
                // Only non-null fields overwrite the stored record; fields left null keep their
                // saved values.
                mineUserInfo.sex?.let { userInfo?.userInfo?.sex = it }
                (mineUserInfo.birthday?.let { yyyyMMdd2Long(it).toString() })?.let { userInfo?.userInfo?.birthday = it }
                mineUserInfo.province?.let { userInfo?.userInfo?.province = it }
                mineUserInfo.city?.let { userInfo?.userInfo?.city = it }
                mineUserInfo.provinceName?.let { userInfo?.userInfo?.provinceName = it }
                mineUserInfo.cityName?.let { userInfo?.userInfo?.cityName = it }
                // This is a plain let, not ?.let, so a null or empty tag list still enters the
                // block, sets labels to an empty string, and the record is saved either way.
                mineUserInfo.tagList?.takeIf { it.isNotEmpty() }.let { tags ->
                    if (tags != null) {
                        var str = ""
                        tags.forEach {
                            // For tags a and b this builds "a,b,", and the trailing-comma strip
                            // gives "a,b"; a trailing empty tag name is dropped as well, so a and
                            // "" give "a".
                            str = str + it.tagName + ","
                        }
                        userInfo?.userInfo?.apply {
                            // 去掉末尾的逗号
                            labels = str.dropLastWhile { ch -> ch.toString() == "," }
                        }
                    } else {
                        userInfo?.userInfo?.labels = ""
                    }
                    UserInfoManager.save(userInfo)
                }
                // Runs after the local update, inside the coroutine, so it only fires when
                // updateUserInfo did not throw and answered with code 0.
                uploadOver()
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun getMineInfo(result: (MineUserInfo) -> Unit) {
        scopeLaunch {
            return@scopeLaunch result.invoke(transformHttpResponseNotNull(api.getUserInfo()))
        }
    }

    /**
     * 查询标签列表
     */
    fun getSearchTagList(searchTagList: (List<TagListDTO>) -> Unit) {
        viewModelScope.launch(getExceptionHandler()) {
            // Request failures are caught here and only logged, so the callback is not called.
            runCatching {
                api.searchTagList(HttpRequestBodyBuilder().params("tag_scene", 1).params("tag_type", 1).build())
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // Codes 703 and 403 also trigger the login check, after the toast shown for
                    // the non-zero code.
                    when (it.code) {
                        703, 403 -> LoginHelper.checkLogin(false) {}
                    }
                    // Data is still delivered with a non-zero code, as long as it is non-null.
                    it.data?.let { data -> searchTagList(data) }
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error " + " " + it)
            }
        }
    }

    /**
     * Entries are never removed in this class, so a cached list lasts as long as the ViewModel.
     */
    private val addressInfoCache by lazy { HashMap<String, MutableList<AddressBean>>() }

    /**
     * 获取地区信息
     * @param regionCode 地区区域码
     */
    fun getRegion(regionCode: String = "0", result: (List<AddressBean>) -> Unit) {
        // A cache hit calls result at once on the calling thread, while a miss answers later from
        // the coroutine; two misses for one code before the first reply both fetch, and the later
        // write wins.
        if (addressInfoCache.containsKey(regionCode)) {
            return result(addressInfoCache[regionCode]!!)
        }

        scopeLaunch {
            val regions =
                transformHttpResponseNotNull(api.getAddressInfo(regionCode)) as MutableList<AddressBean>
            addressInfoCache[regionCode] = regions
            return@scopeLaunch result.invoke(regions)
        }
    }

    private val siteInfoCache by lazy { HashMap<String, MutableList<ChildSiteModel>>() }

    /**
     * 根据站点id查询子站点信息
     */
    fun getChildSite(siteId: String = "", result: (List<ChildSiteModel>) -> Unit) {
        // Same cache pattern as getRegion, keyed by siteId; the request always sends type 1.
        if (siteInfoCache.containsKey(siteId)) {
            return result(siteInfoCache[siteId]!!)
        }

        scopeLaunch {
            val map = HashMap<String, Any>()
            map["siteId"] = siteId
            map["type"] = 1
            val childSites =
                transformHttpResponseNotNull(api.getChildSite(map)) as MutableList<ChildSiteModel>
            siteInfoCache[siteId] = childSites
            return@scopeLaunch result.invoke(childSites)
        }
    }
}
