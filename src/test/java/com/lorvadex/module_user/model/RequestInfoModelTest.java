/*
 * Runs RequestInfoModel's calls against a local StandInServer, collecting each answer in a Heard
 * listener. One test walks an account through its whole life: picture code, register, lookup, SMS
 * code, login, user info, password change, one-key and WeChat login, logout, unbind and deletion.
 * Other tests check that input rules reject a call with a toast before any request starts. They
 * also check that getUserInfo merges into the cached user, and that a refused token reaches
 * tokenError. A last test checks that a reply whose data is null fails the password change, using
 * a bare HttpServer.
 */
package com.lorvadex.module_user.model;

import static com.lorvadex.module_user.model.RequestInfoModel.APP_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;
import com.lorvadex.module_user.Heard;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.viterbi.modulenet.net.TokenObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.AccountService;
import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestInfoModelTest {
    private StandInServer server;
    private ComponentActivity owner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
        // A started ComponentActivity serves as the owner argument that most RequestInfoModel
        // calls take.
        owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        System.clearProperty(StandIn.SETTING);
        server.stop();
    }

    @Test
    public void eachCallReachesItsListenerThroughTheAccountService() throws Exception {
        String phone = "13900000002";
        Heard<String> picture = new Heard<>();
        RequestInfoModel.getVerificationCode(owner, owner, "uuid-2", picture);
        // The picture call answers with a file path, and the file must be non-empty.
        assertTrue(new File(picture.await().value).length() > 0);
        // This code is the one the server issued for "uuid-2". It is reused for register, login
        // and deleteUser.
        String code = AccountService.pictureCode("uuid-2");

        Heard<UserInfoEntity> registered = new Heard<>();
        RequestInfoModel.register(owner, APP_ID, phone, "password1", phone, "password1", "uuid-2", code, registered);
        assertSame(registered.await().value, UserInfoUtils.getInstance().getUserInfoEntity());
        // The id is read through a Gson JSON tree of the entity, at userInfo.id. It is kept for
        // deleteUser at the end.
        int userId = new Gson().toJsonTree(registered.value).getAsJsonObject().getAsJsonObject("userInfo").get("id").getAsInt();
        Heard<Boolean> exists = new Heard<>();
        RequestInfoModel.checkAccount(owner, phone, exists);
        assertTrue(exists.await().value);
        Heard<String> sent = new Heard<>();
        RequestInfoModel.getVerificationCodeWithPhone(owner, phone, sent);
        assertNotNull(sent.await().value);
        Heard<UserInfoEntity> login = new Heard<>();
        // The password is still "password1" here. It becomes "password2" only at the
        // modifyPassword call below.
        RequestInfoModel.login(owner, APP_ID, phone, "password1", "uuid-2", code, login);
        String token = login.await().value.getToken();
        Heard<UserInfoEntity> info = new Heard<>();
        RequestInfoModel.getUserInfoNoLifecycle(token, info);
        assertNotNull(info.await().value.getUserInfo());
        Heard<Boolean> modified = new Heard<>();
        // From here on the account's password is "password2", which deleteUser must be given.
        RequestInfoModel.modifyPassword(owner, APP_ID, phone, "password1", "password2", "password2", modified);
        assertTrue(modified.await().value);
        Heard<UserInfoEntity> oneKey = new Heard<>();
        RequestInfoModel.oneKeyLogin(owner, phone, oneKey);
        assertSame(oneKey.await().value, UserInfoUtils.getInstance().getUserInfoEntity());

        // A Heard records only one answer: once done is set, await returns at once. So each later
        // call gets a new Heard, as in the reassignments below.
        Heard<UserInfoEntity> wechat = new Heard<>();
        RequestInfoModel.thirdWechatLogin(owner, "open-2", "third-2", wechat);
        Heard<String> signedOut = new Heard<>();
        RequestInfoModel.logoutWxAccount(owner, "open-2", "third-2", wechat.await().value.getToken(), signedOut);
        assertNull(signedOut.await().failed);
        // A second WeChat login supplies the token that unbindThirdAccount is called with.
        RequestInfoModel.thirdWechatLogin(owner, "open-2", "third-2", wechat = new Heard<>());
        Heard<String> unbound = new Heard<>();
        RequestInfoModel.unbindThirdAccount(owner, wechat.await().value.getToken(), unbound);
        assertNull(unbound.await().failed);

        Heard<String> deleted = new Heard<>();
        RequestInfoModel.deleteUser(owner, APP_ID, "password2", token, userId, phone, "uuid-2", code, deleted);
        assertNull(deleted.await().failed);
        RequestInfoModel.checkAccount(owner, phone, exists = new Heard<>());
        // After deletion, the same lookup reports that the account no longer exists.
        assertFalse(exists.await().value);
    }

    @Test
    public void inputRulesStopTheCallWithTheirMessage() {
        Heard<UserInfoEntity> user = new Heard<>();
        Heard<Boolean> done = new Heard<>();
        Heard<String> text = new Heard<>();
        RequestInfoModel.login(owner, APP_ID, "", "password1", "u", "1", user);
        assertEquals("请输入手机号", Heard.toast());
        // "2390000000" has ten digits and begins with 2, so it fails the phone-format rule rather
        // than the empty-phone rule.
        RequestInfoModel.checkAccount(owner, "2390000000", done);
        assertEquals("请输入正确的手机号", Heard.toast());
        RequestInfoModel.login(owner, APP_ID, "13900000003", "", "u", "1", user);
        assertEquals("请输入密码", Heard.toast());
        // "passwor" is seven characters, short enough to trip the length rule.
        RequestInfoModel.register(owner, APP_ID, "13900000003", "passwor", "13900000003", "passwor", "u", "1", user);
        assertEquals("密码必须大于8位", Heard.toast());
        RequestInfoModel.register(owner, APP_ID, "13900000003", "password1", "13900000003", "password2", "u", "1", user);
        assertEquals("两次输入的密码不一致", Heard.toast());
        RequestInfoModel.register(owner, APP_ID, "13900000003", "password1", "13900000004", "password1", "u", "1", user);
        assertEquals("两次输入的手机号不一致", Heard.toast());
        RequestInfoModel.modifyPassword(owner, APP_ID, "13900000003", "password1", "password2", "password3", done);
        assertEquals("两次输入的密码不一样！", Heard.toast());
        RequestInfoModel.modifyPassword(owner, APP_ID, "13900000003", "password1", "password1", "password1", done);
        assertEquals("新密码不能和旧密码一样！", Heard.toast());
        RequestInfoModel.deleteUser(owner, APP_ID, "password1", "t", 1, "13900000003", "u", "", text);
        assertEquals("请输入验证码", Heard.toast());
        RequestInfoModel.unbindThirdAccount(owner, "", text);
        assertEquals("Token无效！", Heard.toast());
        RequestInfoModel.oneKeyLogin(owner, "", user);
        assertEquals("accessToken为空，登录失败！", Heard.toast());
        // No listener saw onHandlerStart, which shows that every rejected call stopped before
        // starting a request.
        assertFalse(user.started || done.started || text.started);
    }

    @Test
    public void getUserInfoKeepsTheCachedFieldsAndARefusedTokenReachesTokenError() throws Exception {
        Heard<UserInfoEntity> signedIn = new Heard<>();
        RequestInfoModel.oneKeyLogin(owner, "13900000005", signedIn);
        String token = signedIn.await().value.getToken();
        // The cached user is replaced by an entity that holds only the token, so the check below
        // can tell merging from replacing.
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"" + token + "\"}", UserInfoEntity.class));
        Heard<UserInfoEntity> info = new Heard<>();
        RequestInfoModel.getUserInfo(owner, token, info);
        // The answer itself carries no token. Yet the cached user still has it and has gained
        // userInfo, so getUserInfo fills in the cached entity instead of overwriting it.
        assertNull(info.await().value.getToken());
        assertEquals(token, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        assertNotNull(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo());

        Heard<UserInfoEntity> refused = new Heard<>();
        RequestInfoModel.getUserInfo(owner, "no-such-token", refused);
        // An unknown token is reported through tokenError with TokenObserver.TOKEN_ERROR as its
        // code, not through onFailed.
        assertEquals(TokenObserver.TOKEN_ERROR, refused.await().tokenCode);
    }

    @Test
    public void aPasswordChangeAnsweredWithoutDataFails() throws Exception {
        // A bare JDK HttpServer on a free port answers every path with the same body, whose data
        // is null.
        HttpServer answer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer.createContext("/", exchange -> {
            byte[] body = "{\"status\":10000,\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answer.start();
        // This overrides the address set in setUp, so the call goes to the bare server instead.
        // tearDown still clears the property and stops the StandInServer.
        System.setProperty(StandIn.SETTING, "http://127.0.0.1:" + answer.getAddress().getPort());
        try {
            Heard<Boolean> modified = new Heard<>();
            RequestInfoModel.modifyPassword(owner, APP_ID, "13900000006", "password1", "password2", "password2", modified);
            // Even though the reply arrives, the null data makes the call end in onFailed with the
            // failure message.
            assertEquals("密码修改失败", modified.await().failed);
        } finally {
            // stop(0) shuts the server down without waiting, and the finally block ensures this
            // happens even when the assertion fails.
            answer.stop(0);
        }
    }
}
