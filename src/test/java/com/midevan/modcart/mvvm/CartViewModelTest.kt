package com.midevan.modcart.mvvm

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private lateinit var vm: CartViewModel

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
        vm = CartViewModel(RuntimeEnvironment.getApplication())
    }

    /** Job: list the cart by store, change a count, delete the selected goods. */
    @Test
    fun listChangeCountAndDelete() {
        vm.getCartList(1)
        settle()
        assertEquals("Green Farm", vm.cartList.value!!.first().storeName)
        var changed: Boolean? = null
        vm.changeGoodsNum(3, "c1") { changed = it }
        settle()
        assertEquals(true, changed)
        assertEquals(3, vm.changeNumStatus.value)
        vm.delGoods(listOf("c1", "c2"))
        settle()
        assertEquals(true, vm.delGoodsStatus.value)
        assertEquals("3", ShopBackend.lastRequest("/consumer/order/car/update/goodscount")!!.requestUrl!!.queryParameter("count"))
    }

    @Test
    fun refusedCountPublishesNull() {
        ShopBackend.answer("/consumer/order/car/update/goodscount", """{"code":1,"msg":"库存不足","data":null}""")
        var changed: Boolean? = null
        vm.changeGoodsNum(99, "c1") { changed = it }
        settle()
        assertEquals(false, changed)
        assertNull(vm.changeNumStatus.value)
    }
}
