package com.midevan.modcommon.entry.store

/**
 * 门店商品分类实体
 */
data class StoreGoodsCategoryBean(var name: String,//分类名称
                                  var categories: MutableList<Int>,//分类商品id
                                  var show:Boolean)//是否显示箭头
