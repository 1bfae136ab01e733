/*
 * Checks that on a Robolectric device, where no vendor identifier service is installed, each
 * identifier source answers unsupported with a null identifier. The two OAID suppliers are only
 * constructed, the two DeviceIdService variants are started, and the connector is bound. The main
 * looper is then drained, so anything those calls posted to the main thread has run. Each source
 * must then report isSupported or isBound as false and give null for its identifier instead of
 * throwing.
 */
package cn.zenbedex.android.collector

import cn.zenbedex.android.collector.identifier.IdentifierType
import cn.zenbedex.android.collector.identifier.vendor.DeviceIdService
import cn.zenbedex.android.collector.identifier.vendor.ProviderDeviceIdService
import cn.zenbedex.android.oaid.supplier.InitConfig
import cn.zenbedex.android.oaid.supplier.vendor.ReflectionIdSupplier
import cn.zenbedex.android.oaid.supplier.vendor.VivoIdSupplier
import cn.zenbedex.android.platform.deviceid.vendor.DeviceIdServiceConnector
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import cn.zenbedex.android.platform.deviceid.InitConfig as ConnectorConfig

@RunWith(RobolectricTestRunner::class)
class VendorIdTest {

    @Test
    fun suppliersWithoutTheirVendorServiceAnswerNotSupported() {
        val app = RuntimeEnvironment.getApplication()
        val reflection = ReflectionIdSupplier(app, InitConfig())
        val vivo = VivoIdSupplier(app, InitConfig())
        val bound = DeviceIdService(app, IdentifierType.OAID).apply { start() }
        val provider = ProviderDeviceIdService(app, IdentifierType.OAID).apply { start() }
        // ConnectorConfig is the platform deviceid InitConfig, imported under an alias to keep it
        // apart from the oaid supplier's InitConfig. The empty lambda configures nothing.
        val connector = DeviceIdServiceConnector(app, ConnectorConfig { }).apply { bind() }
        ShadowLooper.idleMainLooper()

        assertFalse(reflection.isSupported)
        assertNull(reflection.oaid)
        assertFalse(vivo.isSupported)
        assertNull(vivo.oaid)
        assertFalse(bound.isSupported)
        assertNull(bound.deviceIdentifier)
        assertFalse(provider.isSupported)
        assertNull(provider.appIdentifier)
        assertFalse(connector.isBound)
        assertNull(connector.deviceId)
    }
}
