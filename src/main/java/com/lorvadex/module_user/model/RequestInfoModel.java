/*
 * Wraps the UserApi endpoints in static methods. Each method checks its input locally, builds the
 * request, subscribes, and passes the outcome to a callback listener. Before subscribing, every
 * request method makes sure the shared apiService exists and calls onHandlerStart. A failed local
 * check shows a toast and returns before onHandlerStart, so the listener never hears about it.
 * Login, register and sign-in results are stored in UserInfoUtils before the listener runs, and
 * getUserInfo later merges into that stored entity.
 */
package com.lorvadex.module_user.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.modulenet.callback.BaseCallBackListener;
import com.viterbi.modulenet.callback.TokenCallBackListener;
import com.viterbi.modulenet.net.DefaultObserver;
import com.viterbi.modulenet.net.RetrofitUtils;
import com.viterbi.modulenet.net.TokenObserver;
import com.lorvadex.module_user.api.UserApi;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.AESUtils;
import com.lorvadex.module_user.utils.NetConstants;
import com.lorvadex.module_user.utils.UserInfoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class RequestInfoModel {
    private static final int NO_CONTAIN_SUBSCRIBE = 0;
    private static final int CONTAIN_SUBSCRIBE = 1;
    private static final int PAGE_SIZE = 30;
    private static final int PAGE = 1;
    private static final int PUT_ON_STATUS = 1;
    /**
     * A single service instance is shared by every method. It is built once by createApiServices
     * and is never replaced after that.
     */
    public static UserApi apiService;
    /**
     * The code-sending and WeChat sign-in requests send this value under "app_id". Login,
     * register, password change and logoff send the caller's appId under "appid" instead.
     */
    public static String APP_ID = "com.viterbi.wpsexcel";

    static {
        // Builds apiService when the class loads, so the createApiServices calls inside each
        // method normally find it non-null and do nothing.
        createApiServices();
    }

    /**
     * Signs in with a one-key access token through the signIn endpoint with type "5". An empty
     * token shows a toast and returns without calling the listener.
     */
    public static void oneKeyLogin(LifecycleOwner lifecycleOwner, String accessToken, BaseCallBackListener<UserInfoEntity> baseCallBackListener) {
        if (TextUtils.isEmpty(accessToken)) {
            ToastUtils.showShort("accessToken为空，登录失败！");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("access_token", accessToken);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params));
        // The entity is cached in UserInfoUtils before the listener runs, so the listener can
        // already read the signed-in user from there.
        apiService.signIn(body).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(UserInfoEntity entity) {
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    /**
     * Downloads the verification image for uuid, copies it into the app cache directory, and gives
     * the listener the path of that file.
     */
    public static void getVerificationCode(LifecycleOwner lifecycleOwner, Context context, String uuid, BaseCallBackListener<String> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        // subscribeOn(io) runs the map step, and with it the file writing, off the main thread.
        // observeOn(main) then delivers the listener callbacks on the main thread.
        apiService.getVerifyCodeImage(uuid).with(lifecycleOwner)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Throwable {
                        if (responseBody.byteStream() != null && context != null) {
                            // Each download gets a new file named after the current millisecond.
                            // Repeated calls only overwrite one another if they happen within the
                            // same millisecond.
                            String path = context.getCacheDir() + File.separator + System.currentTimeMillis() + ".gif";
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
                            InputStream is = responseBody.byteStream();
                            int len = 0;
                            byte[] bytes = new byte[1024];
                            try {
                                // Copies the stream in chunks of up to 1024 bytes until read
                                // returns -1. For example, a 2500-byte image would arrive as reads
                                // of 1024, 1024 and 452 bytes.
                                while ((len = is.read(bytes, 0, 1024)) != -1) {
                                    fileOutputStream.write(bytes, 0, len);
                                }
                            } catch (IOException exception) {
                                // A read failure still ends in onSuccess, but with an empty path.
                                // Callers must therefore treat "" as a failed download.
                                path = "";
                                Log.e("RequestInfoModel", "read ver code error:" + exception.getMessage());
                            } finally {
                                // Runs whether or not the copy failed, so the output file handle
                                // is released on both paths.
                                fileOutputStream.close();
                            }
                            return path;
                        }
                        return null;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String msg) {
                        baseCallBackListener.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(String path) {
                        baseCallBackListener.onSuccess(path);
                    }
                });
    }

    /**
     * Asks the server to send a code to the given phone. Unlike checkAccount, this method does no
     * local check of the number.
     */
    public static void getVerificationCodeWithPhone(LifecycleOwner lifecycleOwner, String account, BaseCallBackListener<String> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("is_encrypt", "1");
        params.put("app_id", APP_ID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params));
        apiService.sendCode(body).with(lifecycleOwner).subscribe(new DefaultObserver<String>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(String json) {
                baseCallBackListener.onSuccess(json);
            }
        });
    }

    /**
     * Fetches the profile with the token header. TokenObserver routes token errors, with their
     * code, to tokenError and all other failures to onFailed.
     */
    public static void getUserInfo(LifecycleOwner lifecycleOwner, String token, TokenCallBackListener<UserInfoEntity> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        apiService.getUserInfo(token).with(lifecycleOwner).subscribe(new TokenObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }
            @Override
            public void onTokenError(int code, String msg) {
                baseCallBackListener.tokenError(code, msg);
            }
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (entity != null) {
                    // Only the userInfo part is copied into the entity UserInfoUtils already
                    // holds, and that entity is then saved, so its other cached fields are kept.
                    // This needs an entity to be stored already, for example by a previous login.
                    UserInfoUtils.getInstance().getUserInfoEntity().setUserInfo(entity.getUserInfo());
                    UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoUtils.getInstance().getUserInfoEntity());
                }
                // A null entity skips the caching step but is still passed on to the listener.
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    /**
     * Does the same as getUserInfo but subscribes without with(lifecycleOwner), for callers that
     * have no lifecycle owner.
     */
    public static void getUserInfoNoLifecycle(String token, TokenCallBackListener<UserInfoEntity> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        apiService.getUserInfo(token).subscribe(new TokenObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }
            @Override
            public void onTokenError(int code, String msg) {
                baseCallBackListener.tokenError(code, msg);
            }
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (entity != null) {
                    UserInfoUtils.getInstance().getUserInfoEntity().setUserInfo(entity.getUserInfo());
                    UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoUtils.getInstance().getUserInfoEntity());
                }
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    public static Retrofit.Builder getDefault() {
        if (AppConfigInfo.APP_DEBUG) {
            //调试
            return RetrofitUtils.getRetrofitBuilder(NetConstants.BASE_DEBUG_URL);
        } else {
            return RetrofitUtils.getRetrofitBuilder(NetConstants.BASE_RELEASE_URL);
        }
    }

    /**
     * Builds the service only when it is missing. The first instance, with the base URL chosen at
     * that moment, is then reused for the rest of the process.
     */
    private static void createApiServices() {
        if (apiService == null) {
            apiService = getDefault().build().create(UserApi.class);
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. The order is: phone present and well
     * formed, password present, confirmation phone present and well formed, confirmation password
     * present, both passwords at least 8 characters, passwords equal, phones equal.
     */
    public static void register(LifecycleOwner lifecycleOwner, String appId, String phone, String psw,
                                String confirmPhone, String confirmPsw, String uuid, String code, BaseCallBackListener<UserInfoEntity> baseCallBackListener) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the leading "1" and a length of 11 are checked. "13800000000" passes, while
        // "1380000000" (10 characters) and "23800000000" fail, and non-digit characters are not
        // rejected.
        if (!(phone.startsWith("1") && phone.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!(confirmPhone.startsWith("1") && confirmPhone.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(confirmPsw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Only lengths below 8 are rejected, so "abcdefgh" (8 characters) passes and "abcdefg" (7
        // characters) fails.
        if (psw.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (confirmPsw.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (!psw.equals(confirmPsw)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!phone.equals(confirmPhone)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        createApiServices();
        baseCallBackListener.onHandlerStart();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("phone", phone);
        params.put("password", psw);
        params.put("uuid", uuid);
        params.put("code", code);
        // platform is stored as an Integer, so the JSON carries the number 0 rather than a string.
        params.put("platform", 0);
        // The map is serialized to JSON, encrypted with AESUtils, and sent as the "param" query to
        // the register URL from NetConstants. No request body is sent.
        apiService.register(NetConstants.getRegisterUrl(), AESUtils.encrypt(new Gson().toJson(params))).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(UserInfoEntity entity) {
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    /**
     * Checks that the phone is well formed and the password is not empty, but not the password
     * length. It then sends the same encrypted payload shape as register, but to the login URL.
     */
    public static void login(LifecycleOwner lifecycleOwner, String appId, String phone, String psw
            , String uuid, String code, BaseCallBackListener<UserInfoEntity> baseCallBackListener) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!(phone.startsWith("1") && phone.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("phone", phone);
        params.put("password", psw);
        params.put("uuid", uuid);
        params.put("code", code);
        params.put("platform", 0);
        apiService.login(NetConstants.getLoginUrl(), AESUtils.encrypt(new Gson().toJson(params))).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(UserInfoEntity entity) {
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    /**
     * After the same phone check as login, posts {"account": ...}. The listener receives the
     * Boolean the server returns.
     */
    public static void checkAccount(LifecycleOwner lifecycleOwner, String account, BaseCallBackListener<Boolean> baseCallBackListener) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!(account.startsWith("1") && account.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params));
        apiService.accountExists(body).with(lifecycleOwner).subscribe(new DefaultObserver<Boolean>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(Boolean exists) {
                baseCallBackListener.onSuccess(exists);
            }
        });
    }

    /**
     * Signs in with a third-party openID and token through signIn, using type "4" and third_type
     * "1". logoutWxAccount sends the same third_type "1" when signing out. The inputs are not
     * checked locally.
     */
    public static void thirdWechatLogin(LifecycleOwner lifecycleOwner, String openID, String token, BaseCallBackListener<UserInfoEntity> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> params = new HashMap<>();
        params.put("app_id", APP_ID);
        params.put("type", "4");
        params.put("third_type", "1");
        params.put("account", openID);
        params.put("third_token", token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params));
        apiService.signIn(body).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(UserInfoEntity entity) {
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                baseCallBackListener.onSuccess(entity);
            }
        });
    }

    /**
     * Checks run in order: the phone, the current password (present and at least 8 characters),
     * then the new password and its confirmation. The new password must equal its confirmation and
     * differ from the current one, so changing "oldpass12" to "oldpass12" is refused.
     */
    public static void modifyPassword(LifecycleOwner lifecycleOwner, String appId, String phone, String currentPsw,
                                      String afterPsw, String confirmPsw, BaseCallBackListener<Boolean> baseCallBackListener) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!(phone.startsWith("1") && phone.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(currentPsw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (currentPsw.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (TextUtils.isEmpty(afterPsw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPsw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (afterPsw.length() < 8) {
            ToastUtils.showShort("新密码必须大于8位");
            return;
        }
        if (confirmPsw.length() < 8) {
            ToastUtils.showShort("新密码必须大于8位");
            return;
        }
        if (!afterPsw.equals(confirmPsw)) {
            ToastUtils.showShort("两次输入的密码不一样！");
            return;
        }
        if (currentPsw.equals(afterPsw)) {
            ToastUtils.showShort("新密码不能和旧密码一样！");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> params = new HashMap<>();
        params.put("password", currentPsw);
        params.put("newpassword", afterPsw);
        params.put("phone", phone);
        params.put("appid", appId);
        // The Map itself is passed as the body, and the raw ResponseBody is requested so that
        // status and data can be read by hand below.
        apiService.modifyPassword(params).with(lifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(ResponseBody body) {
                try {
                    // string() reads the whole response into memory, and this is the only read of
                    // the body.
                    String modifyInfo = body.string();
                    JsonElement element = JsonParser.parseString(modifyInfo);
                    // A body that is not a JSON object calls neither onSuccess nor onFailed.
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        // Success also needs "data" to be an object that Gson parses into a
                        // non-null entity.
                        if (status == DefaultObserver.SUCCESS) {
                            // A "data" that is missing, null or not an object fails the change.
                            JsonElement dataElement = jsonObject.get("data");
                            if (dataElement != null && dataElement.isJsonObject()) {
                                UserInfoEntity entity = new Gson().fromJson(dataElement, UserInfoEntity.class);
                                if (entity != null) {
                                    baseCallBackListener.onSuccess(true);
                                } else {
                                    baseCallBackListener.onFailed("密码修改失败");
                                }
                            } else {
                                baseCallBackListener.onFailed("密码修改失败");
                            }
                        } else {
                            // For any status other than SUCCESS, the server's "msg" text is passed
                            // to onFailed.
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                            baseCallBackListener.onFailed(msg);
                        }
                    }
                } catch (IOException exception) {
                    // An IOException while reading the body is reported through its message.
                    baseCallBackListener.onFailed(exception.getMessage());
                }
            }
        });
    }

    /**
     * Rejects an empty token locally. Token errors from the server go to tokenError, and other
     * failures go to onFailed.
     */
    public static void unbindThirdAccount(LifecycleOwner lifecycleOwner, String token, TokenCallBackListener<String> baseCallBackListener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        apiService.deleteThirdAccount(token).with(lifecycleOwner).subscribe(new TokenObserver<String>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                baseCallBackListener.tokenError(code, msg);
            }

            @Override
            public void onSuccess(String response) {
                baseCallBackListener.onSuccess(response);
            }
        });
    }

    /**
     * Sends the token header, plus third_type "1", the account id and the third-party token as
     * query parameters of the DELETE.
     */
    public static void logoutWxAccount(LifecycleOwner lifecycleOwner, String accountID,String thirdToken, String token, TokenCallBackListener<String> baseCallBackListener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        // The "1" here is the same third_type value that thirdWechatLogin uses at sign-in.
        apiService.thirdSignOut(token,"1",accountID,thirdToken).with(lifecycleOwner).subscribe(new TokenObserver<String>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                baseCallBackListener.tokenError(code, msg);
            }

            @Override
            public void onSuccess(String response) {
                baseCallBackListener.onSuccess(response);
            }
        });
    }

    /**
     * Requires a non-empty token, a well-formed phone and a non-empty code. psw and uuid are sent
     * as given, without checks. The token is only checked here and is not part of the request.
     */
    public static void deleteUser(LifecycleOwner lifecycleOwner, String appId, String psw, String token,
                                  int userId, String account, String uuid, String code, BaseCallBackListener<String> baseCallBackListener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token为空！");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!(account.startsWith("1") && account.length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("userid", userId);
        params.put("phone", account);
        params.put("password", psw);
        params.put("uuid", uuid);
        params.put("code", code);
        // userId is stored as a number and the other fields as strings. The JSON is sent as the
        // body of the logoff DELETE.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(params));
        apiService.logOff(body).with(lifecycleOwner).subscribe(new DefaultObserver<String>() {
            @Override
            public void onError(String msg) {
                baseCallBackListener.onFailed(msg);
            }

            @Override
            public void onSuccess(String response) {
                baseCallBackListener.onSuccess(response);
            }
        });
    }
}
