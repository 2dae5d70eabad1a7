/*
 * Turns the AMap location client into an App Inventor location sensor. The constructor configures
 * one shared option object, registers this component as the client's listener and hooks the form's
 * lifecycle callbacks. Setters change the option and restart the client through restartLocation,
 * but starts driven by setters wait until Initialize marks the component initialized. Each fix
 * arrives in onLocationChanged, which updates the coordinate fields, applies the distance filter
 * against the last reported fix and hands event dispatch to the UI thread.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;

public class GaodeLocation extends AbstractLocationComponent implements AMapLocationListener, Component, LocationComponent {

  /**
   * Shared by all instances: while false, startLocationRequest asks for location and phone-state
   * permission instead of starting.
   */
  static boolean permissionGranted = false;

  static {
    // Runs once when the class loads, so clients created afterwards request over HTTPS.
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
  }

  /**
   * Stays false until Initialize runs, or becomes true at once when canDelegate is false; while
   * false, Enabled and restartLocation only record settings.
   */
  boolean initialized = false;
  boolean enabled = true;
  /**
   * True until the first successful fix after enabling, which skips the distance filter.
   */
  private boolean firstFix = true;
  /**
   * Milliseconds; 0 means a single fix.
   */
  int timeInterval = 10000;
  private int locationMode = 2;
  private int distanceInterval = 5;

  double longitude = 0;
  double latitude = 0;
  double altitude = 0;
  float speed = 0;
  /**
   * The last fix that passed the distance filter; the address getters and Has* checks read it, and
   * the filter measures from it.
   */
  private AMapLocation lastLocation;

  AMapLocationClient locationClient = new AMapLocationClient(form);
  private AMapLocationClientOption clientOption = new AMapLocationClientOption();

  public GaodeLocation(ComponentContainer container) {
    this(container, true);
  }

  public GaodeLocation(ComponentContainer container, boolean canDelegate) {
    super(container.$form());

    clientOption.setGpsFirst(false); // 不优先返回 GPS 定位结果
    clientOption.setOnceLocationLatest(false); // 不等待 WiFi 刷新
    clientOption.setSensorEnable(true);  // 使用传感器
    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving); // 设置定位模式为低功耗模式
    clientOption.setInterval(this.timeInterval);
    locationClient.setLocationOption(clientOption);
    locationClient.setLocationListener(this);

    form.registerForOnDestroy(new GaodeLocationDestroyListener(this));
    form.registerForOnClear(new GaodeLocationClearListener(this));
    form.registerForOnPause(new GaodeLocationPauseListener(this));
    form.registerForOnResume(new GaodeLocationResumeListener(this));

    // A non-delegating instance counts as initialized but disabled, so setters never start it
    // until Enabled(true) is called.
    if (!canDelegate) {
      this.initialized = true;
      this.enabled = false;
    }
  }

  // 开启位置定位请求
  final void startLocationRequest() {
    // 未授权时先申请权限
    if (!permissionGranted) {
      form.askPermission(new GaodeLocationPermissionRequest(this, this, "startLocation", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE));
    } else {
      // 开始定位
      locationClient.startLocation();
    }
  }

  // 重启定位
  private void restartLocation() {
    // The option is applied even while disabled, so the next start picks it up. A running client
    // is stopped and started again; before Initialize nothing is started.
    locationClient.setLocationOption(clientOption);
    if (this.initialized && this.enabled) {
      locationClient.stopLocation();
      this.startLocationRequest();
    }
  }

  @Override
  @SimpleProperty
  public double Latitude() {
    return this.latitude;
  }

  @Override
  @SimpleProperty
  public double Longitude() {
    return this.longitude;
  }

  @Override
  @SimpleProperty
  public double Altitude() {
    return this.altitude;
  }

  @Override
  @SimpleProperty
  public double Accuracy() {
    // Unlike the Has* properties, this ignores enabled; it returns 0.0 before any fix or when the
    // fix has no accuracy.
    return lastLocation == null || !lastLocation.hasAccuracy() ? 0.0 : lastLocation.getAccuracy();
  }

  // ---------------------- 高德地理位置 ----------------------

  @DesignerProperty(editorType = "string")
  @SimpleProperty
  public void ApiKey(String key) {
  }

  // 是否开启位置跟踪
  @SimpleProperty
  public boolean Enabled() {
    return this.enabled;
  }

  // 设置是否开启位置跟踪
  @Override
  @DesignerProperty(defaultValue = "True", editorType = "boolean")
  @SimpleProperty
  public void Enabled(boolean enabled) {
    this.enabled = enabled;

    // 初始化完成才会进行操作
    if (this.initialized) {
      // 判断是否配置了 ApiKey
      if (form.getGaodeApiKey() == null) {
        // Without a key Enabled stops and starts nothing and reports error 7. A start by a setting
        // or a resume is refused by the client itself, which reports error 7 as a failed fix.
        this.OnError("Enabled", 7, "高德定位未配置 ApiKey");
      } else {
        // Stopped first, so disabling ends here and enabling always restarts from a stopped
        // client.
        locationClient.stopLocation();

        // 开启位置提供器
        if (enabled) {
          // Reset so the first fix after enabling is always reported.
          this.firstFix = true;
          this.startLocationRequest();
        }
      }
    }
  }

  // 完成初始化并应用开启状态
  public void Initialize() {
    this.initialized = true;
    // Re-applies the stored flag now that initialized is true, which starts tracking when it is
    // on.
    this.Enabled(this.enabled);
  }

  // 定位方式
  @SimpleProperty
  public int LocationMode() {
    return this.locationMode;
  }

  // 设置定位方式
  @DesignerProperty(defaultValue = "2", editorType = "[[\"1\", \"组合 : 1\"], [\"2\", \"网络 : 2\"], [\"3\", \"GPS : 3\"]]")
  @SimpleProperty
  public void LocationMode(int mode) {
    // Values outside 1 to 3 are ignored with no error.
    if (mode > 0 && mode < 4) {
      this.locationMode = mode;
      switch (mode) {
        case 1:
          clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
          break;
        case 2:
          clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
          break;
        case 3:
          clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
          break;
      }

      // 重启定位
      this.restartLocation();
    }
  }

  // 更新的时间间隔（以毫秒为单位）
  @SimpleProperty
  public int TimeInterval() {
    return this.timeInterval;
  }

  // 设置更新的时间间隔（以毫秒为单位）（指定 0 以请求单次定位）
  @DesignerProperty(defaultValue = "10000", editorType = "sensor_time_interval")
  @SimpleProperty
  public void TimeInterval(int seconds) {
    // Accepts 0 or 1000 to 1800000 ms; any other value, such as 500, is ignored silently and
    // listeners are not told.
    if (seconds == 0 || (seconds >= 1000 && seconds <= 1800000)) {
      if (seconds == 0) {
        // A single fix replaces periodic updates; the interval stored in the option is left
        // unchanged.
        clientOption.setOnceLocation(true); // 设置为单次定位
      } else {
        clientOption.setOnceLocation(false);
        clientOption.setInterval(seconds); // 设置定位请求的间隔时间    单位：ms
      }

      this.timeInterval = seconds;
      this.restartLocation();
      for (LocationSensorListener listener : this.listeners) {
        listener.onTimeIntervalChanged(this.timeInterval);
      }
    }
  }

  // 定位距离判定(单位: 米),当位置之间的距离 ≤ 给定值时,不触发更新事件
  @SimpleProperty
  public int DistanceInterval() {
    return this.distanceInterval;
  }

  // 设置定位距离判定 (单位: 米),当位置之间的距离 ≤ 给定值时,不触发更新事件
  @DesignerProperty(defaultValue = "5", editorType = "sensor_dist_interval")
  @SimpleProperty
  public void DistanceInterval(int meters) {
    // Accepts 0 to 1000 m; 0 turns the filter in onLocationChanged off.
    if (meters >= 0 && meters <= 1000) {
      this.distanceInterval = meters;
      for (LocationSensorListener listener : this.listeners) {
        listener.onDistanceIntervalChanged(this.distanceInterval);
      }
    }
  }

  // 是否有高度
  @SimpleProperty
  public boolean HasAltitude() {
    // Reports false while disabled, even when an earlier fix is kept.
    return (this.enabled && lastLocation != null && lastLocation.hasAltitude());
  }

  // 是否有速度
  @SimpleProperty
  public boolean HasSpeed() {
    return (this.enabled && lastLocation != null && lastLocation.hasSpeed());
  }

  // 是否有经纬度
  @SimpleProperty
  public boolean HasLongitudeLatitude() {
    return (this.enabled && lastLocation != null);
  }

  // 是否有航向
  @SimpleProperty
  public boolean HasBearing() {
    return (this.enabled && lastLocation != null && lastLocation.hasBearing());
  }

  // 是否有准确的地点
  @SimpleProperty
  public boolean HasAccuracy() {
    return (this.enabled && lastLocation != null && lastLocation.hasAccuracy());
  }

  // 获取完整的定位地址
  @SimpleProperty
  public String CurrentAddress() {
    return lastLocation == null ? "" : lastLocation.getAddress();
  }

  // 获取地址信息
  @SimpleFunction
  public String GetAddressField(int field) {
    if (lastLocation == null) {
      return "";
    }

    String output = null;
    // Fields 1 to 12 run from country down to POI and AOI names; any other number, or a null value
    // from the fix, yields an empty string.
    switch (field) {
      case 1: {
        output = lastLocation.getCountry();
        break;
      }
      case 2: {
        output = lastLocation.getProvince();
        break;
      }
      case 3: {
        output = lastLocation.getCity();
        break;
      }
      case 4: {
        output = lastLocation.getDistrict();
        break;
      }
      case 5: {
        output = lastLocation.getStreet();
        break;
      }
      case 6: {
        output = lastLocation.getStreetNum();
        break;
      }
      case 7: {
        output = lastLocation.getBuildingId();
        break;
      }
      case 8: {
        output = lastLocation.getFloor();
        break;
      }
      case 9: {
        output = lastLocation.getCityCode();
        break;
      }
      case 10: {
        output = lastLocation.getAdCode();
        break;
      }
      case 11: {
        output = lastLocation.getPoiName();
        break;
      }
      case 12: {
        output = lastLocation.getAoiName();
        break;
      }
    }
    return output == null ? "" : output;
  }

  // 定位结果来源
  @SimpleFunction
  public int LocationType() {
    // -1 means no fix has been reported yet.
    return lastLocation == null ? -1 : lastLocation.getLocationType();
  }

  @SimpleEvent
  public void OnError(String name, int code, String error){
    form.dispatchOnErrorEvent(this, name, code, error);
  }

  /**
   * 位置更新时触发
   */
  @SimpleEvent
  public void LocationChanged(double latitude, double longitude, double altitude, float speed) {
    EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, altitude, speed);
  }

  public void onLocationChanged(AMapLocation location) {
    if (location != null) {
      if (location.getErrorCode() == 0) {
        boolean firebase = true;

        // 不是第一次定位时需要判断是否需要触发更新事件
        if (!firstFix && this.lastLocation != null) {
          // Measures from the last reported fix, not the last received one, so small moves add up:
          // with 5 m, fixes 2 m and 4 m away stay silent, and one 6 m away fires and becomes the
          // new base.
          float[] distance = new float[1];
          Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude(), distance);

          // 如果距离判定设置为 0 或者 距离大于设置的更新地址间距，则触发事件
          if (this.distanceInterval != 0 && distance[0] <= this.distanceInterval) {
            firebase = false; // 不触发更新事件
          }
        }

        // 记录最后一次上报的定位信息：距离判定与上次上报的位置比较
        if (firebase) {
          this.lastLocation = location;
        }
        this.firstFix = false;
        // Coordinates, altitude and speed are refreshed even when the event is suppressed, so the
        // getters show the newest fix.
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();

        // 判断经纬度是否偏移
        if (Navigation.needsCorrection(this.longitude, this.latitude)) {
          // The corrected pair comes back as longitude, then latitude.
          double[] newLocation = Navigation.correctCoordinates(location.getLongitude(), location.getLatitude());
          this.latitude = newLocation[1];
          this.longitude = newLocation[0];
        }

        this.altitude = location.getAltitude();
        this.speed = location.getSpeed();

        // 执行回调需要在主线程执行
        form.runOnUiThread(new GaodeLocationChangedRunnable(this, firebase, location));
      } else { // 发生错误
        // Error fixes also go to the UI thread, and lastLocation and the coordinates keep their
        // earlier values.
        form.runOnUiThread(new GaodeLocationErrorRunnable(this, location));
      }
    }
  }
}
