package cn.zenbedex.android.device.telephony;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.zenbedex.android.device.ProfileConfig;
import cn.zenbedex.android.device.cell.CellRecorder;
import cn.zenbedex.android.device.probe.AppEnvironment;
import cn.zenbedex.android.telephony.TelephonyCompat;

public class TelephonyInfo {

    public static final String[] NAMES = {
            decode("1b5176754e724f796955734e69", 49),
            decode("1b7c765b504c415c50475b404c7b61", '\u001C'),
            decode("1b47767f5378582c27173f18380f", '\''),
            decode("1b607650574348494e6563", '\u0000'),
            decode("1b1d763f4f39453f6d136516472d5f225835", '}'),
            decode("1b4276654c617257654c6d414f7a57755062", '\"'),
            decode("1b21761b5d0a5e12430b6b27713c6b3a600a5a16", 'A'),
            decode("1b24761e5d0f5e17430e6731722661337a2e46014a09", 'D'),
            decode("1b6376595d485e5043496776726161747a69", '\u0003'),
            decode("1b0776204c246e1b7b0c681973044f2b4323", 'g'),
            decode("1b68764c4e4b4f407e6d7778", '\b'),
            decode("1b0f76355d245e3c43257c08751d", 'o'),
            decode("1b407677507e505e735271476c416d", ' '),
            decode("1b66765c5d50535f59524449434067666e664b414348", '\u0006'),
            decode("1b7276475b4774617d615846504f", '\u0012')
    };

    private static final String DUAL_SIM_CLASS = decode("1f0b61482240234d2b583a567f0c6e0567107f177e00297a18731166096108763c5a3355355722601f", 'e');

    private static final String SECOND_SIM_CLASS = decode("1d1a6b0c760a7b40215128583d403a412d164e08740c4d3d4434512c562d41196d1662106007", 'w');

