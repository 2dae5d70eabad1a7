package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ResultHandler implements LeanStorage.ResponseCallback {
  final LeanStorage storage;
  final YailProcedure successProcedure;
  final YailProcedure failureProcedure;

  ResultHandler(LeanStorage storage, YailProcedure failure, YailProcedure success) {
    this.storage = storage;
    this.successProcedure = success;
    this.failureProcedure = failure;
  }

  @Override
  public void onFailure(String body) {
    // The failure is handed to the UI thread for dispatch.
    storage.form.runOnUiThread(new ResultDispatchRunnable(this, body));
  }

  @Override
  public void onSuccess(String body) {
    try {
      // 解析 JSON 字符串为 JSONArray
      JSONArray results = (new JSONObject(body)).getJSONArray("results");
      JSONArray requests = new JSONArray(); // 请求数组

      // 遍历所有数据，获取对应的 ID 拼接请求对象
      for (int i = 0; i < results.length(); i++) {
        JSONObject obj = results.getJSONObject(i);

        JSONObject request = new JSONObject();
        request.put("method", "DELETE"); // 请求方式
        request.put("path", "/" + storage.apiVersion + "/classes/" + storage.className + "/" + obj.getString("objectId")); // 请求路径

        // 添加到请求列表
        requests.put(request);
      }

      // 请求内容
      String content = "{\"requests\":" + requests.toString() + "}";

      // 批量删除查询到的数据
      LeanStorage.sendRequest("POST", storage.serverUrl + "/" + storage.apiVersion + "/batch", storage.headers, content, new BatchDeleteCallback(this));
    } catch (JSONException e) {
      // A body that is not JSON with a results array goes to the failure path unchanged.
      this.onFailure(body);
    }
  }
}
