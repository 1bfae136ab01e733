package com.midevan.modcommon.dialog

/**
 * Entries are matched by ordinal in the comments; reordering changes those numbers.
 */
enum class SpecChooseEnum{
    GROUP_BUY, // 0 拼团购
    WHOLE_SALE,// 1 批量购
    BUY, //  2 立即购买
    ADD_CART, //  3 加入购物车
    MODIFY_SPEC,// 4 修改规格
    ADD_CART_AND_BUY,//5 加入购物车和立即购买
}