    public static SimSlot getSimSlot(int slotIndex, Context context) {
        Cursor c = null;
        Uri uri = Uri.parse(decode("1f5a6240734b69057c0527142e1d3b053c042b527748734c74447d", '4'));
        try {
            ContentResolver resolver = context.getContentResolver();
            c = resolver.query(uri, new String[]{decode("234a52", '\u001E'), decode("0f1b77294124", 'c'), decode("153f69035f0e", 'W'), decode("1f0970096b057c284d27412f", 'i'), decode("11306d", '\\'), decode("115960", '8')}, decode("0f4f777d4170056d1872", '7'), new String[]{String.valueOf(slotIndex)}, null);
            if (c != null && c.moveToFirst()) {
                int subId = c.getInt(c.getColumnIndex(decode("231752", 'C')));
                String nickName = c.getString(c.getColumnIndex(decode("156569595f54", '\r')));
                String carrierName = c.getString(c.getColumnIndex(decode("1f1b701b6b177c3a4d35413d", '{')));
                int slot = 0;
                int subSlot = 0;
                TelephonyCompat compat = BootHelper.getInstance(context).getCompat();
                if (compat == null || compat.canReadNetworkState()) {
                    slot = c.getInt(c.getColumnIndex(decode("116a6d", '\u0006')));
                    subSlot = c.getInt(c.getColumnIndex(decode("114960", '(')));
                }
                String operator = slot + String.format(Locale.US, decode("59042752", 's'), subSlot);
                if (subId > 0) {
                    return new SimSlot(subId, nickName, carrierName, operator);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Throwable th) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    // Tries the dual-SIM APIs by reflection and falls back to the default TelephonyManager values.
    public static Map collectIdentifiers(Context context, TelephonyManager tm) {
        Map map = new HashMap();
        int capability = 0;
        try {
            Class clz = Class.forName(DUAL_SIM_CLASS);
            Map collected = collectViaReflection(context, tm, clz.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context}), clz);
            if (collected.size() > 0) {
                capability = 1;
            }
            map = collected;
        } catch (Exception e) {
        }
        if (capability == 0 && AppEnvironment.isSdkAtLeast(23) && tm.getPhoneCount() == 2) {
            Map collected = collectViaReflection(context, tm, tm, tm.getClass());
            if (collected.size() > 0) {
                capability = 2;
            }
            map = collected;
        }
        if (capability == 0) {
            try {
                Class clz = Class.forName(SECOND_SIM_CLASS);
                Object obj = context.getSystemService(decode("0c7077717c4b4e555451", '\n'));
                if (obj == null) {
                    obj = invokeNoArg(null, clz, decode("1b6c765c575f504b4953", '\f'));
                }
                Map collected = collectViaReflection(context, tm, obj, clz);
                if (collected.size() > 0) {
                    capability = 3;
                }
                map = collected;
            } catch (ClassNotFoundException e2) {
            }
        }
        if (capability == 0) {
            return collectDefaultIdentifiers(context, tm);
        }
        return map;
    }

    public static Map collectDefaultIdentifiers(Context context, TelephonyManager tm) {
        String v;
        String v2;
        Map map = new HashMap();
        SimSlot sim0 = getSimSlot(0, context);
        CellRecorder buffer = null;
        TelephonyCompat compat = BootHelper.getInstance(context).getCompat();
        if (AppEnvironment.isPhonePermitted(context)) {
            try {
                if (compat == null || compat.canReadSubscriberId()) {
                    v = tm.getSubscriberId();
                } else {
                    v = "";
                }
                map.put(NAMES[1], v);
            } catch (Exception e) {
            }
            try {
                if (ProfileConfig.Flags.deviceIdEnabled) {
                    if (compat == null || compat.canReadDeviceId()) {
                        v2 = tm.getDeviceId();
                    } else {
                        v2 = "";
                    }
                    map.put(NAMES[3], v2);
                } else {
                    map.put(NAMES[3], "");
                }
            } catch (Exception e2) {
            }
            try {
                if (compat == null || compat.canReadSimSerial()) {
                    if (sim0 != null) {
                        v = sim0.getSerial();
                    } else {
                        v = tm.getSimSerialNumber();
                    }
                } else {
                    v = "";
                }
                map.put(NAMES[5], v);
            } catch (Exception e3) {
            }
        }
        map.put(NAMES[6], tm.getNetworkCountryIso());
        if (sim0 != null) {
            map.put(NAMES[7], sim0.getNetworkOperatorName());
            map.put(NAMES[8], sim0.getNetworkOperator());
        } else {
            map.put(NAMES[7], tm.getNetworkOperatorName());
            if (compat == null || compat.canReadNetworkState()) {
                v = tm.getNetworkOperator();
            } else {
                v = "";
            }
            map.put(NAMES[8], v);
        }
        if ((compat == null || compat.canReadSimOperator()) && tm.getSimState() == 5) {
            v = tm.getSimOperatorName();
        } else {
            v = "";
        }
        map.put(NAMES[9], v);
        map.put(NAMES[10], "" + tm.getPhoneType());
        map.put(NAMES[11], String.valueOf(tm.getNetworkType()));
        if (!((compat == null || compat.canReadLocation()) && !ProfileConfig.Flags.cellInfoDisabled && AppEnvironment.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
            v = "";
        } else {
            buffer = new CellRecorder();
            try {
                if (AppEnvironment.hasFeature(17)) {
                    readCellLocation(tm.getCellLocation(), buffer);
                } else {
                    List allCellInfo = tm.getAllCellInfo();
                    if (allCellInfo != null) {
                        readAllCellInfo(allCellInfo, buffer);
                    }
                }
            } catch (Throwable th) {
            }
            v = buffer.build();
        }
        map.put(NAMES[12], v);
        return map;
    }

    static Map collectViaReflection(Context context, TelephonyManager tm, Object instance, Class clazz) {
        String v11;
        String v1;
        String v2;
        Object obj = instance;
        Class cls = clazz;
        Map map = new HashMap();
        TelephonyCompat compat = BootHelper.getInstance(context).getCompat();
        if (clazz.getName().equals(DUAL_SIM_CLASS) && AppEnvironment.isSdkAtLeast(23)) {
            obj = tm;
            cls = tm.getClass();
        }
        SimSlot sim0 = getSimSlot(0, context);
        SimSlot sim1 = getSimSlot(1, context);
        int subId0 = sim0 != null ? sim0.getSubscriptionId() : 0;
        int subId1 = sim1 != null ? sim1.getSubscriptionId() : 1;
        if (AppEnvironment.isPhonePermitted(context)) {
            try {
                if (compat == null || compat.canReadSubscriberId()) {
                    v2 = invokeForString(obj, cls, NAMES[1], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                    v1 = invokeForString(obj, cls, NAMES[1], new Class[]{Integer.TYPE}, Integer.valueOf(subId1));
                    if (decode("51", 'm').equals(v2) && decode("51", '\u0015').equals(v1)) {
                        v2 = tm.getSubscriberId();
                    }
                } else {
                    v1 = "";
                    v2 = "";
                }
                map.put(NAMES[1], joinValues(v2, v1));
            } catch (Exception e) {
            }
            try {
                if (ProfileConfig.Flags.deviceIdEnabled) {
                    if (compat == null || compat.canReadDeviceId()) {
                        v11 = invokeForString(obj, cls, NAMES[3], new Class[]{Integer.TYPE}, Integer.valueOf(0));
                        v1 = invokeForString(obj, cls, NAMES[3], new Class[]{Integer.TYPE}, Integer.valueOf(1));
                        if (decode("51", 'q').equals(v11) && decode("51", 'Z').equals(v1)) {
                            v11 = tm.getDeviceId();
                        }
                    } else {
                        v1 = "";
                        v11 = "";
                    }
                    map.put(NAMES[3], joinValues(v11, v1));
                } else {
                    map.put(NAMES[3], "");
                }
            } catch (Exception e2) {
            }
            try {
                String sim0Serial = decode("51", 'H');
                String sim1Serial = decode("51", ']');
                if (compat == null || compat.canReadSimSerial()) {
                    if (sim0 != null) {
                        sim0Serial = sim0.getSerial();
                    } else {
                        sim0Serial = invokeForString(obj, cls, NAMES[5], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                    }
                    if (sim1 != null) {
                        sim1Serial = sim1.getSerial();
                    }
                    if (decode("51", 'E').equals(sim0Serial) && decode("51", '\'').equals(sim1Serial)) {
                        sim0Serial = tm.getSimSerialNumber();
                    }
                }
                map.put(NAMES[5], joinValues(sim0Serial, sim1Serial));
            } catch (Exception e3) {
            }
        }
        String cc0 = invokeForString(instance, clazz, NAMES[6], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
        if (decode("51", '\\').equals(cc0)) {
            cc0 = tm.getNetworkCountryIso();
        }
        map.put(NAMES[6], joinValues(cc0, invokeForString(instance, clazz, NAMES[6], new Class[]{Integer.TYPE}, Integer.valueOf(subId1))));
        String op0 = decode("51", 'I');
        if (sim0 != null) {
            op0 = sim0.getNetworkOperatorName();
        } else {
            op0 = invokeForString(instance, clazz, NAMES[7], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
        }
        if (decode("51", 'S').equals(op0)) {
            op0 = tm.getNetworkOperatorName();
        }
        String op1 = "";
        if (sim1 != null) {
            op1 = sim1.getNetworkOperatorName();
        }
        map.put(NAMES[7], joinValues(op0, op1));
        String no0 = decode("51", '\u001e');
        if (sim0 != null) {
            no0 = sim0.getNetworkOperator();
        } else if (compat == null || compat.canReadNetworkState()) {
            no0 = invokeForString(instance, clazz, NAMES[8], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
        }
        if (decode("51", '\u0018').equals(no0) && (compat == null || compat.canReadNetworkState())) {
            no0 = tm.getNetworkOperator();
        }
        String no1 = "";
        if (sim1 != null) {
            no1 = sim1.getNetworkOperator();
        }
        map.put(NAMES[8], joinValues(no0, no1));
        String sm0 = "";
        String sm1 = "";
        if (compat == null || compat.canReadSimOperator()) {
            sm0 = invokeForString(instance, clazz, NAMES[9], new Class[]{Integer.TYPE}, Integer.valueOf(0));
            if (decode("51", '\u001c').equals(sm0)) {
                sm0 = tm.getSimOperatorName();
            }
            sm1 = invokeForString(instance, clazz, NAMES[9], new Class[]{Integer.TYPE}, Integer.valueOf(1));
        }
        map.put(NAMES[9], joinValues(sm0, sm1));
        String pt0 = invokeForString(instance, clazz, NAMES[10], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
        if (decode("51", '\u0033').equals(pt0)) {
            pt0 = "" + tm.getPhoneType();
        }
        map.put(NAMES[10], joinValues(pt0, invokeForString(instance, clazz, NAMES[10], new Class[]{Integer.TYPE}, Integer.valueOf(subId1))));
        String nt0 = invokeForString(instance, clazz, NAMES[11], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
        if (decode("51", '@').equals(nt0)) {
            nt0 = "" + tm.getNetworkType();
        }
        map.put(NAMES[11], joinValues(nt0, invokeForString(instance, clazz, NAMES[11], new Class[]{Integer.TYPE}, Integer.valueOf(subId1))));
        String ci0 = "";
        String ci1 = "";
        if ((compat == null || compat.canReadLocation()) && !ProfileConfig.Flags.cellInfoDisabled && AppEnvironment.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            CellRecorder builder0 = new CellRecorder();
            CellRecorder builder1 = new CellRecorder();
            try {
                Object loc0 = invokeForObject(instance, clazz, NAMES[12], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                Object loc1 = invokeForObject(instance, clazz, NAMES[12], new Class[]{Integer.TYPE}, Integer.valueOf(subId1));
                readCellLocation((CellLocation) loc0, builder0);
                readCellLocation((CellLocation) loc1, builder1);
            } catch (Throwable th) {
            }
            try {
                Object list0 = invokeForObject(instance, clazz, NAMES[13], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                Object list1 = invokeForObject(instance, clazz, NAMES[13], new Class[]{Integer.TYPE}, Integer.valueOf(subId1));
                readNeighboringCells((List) list0, builder0);
                readNeighboringCells((List) list1, builder1);
            } catch (Throwable th2) {
            }
            try {
                Object infoList0 = invokeForObject(instance, clazz, NAMES[14], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                Object infoList1 = invokeForObject(instance, clazz, NAMES[14], new Class[]{Integer.TYPE}, Integer.valueOf(subId1));
                readAllCellInfo((List) infoList0, builder0);
                readAllCellInfo((List) infoList1, builder1);
            } catch (Throwable th3) {
            }
            try {
                ci0 = builder0.build();
            } catch (Throwable th4) {
                map.put(NAMES[12], joinValues(ci0, ci1));
                return map;
            }
            try {
                ci1 = builder1.build();
                if (decode("272f", 'K').equals(ci0) && decode("2702", 'f').equals(ci1)) {
                    List allCellInfo = tm.getAllCellInfo();
                    if (allCellInfo != null) {
                        readAllCellInfo(allCellInfo, builder0);
                        ci0 = builder0.build();
                    }
                }
                if (decode("273a", '^').equals(ci0) && decode("272b", 'O').equals(ci1) && AppEnvironment.hasFeature(26)) {
                    readCellLocation(tm.getCellLocation(), builder0);
                    ci0 = builder0.build();
                }
            } catch (Throwable th5) {
            }
        } else {
            map.put(NAMES[12], joinValues("", ""));
            return map;
        }
        map.put(NAMES[12], joinValues(ci0, ci1));
        return map;
    }

    private static Object invokeNoArg(Object instance, Class clazz, String methodName) {
        try {
            return clazz.getDeclaredMethod(methodName, new Class[0]).invoke(instance, new Object[0]);
        } catch (Throwable th) {
            return null;
        }
    }

    private static String invokeForString(Object instance, Class clazz, String methodName, Class[] paramTypes, Object... args) {
        try {
            Object result = clazz.getDeclaredMethod(methodName, paramTypes).invoke(instance, args);
            if (result == null) {
                return decode("51", '\u001f');
            }
            if (result.toString().isEmpty()) {
                return "";
            }
            return result.toString();
        } catch (Throwable th) {
            return decode("51", 'S');
        }
    }

    private static Object invokeForObject(Object instance, Class clazz, String methodName, Class[] paramTypes, Object... args) {
        try {
            return clazz.getDeclaredMethod(methodName, paramTypes).invoke(instance, args);
        } catch (Throwable th) {
            return null;
        }
    }

    private static String joinValues(String v0, String v1) {
        String null0 = decode("51", '\u007f');
        if (!(v0 == null || v0.equals(""))) {
            null0 = v0;
        }
        String null1 = decode("51", 't');
        if (!(v1 == null || v1.equals(""))) {
            null1 = v1;
        }
        return null0 + decode("50", '\u007f') + null1;
    }

    private static void readCellLocation(CellLocation loc, CellRecorder builder) {
        int[] data;
        if (loc != null) {
            if (loc instanceof GsmCellLocation) {
                GsmCellLocation gsmLoc = (GsmCellLocation) loc;
                data = new int[2];
                data[0] = gsmLoc.getLac();
                data[1] = gsmLoc.getCid();
                builder.add(0, data);
            } else if (loc instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaLoc = (CdmaCellLocation) loc;
                data = new int[5];
                data[0] = cdmaLoc.getNetworkId();
                data[1] = cdmaLoc.getSystemId();
                data[2] = cdmaLoc.getBaseStationId();
                data[3] = cdmaLoc.getBaseStationLatitude();
                data[4] = cdmaLoc.getBaseStationLongitude();
                builder.add(1, data);
            }
        }
    }

    private static void readNeighboringCells(List list, CellRecorder builder) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NeighboringCellInfo info = (NeighboringCellInfo) it.next();
                int[] data = new int[3];
                data[0] = info.getLac();
                data[1] = info.getCid();
                data[2] = info.getRssi();
                builder.add(0, data);
            }
        }
    }

    private static void readAllCellInfo(List list, CellRecorder builder) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CellInfo info = (CellInfo) it.next();
                int[] data;
                if (info instanceof CellInfoGsm) {
                    CellInfoGsm gsmInfo = (CellInfoGsm) info;
                    CellIdentityGsm gsmId = gsmInfo.getCellIdentity();
                    CellSignalStrengthGsm gsmSs = gsmInfo.getCellSignalStrength();
                    data = new int[6];
                    data[0] = gsmId.getMnc();
                    data[1] = gsmId.getLac();
                    data[2] = gsmId.getCid();
                    data[3] = gsmId.getArfcn();
                    data[4] = gsmId.getBsic();
                    data[5] = gsmSs.getDbm();
                    builder.add(0, data);
                } else if (info instanceof CellInfoCdma) {
                    CellInfoCdma cdmaInfo = (CellInfoCdma) info;
                    CellIdentityCdma cdmaId = cdmaInfo.getCellIdentity();
                    CellSignalStrengthCdma cdmaSs = cdmaInfo.getCellSignalStrength();
                    data = new int[6];
                    data[0] = cdmaId.getNetworkId();
                    data[1] = cdmaId.getSystemId();
                    data[2] = cdmaId.getBasestationId();
                    data[3] = cdmaId.getLatitude();
                    data[4] = cdmaId.getLongitude();
                    data[5] = cdmaSs.getCdmaDbm();
                    builder.add(1, data);
                } else if (info instanceof CellInfoLte) {
                    CellInfoLte lteInfo = (CellInfoLte) info;
                    if (lteInfo.isRegistered()) {
                        CellIdentityLte lteId = lteInfo.getCellIdentity();
                        CellSignalStrengthLte lteSs = lteInfo.getCellSignalStrength();
                        data = new int[6];
                        data[0] = lteId.getMnc();
                        data[1] = lteId.getTac();
                        data[2] = lteId.getCi();
                        data[3] = lteId.getEarfcn();
                        data[4] = lteId.getPci();
                        data[5] = lteSs.getDbm();
                        builder.add(2, data);
                    }
                } else if (AppEnvironment.isSdkAtLeast(18) && (info instanceof CellInfoWcdma)) {
                    CellInfoWcdma wcdmaInfo = (CellInfoWcdma) info;
                    CellIdentityWcdma wcdmaId = wcdmaInfo.getCellIdentity();
                    CellSignalStrengthWcdma wcdmaSs = wcdmaInfo.getCellSignalStrength();
                    data = new int[6];
                    data[0] = wcdmaId.getMnc();
                    data[1] = wcdmaId.getLac();
                    data[2] = wcdmaId.getCid();
                    data[3] = wcdmaId.getUarfcn();
                    data[4] = wcdmaId.getPsc();
                    data[5] = wcdmaSs.getDbm();
                    builder.add(3, data);
                }
            }
        }
    }

    public static String getSimSerial(Context context, TelephonyManager tm) {
        Class cls = tm.getClass();
        if (AppEnvironment.isSdkAtLeast(23)) {
            try {
                if (tm.getClass().getName().equals(DUAL_SIM_CLASS) && AppEnvironment.isSdkAtLeast(23)) {
                    cls = tm.getClass();
                }
                SimSlot sim0 = getSimSlot(0, context);
                SimSlot sim1 = getSimSlot(1, context);
                int subId0 = sim0 != null ? sim0.getSubscriptionId() : 0;
                if (sim1 != null) {
                    sim1.getSubscriptionId();
                }
                decode("51", 'w');
                String sim0Serial;
                if (sim0 != null) {
                    sim0Serial = sim0.getSerial();
                } else {
                    sim0Serial = invokeForString(tm, cls, NAMES[5], new Class[]{Integer.TYPE}, Integer.valueOf(subId0));
                }
                String sim1Serial = decode("51", '\u0013');
                if (sim1 != null) {
                    sim1Serial = sim1.getSerial();
                }
                if (decode("51", 'f').equals(sim0Serial) && decode("51", 't').equals(sim1Serial)) {
                    sim0Serial = tm.getSimSerialNumber();
                }
                return joinValues(sim0Serial, sim1Serial);
            } catch (Throwable th) {
            }
        }
        return "";
    }

    // Decodes a hex string whose bytes are XOR-chained with the previous byte and a seed-derived mask.
    public static String decode(String source, int seed) {
        try {
            int length = source.length() / 2;
            char[] hex = source.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = (byte) ("0123456789abcdef".indexOf(hex[pos + 1]) | ("0123456789abcdef".indexOf(hex[pos]) << 4));
            }
            byte mask = (byte) (seed ^ 98);
            byte prev = (byte) (data[0] ^ 124);
            data[0] = prev;
            for (int i = 1; i < length; i++) {
                byte curr = data[i];
                data[i] = (byte) ((prev ^ curr) ^ mask);
                prev = curr;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
