package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch
import okhttp3.RequestBody

open class BaseCommonDataViewModel : BaseViewModel() {
  val guessGoodsList by lazy {
    MutableLiveData<List<GoodsListBean>>()
  }
  /**
   * Loads one fixed page of 10 items; currentPage is passed through unchanged, so callers choose
   * where paging starts.
   */
  private suspend fun getGuessGoods(currentPage: Int, id: String?): BaseApiResult<BaseRow<GoodsListBean>> {
    val map: HashMap<String, Any?> = hashMapOf()
    map["currentPage"] = currentPage
    map["pageSize"] = 10

    // An id of null, empty or "0" is left out of the request entirely rather than sent as a value.
    if (!id.isNullOrEmpty() && id != "0") {
      map["id"] = id
    }

    return api.getGuessGoods(map)


  }

  private suspend fun receiveCouponRequest(
      couponPackageId: String?,
      body: RequestBody?,
      ): BaseApiResult<CouponReceiveResultBean> {
    // coupon packages are received through the platform endpoint
    return if (!couponPackageId.isNullOrEmpty()){
      api.apiReceiveCouponPlatform(body)
    }else{
      api.apiReceiveCoupon(body)
    }
  }

  fun receiveCoupon(
      couponPackageId: String?,
      body: RequestBody?,

      successAction: (
          success: Boolean,
          result: CouponReceiveResultBean?
      ) -> Unit,
  ) {
    viewModelScope.launch {
      kotlin.runCatching {
        receiveCouponRequest(couponPackageId, body)
      }.onSuccess {
        // A null result skips successAction, so the caller gets no callback on that path.
        it?.let { result ->
          if (result.code!=0){
            ToastUtils.showShort(result.msg)
          }
          // Codes 403 and 703 also prompt the login check, after the message toast.
          if (result.code== 403 || result.code== 703){
            LoginHelper.checkLogin(false) {}
          }
          successAction(result.code==0,result.data)
        } ?: run {
          ToastUtils.showShort("数据解析异常")
        }
      }.onFailure {
        // A thrown request reports failure with null data and shows no toast.
        successAction(false,null)
        ALog.d("viewModelScope.launch:error  $it")
      }
    }
  }
}
