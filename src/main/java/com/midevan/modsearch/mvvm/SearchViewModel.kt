/*
 * Backs a search screen: it keeps per-user search history in shared preferences as a JSON string
 * list, and loads hot keywords, coupon command matches, a ranking board, keyword suggestions and
 * two goods lists from the api, posting each result to its own LiveData. Two history lists are
 * stored, a normal one and an AGRA one, but both are published through the same historyData, so a
 * screen should stick to one set of load, add and clear calls. Storage keys are a prefix plus the
 * current user id. Network work runs either through scopeLaunch or through viewModelScope with
 * runCatching.
 */
package com.midevan.modsearch.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.search.BoardRankData
import com.midevan.modcommon.entry.search.SearchAssociateBean
import com.midevan.modcommon.entry.search.SearchCommandModel
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchViewModel(application: Application):BaseCommonDataViewModel(application) {
    /**
     * 历史搜索词
     */
    val historyData by lazy { MutableLiveData<List<String>>() }
    /**
     * 热词
     */
    val hotSearchData by lazy { MutableLiveData<List<String>>() }

    val couponData by lazy { MutableLiveData<SearchCommandModel>() }

    /**
     * 排行榜
     */
    val boardRankListResult = MutableLiveData<BoardRankData>()

    val searchAssociateResult = MutableLiveData<SearchAssociateBean>()

    /**
     * AGRA 的搜索历史和普通的分开记录
     */
    companion object{
        private const val KEY_SEARCH_HISTORY = "SEARCH_HISTORY_KEY_"
        private const val KEY_AGRA_SEARCH_HISTORY = "AGRA_ME_SEARCH_HISTORY_KEY_"

    }

    /**
     * 获取用户id，未登录时为0
     */
    private fun getUserId():String{
        // A missing user id becomes "0", so every logged-out session reads and writes the same
        // history entries.
        return (UserInfoManager.getUserId() ?: 0L).toString()
    }

    fun loadSearchHistory() {
        historyData.value = loadLocalData(
            KEY_SEARCH_HISTORY
        )
    }
    fun loadAgraMeSearchHistory() {
        historyData.value = loadLocalData(
            KEY_AGRA_SEARCH_HISTORY
        )
    }
    /**
     * 关键词搜索,记录搜索关键词
     */
    fun searchByWord(keyWord: String) {
        addSearchHistory(keyWord)
    }

    /**
     * AGRA 的关键词搜索,记录搜索关键词
     */
    fun searchAGRAByWord(keyWord: String) {
        addAgraMeSearchHistory(keyWord)
    }

    private fun loadLocalData(key: String): MutableList<String> {
        // A key with no stored string gives an empty list, and so does JSON that Gson fails to
        // parse.
        val json = SharedUtil.getInstance().getString(key + getUserId()) ?: return mutableListOf()
        var list = try {
            Gson().fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String?>?>() {}.type)
        } catch (e:Exception){
            e.printStackTrace()
            mutableListOf<String>()
        }
        return list
    }

    /**
     * 添加搜索历史
     */
    fun addSearchHistory(key: String) {
        addLocalStorage(KEY_SEARCH_HISTORY, key, historyData.value)
    }

    /**
     * AGRA 添加搜索历史
     */
    private fun addAgraMeSearchHistory(key: String) {
        addLocalStorage(KEY_AGRA_SEARCH_HISTORY, key, historyData.value)
    }

    private fun addLocalStorage(
        typeKey: String,
        contentKey: String,
        source: List<String>?
    ) {
        // An empty keyword is ignored, and historyData keeps its current value.
        if (contentKey.isEmpty()) return
        // The list is read back from storage rather than taken from historyData, so each add works
        // on the persisted list for this key.
        var localList = loadLocalData(typeKey)
        // Moves a repeated word to the front instead of storing it twice: stored ["a","b","c"]
        // plus "b" gives ["b","a","c"].
        if(localList.contains(contentKey)){
            localList.remove(contentKey)
        }
        //添加每个搜索词，如果重复就剔除
        localList.add(0, contentKey)
        //显示最多10个搜索词
        if (localList!!.size > 10) {
            localList = localList!!.subList(0, 10)
        }
        //当前页面展示
        historyData.value = localList
        // The screen is updated first and the trimmed list is saved after it, under the same
        // prefix and user id key that loadLocalData reads.
        val json = Gson().toJson(localList)
        SharedUtil.getInstance().putExtra(typeKey + getUserId(), json)
    }

    fun clearSearchHistory() {
        clearLocalStorage(KEY_SEARCH_HISTORY)
    }

    fun clearAgraSearchHistory() {
        clearLocalStorage(KEY_AGRA_SEARCH_HISTORY)
    }

    private fun clearLocalStorage(key: String) {
        // Writes null under the user's key, then shows an empty list at once without reading
        // storage again.
        SharedUtil.getInstance().putExtra(key + getUserId(), null)
        historyData.value = mutableListOf()
    }

    /**
     * 加载热词
     */
    fun loadHotSearchKey() {
        scopeLaunch(
            {
                // The config key is "zlty_search_hots" when the app type is ZLTY and "search_hots"
                // otherwise.
                val key = "${if (Constants.APP_TYPE === Constants.AppType.ZLTY) "zlty_" else ""}search_hots"
                val value = api.getConfigValue("0", key).transformHttpResponse()
                // A null converted response leaves hotSearchData unchanged. Only the error block
                // below resets it to empty.
                if (value == null) return@scopeLaunch
                // The config value is split on single spaces, so "shoes bags" gives
                // ["shoes","bags"]. A null or empty value gives an empty list.
                hotSearchData.value = if (value.value.isNullOrEmpty()) mutableListOf() else value.value!!
                    .split(" ").toMutableList()
            },
            {
                hotSearchData.value = mutableListOf()

            }
        )
    }

    fun searchCouponCommand(command: String, haveCoupon: (haveCoupon: Boolean) -> Unit){
        scopeLaunch(
            {
                val searchCommandModel =
                    api.searchCouponCommand(command).transformHttpResponse()
                // A coupon counts as found only when isExist is 1 and couponList is non-null and
                // non-empty. Any other response, or an error, reports false.
                if(searchCommandModel==null || searchCommandModel.isExist!=1 || searchCommandModel.couponList==null || searchCommandModel.couponList?.isEmpty() == true) {
                    haveCoupon.invoke(false)
                } else {
                    // couponData is set before the callback runs, so a caller reacting to true can
                    // read it at once.
                    couponData.value = searchCommandModel
                    haveCoupon.invoke(true)
                }

            },
            {
                haveCoupon.invoke(false)
            }
        )
    }

    /**
     * 加载排行榜
     */
    fun getBoardRankData() {
        // Always requests the board for one fixed region id.
        getBoardRankList("11111111")
    }

    private fun getBoardRankList(
        suitRegionId: String
    ) {
        scopeLaunch({
            val body = HashMap<String, Any>()
            // The limit is sent as the string "20", not as a number.
            body["limit"] = "20"
            body["suitRegionId"] = suitRegionId
            boardRankListResult.value = api.boardRankList(body).transformHttpResponseNotNull()
        })
    }

    fun getSearchAssociate(search: String, detailId: String?) {
        val body = HashMap<String,Any>()
        body["search"] = search
        // When there is no detailId, "0" is sent.
        body["detailId"] = detailId?:"0"
        viewModelScope.launch(getExceptionHandler()) {
            kotlin.runCatching {
                api.searchAssociate(body)
            }.onSuccess {
                if(it != null){
                    // A nonzero code shows the server message, and 403 or 703 also starts a login
                    // check. Either way, data is still posted below.
                    if(it.code != 0)ToastUtils.showShort(it.msg)
                    if(it.code == 403 || it.code == 703){
                        LoginHelper.checkLogin(false) {}
                    }
                    searchAssociateResult.value = it.data
                }else {
                    // A null response shows a fixed toast and leaves searchAssociateResult
                    // unchanged.
                    ToastUtils.showShort("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            }.onFailure {
                // A thrown request posts null, so observers must handle a null suggestion result.
                searchAssociateResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Sends the given ids as matchResultIds. The outcome only triggers toasts, a login check or a
     * log entry, and nothing is published.
     */
    fun addAdClickBuryingPoint(ids:List<String>?){
        val body = HttpRequestBodyBuilder().params("matchResultIds",ids).build()
        viewModelScope.launch(getExceptionHandler()) {
            kotlin.runCatching {
                api.addSearchAdBuryingPoint(body)
            }.onSuccess {
                if(it != null){
                    if(it.code != 0)ToastUtils.showShort(it.msg)
                    if(it.code == 403 || it.code == 703){
                        LoginHelper.checkLogin(false) {}
                    }
                }else {
                    ToastUtils.showShort("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 热门商品和新品商品两组列表
     */
    val searchGoodsInfo by lazy { MutableLiveData<List<List<SearchStoresInfo.GoodsInfo>>>() }
    /**
     * Both requests start together through async. The result holds hot goods at index 0 and new
     * goods at index 1, and it is posted only after both have finished.
     */
    fun getNBYXSearchList(){
        scopeLaunch(
            request = { scope ->
                val awaitHotGoods = scope.async {
                    api.getSearchHotGoods().transformHttpResponseNotNull()
                }
                val awaitNewGoods = scope.async {
                    api.getSearchNewGoods().transformHttpResponseNotNull()
                }
                searchGoodsInfo.value = mutableListOf(awaitHotGoods.await(),awaitNewGoods.await())

            }
        )
    }

}
