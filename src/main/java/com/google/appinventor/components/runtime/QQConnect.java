/*
 * Wraps the `tencent` SDK object as a nonvisible component. Blocks call its login, share, session
 * and graph-request methods. The SDK reports back through one shared LoginListener and one shared
 * ShareListener, which turn each callback into a component event. Sign-in and share screens return
 * through the form's activity results, and resultReturned sends each one to the matching listener
 * by request code. The session lives inside the `tencent` instance. Changing APP_ID releases that
 * instance and creates another for the new id. Each async graph request gets its own callback
 * object, tagged with a number that the result events carry back.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.YailList;
import com.tencent.connect.UnionInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class QQConnect extends AndroidNonvisibleComponent implements ActivityResultListener {
	/**
	 * Starting id, used to create the first `tencent` instance in the constructor. The APP_ID
	 * setter replaces it.
	 */
	private String appId = "YOUR_APP_ID";
	/**
	 * Every method reads this field at call time, because the APP_ID setter can replace the
	 * instance.
	 */
	private Tencent tencent;
	private Context context;

	/**
	 * Made once and reused by Login, LoginServerSide, Reauth and resultReturned, so every login
	 * path raises the same Login events.
	 */
	private LoginListener loginListener;
	/**
	 * Made once and shared by all share methods and by resultReturned.
	 */
	private ShareListener shareListener;

	public QQConnect(ComponentContainer container) {
		super(container.$form());
		context = container.$context();
		loginListener = new LoginListener();
		shareListener = new ShareListener();
		// Each code registered here must also be handled in resultReturned, or its result reaches
		// no listener. The first two go to the login listener and the other three to the share
		// listener.
		form.registerForActivityResult(this, 11101);
        form.registerForActivityResult(this, 10102);
        form.registerForActivityResult(this, 10103);
        form.registerForActivityResult(this, 10104);
        form.registerForActivityResult(this, 11103);
        // Created after the listeners exist, using the form as its context.
        tencent = Tencent.createInstance(appId, form);
	}

    /**
     * Turns a list of [key, value] pairs into a Bundle of strings. Each item must be a list with
     * at least two entries, and anything after the second is ignored. Both sides are converted
     * with toString, so a number value becomes text. A repeated key keeps its last value; for
     * (("a" "1") ("a" "2")) the bundle holds a=2.
     */
    private Bundle buildBundle(YailList params) {
        Bundle bundle = new Bundle();
        for(Object o : params.toArray()) {
            Object[] bundleItem = ((YailList) o).toArray();
            bundle.putString(bundleItem[0].toString(), bundleItem[1].toString());
        }
        return bundle;
    }

	@SimpleProperty
	public String APP_ID() {
		return appId;
	}

	@DesignerProperty(editorType = "string")
	@SimpleProperty
	public void APP_ID(String app_id) {
		// Null, blank and unchanged ids are ignored, so the instance is rebuilt only when the
		// trimmed id differs from the current one.
		if(app_id != null) {
		    app_id = app_id.trim();
		    if(app_id.length() > 0 && !app_id.equals(appId)) {
		        appId = app_id;
		        // The old instance is released before the new one is created. Unlike the
		        // constructor, the new one is built with the container context.
		        tencent.releaseResource();
                tencent = Tencent.createInstance(appId, context);
		    }
		}
	}

    /**
     * 返回access_token
     * @return access_token
     */
    @SimpleProperty
    public String AccessToken() {
    	return tencent.getAccessToken();
    }

    /**
     * 构造调用图形化 API 的 URL
     * @param resource OpenAPI 接口名称
     * @return URL
     */
    @SimpleFunction
    public String BuildRequestUrl(String resource) {
        // The URL is built only while isReady is true; otherwise a RuntimeException is thrown. The
        // resource name is appended to a fixed user path, followed by query parameters for the
        // token, the app id held by the SDK and the openid.
        if (tencent.isReady()) {
            return "https://graph.qq.com/user/" + resource + "?access_token=" + AccessToken() + "&oauth_consumer_key=" + tencent.getAppId() + "&openid=" + OpenId();
        } else {
            throw new RuntimeException("当前会话不可用");
        }
    }

    /**
     * 检查授权是否有效
     * @return true 有效
     *         false 无效
     */
    @SimpleFunction
    public boolean CheckSessionValid() {
    	// Passes this component's appId, the same id the current instance was created with.
    	return tencent.checkSessionValid(appId);
    }

    /**
     * 返回access_token过期时间
     * @return 剩余时间
     */
    @SimpleProperty
    public long ExpiresIn() {
    	return tencent.getExpiresIn();
    }

    /**
     * 获取unionID
     */
    @SimpleFunction
    public void GetUnionid() {
        // The callback object is given this component so it can raise the GotUnionid events. The
        // request uses the QQ token of the current session.
        UnionIdCallback uiListener = new UnionIdCallback(this);
        UnionInfo unionInfo = new UnionInfo(form, tencent.getQQToken());
        unionInfo.getUnionId(uiListener);
    }

    /**
     * 获取unionid成功事件
     * @param unionid 获取的unionid json格式
     */
    @SimpleEvent
    public void GotUnionid(String unionid) {
        EventDispatcher.dispatchEvent(this, "GotUnionid", unionid);
    }

    /**
     * 获取unionid异常事件
     */
    @SimpleEvent
    public void GotUnionidError(String error, int errorCode, String errorDetail) {
        EventDispatcher.dispatchEvent(this, "GotUnionidError", error, errorCode, errorDetail);
    }

    /**
     * 获取unionid失败事件
     */
    @SimpleEvent
    public void GotUnionidFailure(String unionid) {
        EventDispatcher.dispatchEvent(this, "GotUnionidFailure", unionid);
    }

    /**
     * 用授权数据初始化会话
     * @param json 授权数据
     */
    @SimpleFunction
    public void InitSessionCache(String json) {
        try {
            // Any parse failure becomes a RuntimeException with a fixed message, and the JSON
            // error detail is dropped.
            JSONObject jsonObject = new JSONObject(json);
            tencent.initSessionCache(jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException("JSON格式有误！");
        }
    }

    /**
     * 判断手机是否安装了QQ
     * @return true 已安装
     *         false 未安装
     */
    @SimpleFunction
    public boolean IsQQInstalled() {
    	return tencent.isQQInstalled(form);
    }

    /**
     * 判断openid是否有效
     * @return true 是
     *         false 否
     */
    @SimpleFunction
    public boolean IsReady() {
        return tencent.isReady();
    }

    /**
     * 判断 access token 是否过期
     * @return true 否
     *         false 是
     */
    @SimpleFunction
    public boolean IsSessionValid() {
    	return tencent.isSessionValid();
    }

    /**
     * 判断当前 QQ 版本是否支持 SSO 登录
     * @return true 是
     *         false 否
     */
    @SimpleFunction
    public boolean IsSupportSSOLogin() {
    	return tencent.isSupportSSOLogin(form);
    }

    /**
     * 读取授权数据
     * @return 授权数据的 JSON 字符串
     */
    @SimpleFunction
    public String LoadSession() {
    	// The loaded session is returned as its toString text.
    	return tencent.loadSession(appId).toString();
    }

    /**
     * QQ 授权登陆
     *
     * @param scope
     *            参数值为用逗号分割的字符串。
     *            譬如请求用户信息需要增加“get_user_info，请求分享到空间需要增加 add_share
     */
    @SimpleFunction
    public void Login(String scope) {
        // The outcome arrives later through loginListener, as LoginSucceed, LoginFailure,
        // LoginError or LoginCancel.
        tencent.login(form, scope, loginListener);
    }

    /**
     * 取消授权事件
     */
    @SimpleEvent
    public void LoginCancel() {
        EventDispatcher.dispatchEvent(this, "LoginCancel");
    }

    /**
     * 授权登陆异常事件
     */
    @SimpleEvent
    public void LoginError(String error, int errorCode, String errorDetail) {
        EventDispatcher.dispatchEvent(this, "LoginError", error, errorCode, errorDetail);
    }

    /**
     * 授权登陆失败事件
     */
    @SimpleEvent
    public void LoginFailure(String data) {
        EventDispatcher.dispatchEvent(this, "LoginFailure", data);
    }

    /**
     * 服务端授权登陆
     */
    @SimpleFunction
    public void LoginServerSide(String scope) {
        // Uses the same listener as Login, so it raises the same events.
        tencent.loginServerSide(form, scope, loginListener);
    }

    /**
     * 授权登陆成功事件，先用返回数据初始化会话
     * @param json 授权数据
     */
    @SimpleEvent
    public void LoginSucceed(String json) {
        // The session is initialised before the event fires, so handlers can already read
        // AccessToken and OpenId. If the JSON is malformed this throws and the event is not
        // raised.
        InitSessionCache(json);
        EventDispatcher.dispatchEvent(this, "LoginSucceed", json);
    }

    /**
     * 注销登陆
     */
    @SimpleFunction
    public void Logout() {
        // Logs out using the container context rather than the form.
        tencent.logout(context);
    }

    /**
     * 返回 openid 值
     * @return openid
     */
    @SimpleProperty
    public String OpenId() {
    	return tencent.getOpenId();
    }

    /**
     * 分享到手机 QQ 好友。
     *
     * @param title 分享标题
     * @param targetUrl 点击分享内容跳转到的目标地址
     * @param summary 分享描述，为空时不传
     * @param imageUrl 图片的 URL 地址，为空时不传
     * @param appName 应用名称，为空时不传
     * @param cFlag 分享特性标识
     */
    @SimpleFunction
    public void QQShareDefault(String title, String targetUrl, String summary, String imageUrl, String appName, boolean cFlag) {
        Bundle params = new Bundle();
        // req_type 1 always sends title and targetUrl. Each optional text is left out when empty,
        // and a null one throws at isEmpty. cFlag true sends cflag 1 and false sends 2.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", targetUrl);
        if(!summary.isEmpty()) params.putString("summary", summary);
        if(!imageUrl.isEmpty()) params.putString("imageUrl", imageUrl);
        if(!appName.isEmpty()) params.putString("appName", appName);
        if(cFlag) params.putInt("cflag", 1);
        else params.putInt("cflag", 2);
        tencent.shareToQQ(form, params, shareListener);
    }

    /**
     * 分享本地图片到手机 QQ。
     *
     * @param imageLocalUrl
     *            分享的图片地址
     * @param appName
     *            应用名称，为空时不传
     * @param cFlag
     *            分享特性标识
     */
    @SimpleFunction
    public void QQShareImage(String imageLocalUrl, String appName, boolean cFlag) {
        Bundle params = new Bundle();
        // req_type 5 carries only the local image path, plus appName when it is not empty. The
        // cflag rule is the same as in QQShareDefault.
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageLocalUrl);
        if(!appName.isEmpty()) params.putString("appName", appName);
        if(cFlag) params.putInt("cflag", 1);
        else params.putInt("cflag", 2);
        tencent.shareToQQ(form, params, shareListener);
    }

    /**
     * 分享音乐到手机 QQ。
     *
     * @param title
     *            分享标题
     * @param targetUrl
     *            点击分享内容跳转到的目标地址
     * @param audioUrl
     *            分享音乐音频的 URL 地址
     * @param summary
     *            分享描述，为空时不传
     * @param imageUrl
     *            图片的 URL 地址，为空时不传
     * @param appName
     *            应用名称，为空时不传
     * @param cFlag
     *            分享特性标识
     */
    @SimpleFunction
    public void QQShareMusic(String title, String targetUrl, String audioUrl, String summary, String imageUrl, String appName, boolean cFlag) {
        Bundle params = new Bundle();
        // req_type 2 sends the same fields as QQShareDefault plus audio_url. Empty-text and cflag
        // rules are unchanged.
        params.putInt("req_type", 2);
        params.putString("targetUrl", targetUrl);
        params.putString("audio_url", audioUrl);
        params.putString("title", title);
        if(!summary.isEmpty()) params.putString("summary", summary);
        if(!imageUrl.isEmpty()) params.putString("imageUrl", imageUrl);
        if(!appName.isEmpty()) params.putString("appName", appName);
        if(cFlag) params.putInt("cflag", 1);
        else params.putInt("cflag", 2);
        tencent.shareToQQ(form, params, shareListener);
    }

    /**
     * 返回授权过程中保存的 QQToken。
     * @return QQToken 对象
     */
    @SimpleProperty
    public Object QQToken() {
    	// Returned as a plain Object, so blocks can only hold it or pass it on.
    	return tencent.getQQToken();
    }

    /**
     * 分享图文消息。
     *
     * @param title
     *            消息标题
     * @param targetUrl
     *            点击跳转的链接
     * @param summary
     *            消息摘要，为空时不传
     * @param imgUrls
     *            图片 imageUrl 的列表，为空时不传
     */
    @SimpleFunction
    public void QzoneShareImageText(String title, String targetUrl, String summary, YailList imgUrls) {
        Bundle params = new Bundle();
        // Uses req_type 1 with title and targetUrl. imageUrl is sent as a string list built with
        // toStringArray, and is left out when the list is empty.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", targetUrl);
        if(!summary.isEmpty()) params.putString("summary", summary);
        if(imgUrls.size() != 0) params.putStringArrayList("imageUrl", new ArrayList<String>(Arrays.asList(imgUrls.toStringArray())));
        tencent.shareToQQ(form, params, shareListener);
    }

    /**
     * 增量权限授权接口。
     * @param scope 要增加的权限
     */
    @SimpleFunction
    public void Reauth(String scope) {
        // Extra scopes go through loginListener, so success raises LoginSucceed, which initialises
        // the session again with the returned data.
        tencent.reAuth(form, scope, loginListener);
    }

    /**
     * 异步请求图形化API
     *
     * @param graphPath
     *            OpenAPI 的标识
     * @param params
     *            请求参数，每项为 [键, 值] 列表
     * @param method
     *            请求方法
     * @return 随机生成的请求标识
     */
    @SimpleFunction
    public int RequestAsync(String graphPath, YailList params, String method) {
        // Math.random() is below 1, so the cast gives a number from 0 to 99999999. It only tags
        // this request so the caller can match it against the RequestAsync events.
        int requestId = (int) (Math.random() * 100000000);
        RequestAsyncListener requestAsyncListener = new RequestAsyncListener(this, requestId);
        // The listener keeps the tag so results can be reported with it. The Bundle comes from
        // buildBundle, so params must be [key, value] lists.
        tencent.requestAsync(graphPath, buildBundle(params), method, requestAsyncListener, null);
        return requestId;
    }

    /**
     * 异步请求API 错误回调函数
     *
     * @param requestId
     *            请求标识，由 RequestAsync 返回
     * @param error
     *            错误信息
     * @param errorDetail
     *            详细错误信息
     */
    @SimpleEvent
    public void RequestAsyncError(int requestId, String error, String errorDetail) {
        // The event is not fired here. A runnable is posted to the UI thread, so handlers run
        // there whatever thread calls this method.
        form.runOnUiThread(new RequestAsyncErrorRunnable(this, requestId, error, errorDetail));
    }

    /**
     * 异步请求API 正确回调函数
     *
     * @param requestId
     *            请求标识，由 RequestAsync 返回
     * @param json
     *            请求 API 返回的 Json 数据
     */
    @SimpleEvent
    public void RequestAsyncSucceed(int requestId, String json) {
        // Posted to the UI thread like RequestAsyncError, carrying the request tag and the
        // returned JSON text.
        form.runOnUiThread(new RequestAsyncSucceedRunnable(this, requestId, json));
    }

    /**
     * 取消分享事件
     */
    @SimpleEvent
    public void ShareCancel() {
        EventDispatcher.dispatchEvent(this, "ShareCancel");
    }

    /**
     * 分享异常事件
     */
    @SimpleEvent
    public void ShareError(String error, int errorCode, String errorDetail) {
        EventDispatcher.dispatchEvent(this, "ShareError", error, errorCode, errorDetail);
    }

    /**
     * 分享失败事件
     */
    @SimpleEvent
    public void ShareFailure(String data) {
        EventDispatcher.dispatchEvent(this, "ShareFailure", data);
    }

    /**
     * 分享成功事件
     * @param json 返回数据
     */
    @SimpleEvent
    public void ShareSucceed(String json) {
        EventDispatcher.dispatchEvent(this, "ShareSucceed", json);
    }

    /**
     * 把 Activity 返回结果交给登录或分享监听器。
     */
    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {
        // The request code tells a sign-in result from a share result.
        if (requestCode == 11101 || requestCode == 10102) {
            // Login results go through onActivityResultData with the login listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            // Share results go through handleResultData, which takes only the data Intent, with
            // the share listener.
            Tencent.handleResultData(data, shareListener);
        }
    }


    /**
     * Maps SDK login callbacks to Login events. Null data gives LoginFailure with empty text. An
     * empty JSON object gives LoginFailure with its text, "{}". Anything else is passed as session
     * JSON to LoginSucceed. Non-null data must be a JSONObject, or the cast throws.
     */
    class LoginListener implements IUiListener {

        private LoginListener() {}

        @Override
        public void onCancel() {
            QQConnect.this.LoginCancel();
        }

        public void onComplete(Object data) {
            if (data == null) {
                QQConnect.this.LoginFailure("");
            } else {
                JSONObject response = (JSONObject) data;
                if (response != null && response.length() == 0) {
                    QQConnect.this.LoginFailure(data.toString());
                } else {
                    QQConnect.this.LoginSucceed(response.toString());
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            // UiError fields are passed unchanged; errorMessage becomes the event's error text.
            QQConnect.this.LoginError(uiError.errorMessage, uiError.errorCode, uiError.errorDetail);
        }
    }

    /**
     * Uses the same null and empty-object rules as LoginListener but raises the Share events. A
     * successful share does not touch the session.
     */
    class ShareListener implements IUiListener {

        private ShareListener() {}

        @Override
        public void onCancel() {
            QQConnect.this.ShareCancel();
        }

        public void onComplete(Object data) {
            if (data == null) {
                QQConnect.this.ShareFailure("");
            } else {
                JSONObject response = (JSONObject) data;
                if (response != null && response.length() == 0) {
                    QQConnect.this.ShareFailure(data.toString());
                } else {
                    QQConnect.this.ShareSucceed(response.toString());
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            QQConnect.this.ShareError(uiError.errorMessage, uiError.errorCode, uiError.errorDetail);
        }
    }
}
