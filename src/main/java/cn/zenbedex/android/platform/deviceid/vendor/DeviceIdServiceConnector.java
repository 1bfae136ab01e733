package cn.zenbedex.android.platform.deviceid.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.platform.deviceid.InitConfig;

public class DeviceIdServiceConnector extends cn.zenbedex.android.platform.deviceid.DeviceIdServiceStub {
	private deviceid.remote.aidl.IDeviceIdService deviceIdService;

	public DeviceIdServiceConnector(Context context, InitConfig config) {
		super(context, config);
	}

	@Override
	protected Intent createIntent() {
		Intent intent = new Intent();
		intent.setClassName(
				decode("0f2b61683c7a3064367f3f3670397a2f67296a632062337d397b3576226035642a6e2c", 69),
				decode("0f3361703c62307c36673f2e70217a3767316a7b207a33653963356e2278357c2a762c3d461c55035f057328441e531a4c104a", 93));
		return intent;
	}

	@Override
	protected void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		deviceIdService = deviceid.remote.aidl.DeviceIdServiceAidl.Stub.asInterface(iBinder);
		callback.onConnected(this);
	}

	@Override
	public String getDeviceId() {
		if (deviceIdService != null) {
			try {
				return deviceIdService.getDeviceId();
			} catch (Throwable e) {
				log(decode("2a644e6147600334187b5f794e2d0123092e4d6859755b38082e1f2a002006", 33));
			}
		}
		return null;
	}
				
	@Override
	public String getDeviceIdForPackage() {
		if (deviceIdService != null) {
			String pkg = context.getPackageName();
			try {
				return deviceIdService.getDeviceIdForPackage(pkg);
			} catch (Throwable e) {
				log(decode("2a1f4e1a471b034f18005f024e560f56075b431d5700554d065b115f0e5508", 90));
			}
		}
		return null;
	}

	@Override
	public String getOaidForPackage() {
		if (deviceIdService != null) {
			String pkg = context.getPackageName();
			try {
				return deviceIdService.getOaidForPackage(pkg);
			} catch (Throwable e) {
				log(decode("2a784e7d477c032818675f654e311826102b546d4070423d112b062f19251f", 61));
			}
		}
		return null;
	}
				
				
	@Override
	public boolean isBound() {
		return deviceIdService != null;
	}
	
	@Override
	public String getServiceName() {
		return decode("3f415f5f594450", 49);
	}

	public static String decode(String str, int key) {
		String result = "";
		try {
			String hexCode = "0123456789abcdef";

			char[] chars = str.toCharArray();
			int length = str.length() / 2;// 解码后数组的长度

			// 解码hex字符串
			byte[] decodeHex = new byte[length];
			for (int i = 0; i < length; i++) {
				int highNibble = hexCode.indexOf(chars[i * 2]) << 4;
				byte temp = (byte) (highNibble | hexCode.indexOf(chars[i * 2 + 1]));
				decodeHex[i] = temp;
			}

			// 数组第一位解码
			byte preByte = 108;
			byte firstbyte = (byte) (decodeHex[0] ^ preByte);
			decodeHex[0] = firstbyte;
			preByte = firstbyte;

			// 数组后续位解码
			int encoingKey = 98;
			for (int i = 1; i < length; i++) {
				byte temp = decodeHex[i];
				decodeHex[i] = (byte) (preByte ^ temp ^ (byte) (encoingKey ^ key));
				preByte = temp;
			}

			result = new String(decodeHex, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
