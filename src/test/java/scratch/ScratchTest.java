package scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.lorvadex.module_user.api.UserApi;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.AESUtils;
import com.lorvadex.module_user.utils.NetConstants;
import com.viterbi.modulenet.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static String codeOf(String u) throws Exception { java.lang.reflect.Method m = standin.AccountService.class.getDeclaredMethod("pictureCode", String.class); m.setAccessible(true); return (String) m.invoke(null, u); }
    @Test
    public void flow() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
        UserApi api = RetrofitUtils.getRetrofitBuilder(NetConstants.BASE_RELEASE_URL).build().create(UserApi.class);
        List<Object> im = new ArrayList<>();
        api.getVerifyCodeImage("u1").subscribe(b -> { im.add(b.bytes().length); }, e -> im.add(e));
        for (int i = 0; i < 100 && im.isEmpty(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("img " + im);
        Map<String,Object> p = new HashMap<>();
        p.put("phone","13800000000"); p.put("password","12345678"); p.put("uuid","u1"); p.put("code", standin.AccountService.pictureCode("u1")); p.put("platform",0);
        List<String> out = new ArrayList<>();
        api.register(NetConstants.getRegisterUrl(), AESUtils.encrypt(new Gson().toJson(p))).subscribe(new DefaultObserver<UserInfoEntity>() {
            public void onSuccess(UserInfoEntity e) { out.add("ok " + e.getToken()); }
            public void onError(String msg) { out.add("err " + msg); }
        });
        for (int i = 0; i < 100 && out.isEmpty(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println(out);
        api.getUserInfo("nope").subscribe(new TokenObserver<UserInfoEntity>() {
            public void onSuccess(UserInfoEntity e) { out.add("ok"); }
            public void onError(String msg) { out.add("err " + msg); }
            public void onTokenError(int c, String msg) { out.add("tok " + c + msg); }
        });
        for (int i = 0; i < 100 && out.size() < 2; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println(out);
        server.stop();
    }
}
