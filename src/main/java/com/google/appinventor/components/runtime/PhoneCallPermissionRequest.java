/*
 * Permission request for a phone call. When the listed permissions are granted, onGranted places
 * the call through the stored PhoneCall.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.BulkPermissionRequest;

// 电话呼叫权限请求 - 处理获取拨打电话权限的回调
class PhoneCallPermissionRequest extends BulkPermissionRequest {
	final PhoneCall call;
	
	PhoneCallPermissionRequest(PhoneCall call, Component component, String functionName,
			String... permissions) {
		super(component, functionName, permissions);
		this.call = call;
	}

	@Override
	public void onGranted() {
		// 取得拨打电话权限时的回调
		call.placeCall();
	}
}
