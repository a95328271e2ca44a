/*
 * Drives the login screen against a local StandInServer. The test registers an account through
 * RequestInfoModel, then fills the phone, password and code fields and clicks the login button. A
 * wrong password and a wrong code each produce a toast and leave no user stored. The right pair
 * finishes the activity and stores a user that has a token.
 */
package com.lorvadex.module_user.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.gycy.cppcz.R;
import com.lorvadex.module_user.Heard;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.RequestInfoModel;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.AccountService;
import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13900000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        server = StandInServer.start(0);
        // The property carries the server's address, so requests made during the test reach this
        // server.
        System.setProperty(StandIn.SETTING, server.url());
    }

    @After
    public void tearDown() {
        // The user is held in a shared singleton, so it is cleared here to keep one test's sign-in
        // from leaking into the next.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        System.clearProperty(StandIn.SETTING);
        server.stop();
    }

    /**
     * Polls for up to 500 x 10 ms (about 5 s), idling the main looper on each pass so posted
     * callbacks run. It returns quietly on timeout and leaves the failure to the caller's
     * assertion.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void signIn(LoginActivity activity, String password, String code) throws InterruptedException {
        // Clearing old toasts keeps Heard.toast() null until this attempt shows one, so the wait
        // below sees only the new outcome.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        await(() -> activity.isFinishing() || Heard.toast() != null);
    }

    @Test
    public void signInSetsTheUserOnlyWithTheRightPasswordAndCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The picture code has been fetched once the image shows, and only then has the server
        // issued a code for activity.uuid.
        await(() -> ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable() != null);
        String code = AccountService.pictureCode(activity.uuid);
        Heard<UserInfoEntity> registered = new Heard<>();
        RequestInfoModel.register(activity, RequestInfoModel.APP_ID, PHONE, "password1", PHONE, "password1", activity.uuid, code, registered);
        assertNotNull(registered.await().value);
        // register stores the user too, so clearing it here means the later null check measures
        // only the login attempts.
        UserInfoUtils.getInstance().setUserInfoEntity(null);

        signIn(activity, "password9", code);
        assertEquals("手机号或密码错误", Heard.toast());
        // Picks a code certain to differ from the real one: if the real code is "0000", "1111" is
        // sent instead.
        signIn(activity, "password1", code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", Heard.toast());
        assertFalse(activity.isFinishing());
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());

        signIn(activity, "password1", code);
        assertTrue(activity.isFinishing());
        assertNotNull(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
    }
}
