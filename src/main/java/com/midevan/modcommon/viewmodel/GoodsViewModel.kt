package com.midevan.modcommon.viewmodel

import android.app.Application
import com.midevan.modcommon.base.BaseCommonDataViewModel

/**
 * 商品相关的基础数据ViewModel
 *
 * 详细需求请参考 [BaseCommonDataViewModel]
 */
class GoodsViewModel(application: Application) : BaseCommonDataViewModel(application)
