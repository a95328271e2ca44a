/*
 * Stand-in for the account service (https://user-api.example/ and its debug host, which
 * com.lorvadex.module_user.api.UserApi calls), part of StandInServer. Accounts, tokens and picture
 * codes live in memory. Answers are the envelope {status, msg, data}: 10000 success, 10001 a
 * refused token, 10002 any other refusal. login and register take their parameters as JSON,
 * AES/ECB/PKCS5Padding-encrypted with the app's key (AESUtils) and Base64'd, in the query "param".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class AccountService implements HttpHandler {
    private static final String KEY = "userApiParamKey1";
    private static final int SUCCESS = 10000;
    private static final int TOKEN_ERROR = 10001;
    private static final int FAILED = 10002;
    /** Segments a-g of each digit 0-9 (bit 0 = a, the top one). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, Account> TOKENS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Random RANDOM = new Random();
    private final Gson gson = new Gson();

    /** One account: a phone's, or a third party's (key third_type:account). */
    private static final class Account {
        int id = IDS.incrementAndGet();
        String key;
        String password;
        String thirdToken;
    }

    /** The code shown in the picture for uuid (tests read it here, not from the picture). */
    public static String pictureCode(String uuid) {
        return CODES.get(uuid);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = path.substring(path.indexOf('/', 1) + 1);
        String token = exchange.getRequestHeaders().getFirst("token");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        synchronized (AccountService.class) {
            if (route.startsWith("validata/code/")) {
                String code = String.format("%04d", RANDOM.nextInt(10000));
                CODES.put(route.substring("validata/code/".length()), code);
                send(exchange, 200, "image/gif", picture(code));
                return;
            }
            Object[] answer;
            JsonObject params = decrypt(query.get("param"));
            switch (route) {
                case "login":
                    answer = params == null ? fail("参数错误") : login(params);
                    break;
                case "register":
                    answer = params == null ? fail("参数错误") : register(params);
                    break;
                case "sendCode":
                    answer = isPhone(get(body, "phone")) ? ok("验证码已发送") : fail("请输入正确的手机号");
                    break;
                case "users/accountExists":
                    answer = ok(ACCOUNTS.containsKey(get(body, "account")));
                    break;
                case "getUserInfo":
                    answer = TOKENS.containsKey(token) ? ok(userInfo(TOKENS.get(token))) : tokenRefused();
                    break;
                case "signIn":
                    answer = signIn(body);
                    break;
                case "modifyPassword":
                    answer = modifyPassword(body);
                    break;
                case "users/delThirdAccount":
                    answer = delThirdAccount(TOKENS.get(token));
                    break;
                case "users/thirdSignOut":
                    answer = thirdSignOut(token, query);
                    break;
                case "logoff":
                    answer = logoff(body);
                    break;
                default:
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", (Integer) answer[0]);
            envelope.addProperty("msg", (String) answer[1]);
            envelope.add("data", gson.toJsonTree(answer[2]));
            send(exchange, 200, "application/json;charset=UTF-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object[] login(JsonObject params) {
        if (!codeRight(params)) {
            return fail("验证码错误");
        }
        Account account = ACCOUNTS.get(get(params, "phone"));
        if (account == null || !account.password.equals(get(params, "password"))) {
            return fail("手机号或密码错误");
        }
        return ok(signedIn(account));
    }

    private Object[] register(JsonObject params) {
        String phone = get(params, "phone");
        if (!codeRight(params)) {
            return fail("验证码错误");
        }
        if (!isPhone(phone) || get(params, "password") == null) {
            return fail("请输入正确的手机号和密码");
        }
        if (ACCOUNTS.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        Account account = new Account();
        account.key = phone;
        account.password = get(params, "password");
        ACCOUNTS.put(phone, account);
        return ok(signedIn(account));
    }

    /**
     * type 4: a third party's account with its token; type 5: one-key sign-in, whose access token
     * (the carrier's, here) names the phone. An account seen for the first time is made.
     */
    private Object[] signIn(JsonObject params) {
        String type = get(params, "type");
        String key;
        String thirdToken = get(params, "third_token");
        if ("5".equals(type) && isPhone(get(params, "access_token"))) {
            key = get(params, "access_token");
        } else if ("4".equals(type) && get(params, "account") != null && thirdToken != null) {
            key = get(params, "third_type") + ":" + get(params, "account");
        } else {
            return fail("登录失败");
        }
        Account account = ACCOUNTS.computeIfAbsent(key, k -> new Account());
        account.key = key;
        if (thirdToken != null) {
            account.thirdToken = thirdToken;
        }
        return ok(signedIn(account));
    }

    private Object[] modifyPassword(JsonObject params) {
        Account account = ACCOUNTS.get(get(params, "phone"));
        if (account == null || account.password == null || !account.password.equals(get(params, "password"))) {
            return fail("手机号或密码错误");
        }
        account.password = get(params, "newpassword");
        return ok(signedIn(account));
    }

    private Object[] delThirdAccount(Account account) {
        if (account == null) {
            return tokenRefused();
        }
        if (account.thirdToken == null) {
            return fail("不是第三方账号");
        }
        remove(account);
        return ok("已删除");
    }

    private Object[] thirdSignOut(String token, Map<String, String> query) {
        Account account = TOKENS.get(token);
        if (account == null) {
            return tokenRefused();
        }
        if (!account.key.equals(query.get("third_type") + ":" + query.get("account"))
                || !Objects.equals(account.thirdToken, query.get("third_token"))) {
            return fail("第三方账号不符");
        }
        TOKENS.remove(token);
        return ok("已退出");
    }

    private Object[] logoff(JsonObject params) {
        Account account = ACCOUNTS.get(get(params, "phone"));
        if (!codeRight(params)) {
            return fail("验证码错误");
        }
        if (account == null || account.id != params.get("userid").getAsInt()
                || get(params, "password") != null && !get(params, "password").equals(account.password)) {
            return fail("账号或密码错误");
        }
        remove(account);
        return ok("已注销");
    }

    private static void remove(Account account) {
        ACCOUNTS.remove(account.key);
        TOKENS.values().removeIf(a -> a == account);
    }

    private static Map<String, Object> signedIn(Account account) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, account);
        Map<String, Object> entity = userInfo(account);
        entity.put("token", token);
        return entity;
    }

    private static Map<String, Object> userInfo(Account account) {
        Map<String, Object> info = new HashMap<>();
        info.put("id", account.id);
        info.put("phone", isPhone(account.key) ? account.key : null);
        Map<String, Object> entity = new HashMap<>();
        entity.put("userInfo", info);
        return entity;
    }

    private static boolean codeRight(JsonObject params) {
        String code = CODES.get(String.valueOf(get(params, "uuid")));
        return code != null && code.equalsIgnoreCase(get(params, "code"));
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String get(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static Object[] ok(Object data) {
        return new Object[]{SUCCESS, "success", data};
    }

    private static Object[] fail(String msg) {
        return new Object[]{FAILED, msg, null};
    }

    private static Object[] tokenRefused() {
        return new Object[]{TOKEN_ERROR, "token无效", null};
    }

    /** The parameters in "param", or null if there are none or they don't decrypt. */
    private static JsonObject decrypt(String param) {
        if (param == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(param));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception exception) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The code as seven-segment digits, dark on white, so that no font is needed. */
    private static byte[] picture(String code) throws IOException {
        BufferedImage image = new BufferedImage(16 + 24 * code.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + 24 * i;
            int[][] segments = {{x, 4, 16, 3}, {x + 13, 4, 3, 16}, {x + 13, 20, 3, 16}, {x, 33, 16, 3},
                    {x, 20, 3, 16}, {x, 4, 3, 16}, {x, 19, 16, 3}};
            for (int s = 0; s < 7; s++) {
                if ((SEGMENTS[code.charAt(i) - '0'] >> s & 1) != 0) {
                    graphics.fillRect(segments[s][0], segments[s][1], segments[s][2], segments[s][3]);
                }
            }
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
