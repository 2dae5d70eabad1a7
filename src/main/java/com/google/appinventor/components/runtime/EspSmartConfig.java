/*
 * Lets an app send Wi-Fi provisioning broadcasts through the Esptouch library and read the phone's
 * current Wi-Fi connection. StartBroadcastOnce and StartBroadcasting both go through
 * startBroadcast. If the location flag is off, startBroadcast asks for fine location permission.
 * Otherwise it cancels any running task and starts a new EsptouchBroadcastTask, which runs the
 * library off the UI thread, shows an optional progress dialog and hands results to runnables on
 * the UI thread. getWifiInfo supplies the connection details for GetConnectedWiFiInfo,
 * Is2gWiFiConnected and StartBroadcastOnce. Initialize registers a network-state receiver, and the
 * clear, delete and destroy hooks unregister it.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

public class EspSmartConfig extends AndroidNonvisibleComponent implements IEsptouchListener, Deleteable,
		OnClearListener, OnDestroyListener {
	/**
	 * Static, so one value is shared by every instance. While false, startBroadcast and Initialize
	 * only request the permission and do nothing else.
	 */
	static boolean locationPermissionGranted = false;

	private boolean showProgressDialog = true;
	/**
	 * The broadcast task in progress, or null. onBroadcastFinished sets it back to null.
	 */
	private EsptouchBroadcastTask broadcastTask;
	private final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver();
	/**
	 * Android throws IllegalArgumentException when a receiver that is not registered is
	 * unregistered, so this flag keeps the unregister call to one.
	 */
	private boolean receiverRegistered = false;

	public EspSmartConfig(ComponentContainer container) {
		super(container.$form());
		// Both hooks lead to unregisterWifiStateReceiver, so the receiver does not outlive the
		// form or a clear.
		form.registerForOnDestroy(this);
		form.registerForOnClear(this);
	}

	final void startBroadcast(String ssid, String bssid, String pwd, int broadcastCount, boolean packageBroadcast) {
		if (!locationPermissionGranted) {
			// The callback is given all five arguments. Nothing is broadcast in this branch.
			form.askPermission(Manifest.permission.ACCESS_FINE_LOCATION,
					new BroadcastPermissionCallback(this, ssid, bssid, pwd, broadcastCount, packageBroadcast));
		} else {
			// Only one broadcast runs at a time. Any earlier task is cancelled before the new one
			// replaces it in broadcastTask.
			if (broadcastTask != null) {
				broadcastTask.cancelBroadcast();
			}

			broadcastTask = new EsptouchBroadcastTask();
			// AsyncTask varargs need a single type, so each argument becomes a byte array: the
			// count as decimal text (3 gives the bytes of "3") and the flag as one byte, 1 or 0.
			// doInBackground reads them back in this same order.
			broadcastTask.execute(
					new byte[][]{ssid.getBytes(), bssid.getBytes(),
							pwd.getBytes(), Integer.toString(broadcastCount).getBytes(),
							{(byte) (packageBroadcast ? 1 : 0)}
					}
			);
		}
	}

	/**
	 * Returns null when there is no WifiManager, Wi-Fi is not enabled, no network is joined, or
	 * the SSID is unreadable. Otherwise it returns eight values in the order documented on
	 * GetConnectedWiFiInfo.
	 */
	private Object[] getWifiInfo() {
		WifiManager manager = (WifiManager) form.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (manager != null && manager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
			WifiInfo wifiInfo = manager.getConnectionInfo();

			if (wifiInfo != null && wifiInfo.getNetworkId() != WifiConfiguration.INVALID_NETWORK_ID) {
				String ssid = wifiInfo.getSSID();
				// Android reports this placeholder instead of the real SSID when it withholds the
				// name from the app.
				if (ssid != null && !"<unknown ssid>".equals(ssid)) {
					Object[] returnList = new Object[8];

					// Android wraps UTF-8 SSIDs in double quotes; these are stripped, so
					// "\"Home\"" becomes Home.
					if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
						returnList[0] = ssid.substring(1, ssid.length() - 1);
					} else {
						returnList[0] = ssid;
					}

					returnList[1] = wifiInfo.getBSSID();
					// The IP address is kept as the raw int from WifiInfo, not as dotted text.
					returnList[2] = wifiInfo.getIpAddress();

					returnList[3] = wifiInfo.getMacAddress();
					returnList[4] = wifiInfo.getHiddenSSID();
					returnList[5] = wifiInfo.getLinkSpeed();

					// getFrequency exists only from API 21. Older devices report -1, which
					// Is2gWiFiConnected treats as not on 2.4 GHz.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						returnList[6] = wifiInfo.getFrequency();
					} else {
						returnList[6] = -1;
					}

					returnList[7] = wifiInfo.getRssi();

					return returnList;
				}
			}
		}

		return null;
	}

	/**
	 * 广播任务被取消时
	 */
	@SimpleEvent
	public void BroadcastingCanceled() {
		EventDispatcher.dispatchEvent(this, "BroadcastingCanceled");
	}

	/**
	 * 广播任务被顺利完成后，但从模块收到的通知内容不正确时
	 */
	@SimpleEvent
	public void ConfigureFailed() {
		EventDispatcher.dispatchEvent(this, "ConfigureFailed");
	}

	/**
	 * 从模块收到正确的通知后
	 */
	@SimpleEvent
	public void ConfigureSucceeded() {
		EventDispatcher.dispatchEvent(this, "ConfigureSucceeded");
	}

	/**
	 * 配网成功后，从模块成功连接至路由器后
	 */
	@SimpleEvent
	public void DeviceConnected(String serviceName, String macAddress) {
		// A null address becomes empty and the rest are trimmed, so the length check below sees
		// the real characters.
		macAddress = macAddress == null ? "" : macAddress.trim();

		// Only a 12-character address is reformatted. Any other length is passed through as it is.
		if (macAddress.length() == 12) {
			StringBuilder address = new StringBuilder();

			for (int i = 0, length = 12; i < length; ++i) {
				address.append(macAddress.charAt(i));
				// A colon goes after each odd index up to 9, so "a1b2c3d4e5f6" becomes
				// "a1:b2:c3:d4:e5:f6" with no colon at the end.
				if (((i & 0x01) == 0x01) && (i <= 9)) {
					address.append(':');
				}
			}

			macAddress = address.toString();
		}

		EventDispatcher.dispatchEvent(this, "DeviceConnected",
				serviceName, macAddress);
	}

	/**
	 * 获取已连接的 WiFi 信息
	 * @return
	 * [0]	String	SSID
	 * [1]	String	BSSID
	 *
	 * [2]	int		IP Address
	 * [3]	String	Mac Address
	 * [4]	boolean	Hidden SSID
	 *
	 * [5]	int		Link Speed
	 * [6]	int		Frequency (Working when Android Version >= 5.0)
	 * [7]	int		RSSI
	 */
	@SimpleFunction
	public YailList GetConnectedWiFiInfo() {
		Object[] wifiInfo = getWifiInfo();

		// Returns an empty list rather than null when no usable connection exists.
		return wifiInfo != null ? YailList.makeList(wifiInfo) : YailList.makeEmptyList();
	}

	public void Initialize() {
		if (!locationPermissionGranted) {
			form.askPermission(Manifest.permission.ACCESS_FINE_LOCATION,
					new InitializePermissionCallback(this));
		} else {
			IntentFilter filter = new IntentFilter();
			filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
			// On Android 9 and later, location provider changes are also delivered. onReceive acts
			// only on network state changes, so these intents raise no event.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
			}

			form.registerReceiver(wifiStateReceiver, filter);
			receiverRegistered = true;
		}
	}

	/**
	 * 2.4 GHz Wifi 是否已连接
	 */
	@SimpleFunction
	public boolean Is2gWiFiConnected() {
		Object[] wifiInfo = getWifiInfo();
		// Frequency is 0 when not connected and -1 before API 21; both fail the range test.
		int frequency = wifiInfo == null ? 0 : (int) wifiInfo[6];

		// The test is exclusive at both ends: 2437 MHz (channel 6) gives true, 5180 MHz gives
		// false, and 2484 itself gives false.
		return frequency > 2400 && frequency < 2484;
	}

	/**
	 * 获取设备是否已启用定位服务
	 */
	@SimpleFunction
	public boolean IsLocationEnabled() {
		LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);

		// Enabled means either the GPS or the network provider is on. A missing LocationManager
		// counts as disabled.
		return manager != null ?
				(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
						|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
				: false;
	}

	/**
	 * 网络连接状态发生变更时
	 */
	@SimpleEvent
	public void NetworkStatusChanged() {
		EventDispatcher.dispatchEvent(this, "NetworkStatusChanged");
	}

	@SimpleEvent
	public void OnError(final String functionName, final int errorCode, final String errorMessage) {
		// Errors go to the form's error dispatch, not to an event of this component.
		form.dispatchOnErrorEvent(this, functionName, errorCode, errorMessage);
	}

	/**
	 * 执行配网时是否显示进度条
	 */
	@DesignerProperty(defaultValue = "True",
			editorType = "boolean")
	@SimpleProperty
	public void ShowProgressDialog(final boolean showProgress) {
		this.showProgressDialog = showProgress;
	}

	@SimpleProperty
	public boolean ShowProgressDialog() {
		return showProgressDialog;
	}

	/**
	 * 开始广播，使用当前已连接的 WiFi 名称、BSSID、密码，并且只广播一次，忽略从模块回传的数据量
	 */
	@SimpleFunction
	public void StartBroadcastOnce(String password, boolean isPackageBroadcast) {
		// Error code -1 means location services are off on Android 9 and later. Code -2 below
		// means no Wi-Fi connection was found.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !IsLocationEnabled()) {
			OnError("StartBroadcastOnce", -1, "当前设备未开启定位服务");
		} else {
			Object[] wifiInfo = getWifiInfo();

			if (wifiInfo == null) {
				OnError("StartBroadcastOnce", -2, "当前设备未连接 WiFi");
			} else {
				// Uses the connected network's SSID and BSSID with a broadcast count of 1.
				startBroadcast((String) wifiInfo[0], (String) wifiInfo[1], password, 1, isPackageBroadcast);
			}
		}
	}

	/**
	 * 开始广播，使用手动填写的 WiFi 名称、BSSID、密码
	 */
	@SimpleFunction
	public void StartBroadcasting(String ssid, String bssid, String password, int broadcastCount, boolean packageBroadcast) {
		// The arguments are not checked here; the permission and task logic in startBroadcast
		// apply.
		startBroadcast(ssid, bssid, password, broadcastCount, packageBroadcast);
	}

	/**
	 * 停止广播
	 */
	@SimpleFunction
	public void StopBroadcasting() {
		// BroadcastingCanceled fires even when no task was running.
		if (broadcastTask != null) {
			broadcastTask.cancelBroadcast();
		}

		BroadcastingCanceled();
	}

	@Override
	public void onClear() {
		unregisterWifiStateReceiver();
	}

	// The receiver is registered only once location is permitted, and only once unregistered.
	private void unregisterWifiStateReceiver() {
		if (receiverRegistered) {
			receiverRegistered = false;
			form.unregisterReceiver(wifiStateReceiver);
		}
	}

	@Override
	public void onDelete() {
		unregisterWifiStateReceiver();
	}

	@Override
	public void onDestroy() {
		unregisterWifiStateReceiver();
	}

	@Override
	public void onEsptouchResultAdded(IEsptouchResult iEsptouchResult) {
		// Failed results are dropped. Successful ones are passed to the UI thread for event
		// dispatch.
		if (iEsptouchResult.isSuc()) {
			form.runOnUiThread(new EsptouchResultRunnable(this, iEsptouchResult));
		}
	}

	/**
	 * Takes the five encoded byte arrays as input and returns the library's result list.
	 */
	class EsptouchBroadcastTask extends AsyncTask<byte[], Integer, List<IEsptouchResult>> {
		ProgressDialog progressDialog;
		IEsptouchTask esptouchTask;
		final Object lock = new Object();

		private EsptouchBroadcastTask() {}

		EspSmartConfig outer() {
			return EspSmartConfig.this;
		}

		@Override
		protected List<IEsptouchResult> doInBackground(byte[]... voids) {
			int bc;
			// Decoding and creating esptouchTask happen while holding lock. The long-running
			// execute call below is outside it.
			synchronized (lock) {
				byte[] ssid = voids[0];
				byte[] bssid = voids[1];
				byte[] password = voids[2];
				byte[] broadcastCount = voids[3];

				byte[] isPackageBroadcast = voids[4];

				// An empty count decodes to -1. Otherwise the decimal text is parsed, so "3" gives
				// 3.
				bc = broadcastCount.length == 0 ? -1 : Integer.parseInt(new String(broadcastCount));

				esptouchTask = new EsptouchTask(
						ssid, bssid, password,
						form.getApplicationContext()
				);

				// A flag byte of 1 turns package broadcast on; any other value turns it off.
				esptouchTask.setPackageBroadcast(isPackageBroadcast[0] == 1);
				// The library reports each result to the enclosing component's
				// onEsptouchResultAdded.
				esptouchTask.setEsptouchListener(EspSmartConfig.this);
			}

			// Blocks this background thread until the library returns its list for bc results.
			return esptouchTask.executeForResults(bc);
		}

		void cancelBroadcast() {
			// After cancel(true), AsyncTask skips onPostExecute, so onBroadcastFinished never runs
			// for a cancelled task. The dialog is therefore dismissed here.
			cancel(true);

			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// Null if doInBackground has not created the library task yet.
			if (esptouchTask != null) {
				esptouchTask.interrupt();
			}
		}

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground. A dialog appears only when the
			// ShowProgressDialog property is true.
			if (showProgressDialog) {
				progressDialog = new ProgressDialog(form);
				progressDialog.setTitle("正在发送配网广播");
				progressDialog.setMessage("请稍候……");
				// Back presses and outside touches cannot close the dialog; only the negative
				// button can, through CancelButtonListener, which is given this task.
				progressDialog.setCancelable(false);

				progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CancelButtonListener(this));
				progressDialog.show();
				Form.addPopup(progressDialog);
			}
		}

		@Override
		protected void onPostExecute(List<IEsptouchResult> iEsptouchResults) {
			onBroadcastFinished(iEsptouchResults);
		}

		protected void onBroadcastFinished(List<IEsptouchResult> iEsptouchResults) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// Clearing the reference stops a later startBroadcast from cancelling a task that has
			// already finished.
			broadcastTask = null;
			form.runOnUiThread(new BroadcastFinishedRunnable(this, iEsptouchResults));
		}
	}

	class WifiStateReceiver extends BroadcastReceiver {
		private WifiStateReceiver() {}

		EspSmartConfig outer() {
			return EspSmartConfig.this;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Ignores intents while another form is active, and ignores every action except
			// network state changes.
			if (Form.getActiveForm() == form
					&& WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				form.runOnUiThread(new WifiStateChangedRunnable(this));
			}
		}
	}
}
