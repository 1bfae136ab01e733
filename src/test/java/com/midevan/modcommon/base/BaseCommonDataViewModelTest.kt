/*
 * Tests BaseCommonDataViewModel through anonymous subclasses. addCart must post to the cart
 * endpoint and report into the LiveData it is given, a refused add must report false, and an
 * overriding createApi must become api. Before each test, the API URL is pointed at ShopBackend
 * and the backend is reset.
 */
package com.midevan.modcommon.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.net.api.ServiceApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseCommonDataViewModelTest {

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
    }

    /**
     * Polls at most 100 times, idling the main looper and sleeping 50 ms each time, for about five
     * seconds. It returns the first non-null value, and fails with "no answer" if the value stays
     * null.
     */
    private fun <T> await(liveData: MutableLiveData<T>): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(50)
        }
        error("no answer")
    }

    @Test
    fun addToCartReachesItsEndpointAndReportsToItsLiveData() {
        val vm = object : BaseCommonDataViewModel(RuntimeEnvironment.getApplication()) {}
        val added = MutableLiveData<Boolean>()
        vm.addCart("g1", 2, "s1", added)
        assertTrue(await(added))
        val body = ShopBackend.lastRequest("/consumer/order/car/add")!!.body.readUtf8()
        assertTrue(body, body.contains("\"goodsId\":\"g1\"") && body.contains("\"sellCount\":2"))
        // Exactly one request to the route-add path must accompany the add.
        assertEquals(1, ShopBackend.requests.count { it.requestUrl!!.encodedPath == "/trade/business/route/add" })
    }

    @Test
    fun refusedAddToCartReportsFalse() {
        ShopBackend.answer("/consumer/order/car/add", """{"code":1001,"msg":"库存不足","data":null}""")
        val vm = object : BaseCommonDataViewModel(RuntimeEnvironment.getApplication()) {}
        val added = MutableLiveData<Boolean>()
        vm.addCart("g1", 99, "s1", added)
        assertEquals(false, await(added))
    }

    @Test
    fun aViewModelsOwnCreateApiBecomesItsApi() {
        // A proxy whose every method returns null is enough here, since only identity is compared.
        val own = Proxy.newProxyInstance(ServiceApi::class.java.classLoader, arrayOf(ServiceApi::class.java)) { _, _, _ -> null } as ServiceApi
        val vm = object : BaseCommonDataViewModel(RuntimeEnvironment.getApplication()) {
            override val createApi = own
        }
        assertSame(own, vm.api)
    }
}
