/*
 * Reads vivo device identifiers through a content provider query, using one URI per identifier
 * type. OAID is queried with no suffix, while AAID and VAID append the string from getAppId to
 * their path. Support is signalled by a system property, and the version is the vivo OS version
 * property. Failures while querying or reading give null instead of an exception.
 */
package cn.zenbedex.android.oaid.supplier.vendor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import cn.zenbedex.android.common.log.LogUtil;
import cn.zenbedex.android.device.probe.DeviceUtils;
import cn.zenbedex.android.oaid.supplier.BaseIdSupplier;
import cn.zenbedex.android.oaid.supplier.InitConfig;

public class VivoIdSupplier extends BaseIdSupplier {

    public VivoIdSupplier(Context context, InitConfig config) {
        super(context, config);
    }

    /**
     * Passes an empty name; only the oaid case ignores the name, so this is used for OAID alone.
     */
    private String getId(String type) {
        return queryId(type, "");
    }

    // Reads the identifier of the given type from the vivo IdProvider content provider
    private String queryId(String type, String name) {
        Uri uri;
        String query;
        // Maps the type to a URI; for example, aaid with name x queries the path ending AAID_x,
        // and an unknown type is logged and returns null before any query.
        switch (type) {
            case "oaid":
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case "aaid":
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + name);
                break;
            case "vaid":
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + name);
                break;
            default:
                logMessage("Cannot found id type");
                return null;
        }
        Cursor cursor = null;
        try {
            // A throwing query is only logged, leaving cursor null so the next check returns null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            LogUtil.debug("vivo queryId e:" + throwable.toString());
        }
        if (cursor == null) {
            return null;
        }
        // Only the first row is read; an empty result is closed and returns null.
        if (!cursor.moveToNext()) {
            cursor.close();
            return null;
        }
        try {
            // The value column of the first row holds the identifier; any exception while reading
            // it is logged and returns null.
            query = cursor.getString(cursor.getColumnIndex("value"));
        } catch (Throwable e) {
            try {
                logMessage("Error when reading contentResolver in " + getClass().getSimpleName() + "\n" + "Exception: " + e);
                Log.e("SUPPLIER", "ex", e);
            } finally {
                // The finally closes the cursor even if the logging itself throws.
                cursor.close();
            }
            return null;
        }
        cursor.close();
        return query;
    }

    @Override
    public String getVersion() {
        return getOsVersion();
    }

    @Override
    public boolean isSupported() {
        try {
            // Only the exact string 1 counts as supported; a null, empty or other value gives
            // false, as does any exception from reading the property.
            return "1".equals(DeviceUtils.getProperty("persist.sys.identifierid.supported"));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void release() {
        // Passes this supplier to BootController.register; no cursor or other state is held
        // between queries.
        BootController.register(this);
    }

    private String getOsVersion() {
        return DeviceUtils.getProperty("ro.vivo.os.version");
    }

    private String getAppId() {
        // Fixed string used as the suffix of the AAID and VAID URIs.
        return "YOUR_VIVO_APP_ID";
    }

    @Override
    public String getOAID() {
        return getId("oaid");
    }

    @Override
    public String getAAID() {
        return queryId("aaid", getAppId());
    }

    @Override
    public String getVAID() {
        return queryId("vaid", getAppId());
    }

    @Override
    public String getVendor() {
        return "VIVO";
    }
}
