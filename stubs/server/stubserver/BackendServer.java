// Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 serving every
// path of CommonApiService in the JSON shape of network.base.BaseResponse, with in-memory state, and
// the object PUT/GET of the OSS client. Started in-process by the start and by the tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers {"code":200,"message":"success","result":...} on success and {"code":N,"message":...}
 * on a refused call. The codes are the ones the app's MyDisposableObserver handles.
 */
public class BackendServer {

    public static final int OK = 200;
    /** A parameter is missing or cannot be read. */
    public static final int BAD_REQUEST = 100020;
    public static final int ACCOUNT_NOT_FOUND = 200101;
    public static final int WRONG_PASSWORD = 200102;
    public static final int ACCOUNT_EXISTS = 200103;
    public static final int WRONG_CODE = 200104;
    public static final int CODE_EXPIRED = 200105;
    public static final int BAD_ACCOUNT = 200106;
    public static final int BAD_PASSWORD = 200107;
    /** The token was replaced by a later login of the same account. */
    public static final int TOKEN_REPLACED = 201000;
    public static final int TOKEN_INVALID = 201010;
    public static final int TOKEN_EXPIRED = 201012;
    public static final int NOT_FOUND = 501001;

    /** How long a token, a verification code and STS credentials stay good. */
    public static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    public static final long CODE_LIFE = 5L * 60 * 1000;
    public static final long STS_LIFE = 3600L * 1000;

    /** Running medal ids and the metres of one session; step medal ids and the steps of one day. */
    private static final int[][] RUNNING_MEDALS = {{101, 5000}, {102, 10000}, {103, 21097}, {104, 42195}};
    private static final int[][] STEP_MEDALS = {{201, 5000}, {202, 10000}, {203, 20000}, {204, 30000}};

    private static final String[] CONDITIONS = {"晴", "少云", "晴间多云", "多云", "阴", "阵雨", "雷阵雨", "小雨", "中雨", "雾"};
    private static final String[] WIND_DIRECTIONS = {"东", "南", "西", "北", "东南", "东北", "西北", "西南"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer httpServer;
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> stsTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> targets = new ConcurrentHashMap<>();
    private final List<JsonObject> weights = new ArrayList<>();
    /** Health records per kind ("heart", "oxygen", "pressure", "sleep", "steps", "sport"), each with its "userId". */
    private final Map<String, List<JsonObject>> health = new ConcurrentHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<Integer, List<JsonObject>> comments = new ConcurrentHashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> deviceLogs = new ArrayList<>();
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> problems = new HashMap<>();
    private final Map<Integer, String> problemDetails = new HashMap<>();
    private final Map<String, JsonArray> feedbackTypes = new HashMap<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> firmwares = new ArrayList<>();
    private final List<JsonObject> dialThemes = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private JsonObject appRelease;
    private long nextId = 1;

    private interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /**
     * A verification code (value = the code) or a login token (value = null while it is the
     * account's current token, "replaced" after a later login).
     */
    private static class Session {
        final String owner;
        final String value;
        final long expiresAt;

        Session(String owner, String value, long expiresAt) {
            this.owner = owner;
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One multipart part: its name, file name (null for a plain field) and bytes. */
    private static class Part {
        String name;
        String fileName;
        byte[] data;
    }

    /** One request as the handlers see it. */
    private class Call {
        String path;
        JsonObject user;
        Map<String, String> form = new HashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        List<Part> parts = new ArrayList<>();

        JsonObject body() throws ApiError {
            if (!json.isJsonObject()) throw new ApiError(BAD_REQUEST, "a JSON object is expected");
            return json.getAsJsonObject();
        }

        String field(String name) throws ApiError {
            String value = form.get(name);
            if (value == null) throw new ApiError(BAD_REQUEST, name + " is missing");
            return value;
        }

        long userId() {
            return user.get("id").getAsLong();
        }
    }

    private BackendServer() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpServer.createContext("/", this::exchange);
        seedCatalogue();
        addRoutes();
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.httpServer.start();
        return server;
    }

    public void stop() {
        httpServer.stop(0);
    }

    /**
     * The address to set as the app's server property, e.g. http://127.0.0.1:41234/.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    /**
     * The verification code last issued to the account for the type (LOGIN, REG, FORGOT, DESTORY),
     * or null.
     */
    public String getVerificationCode(String account, String type) {
        Session code = codes.get(account + "|" + type);
        return code == null ? null : code.value;
    }

    /**
     * When the watch with this Bluetooth address was bound to an account, or null.
     */
    public String getBindTime(String mac) {
        return bindings.get(mac);
    }

    /**
     * Makes every current token of the account expire, as time would.
     */
    public void expireTokens(String account) {
        sessions.replaceAll((token, session) -> session.owner.equals(account)
                ? new Session(session.owner, session.value, 0) : session);
    }

    /**
     * The bytes stored under a path (an uploaded object, an avatar, a served file), or null.
     */
    public byte[] getObject(String path) {
        return objects.get(path);
    }

    /**
     * Adds a comment, as another user of the forum would; returns false for an unknown post.
     */
    public synchronized boolean addComment(int postId, String userName, String contents) {
        JsonObject post = findById(posts, postId);
        if (post == null) return false;
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("userName", userName);
        comment.addProperty("avatarUrl", "");
        comment.addProperty("contents", contents);
        comment.addProperty("createdAt", dateTime(System.currentTimeMillis()));
        comment.addProperty("identifyCount", 0);
        comment.addProperty("identify", false);
        comment.add("subComments", new JsonArray());
        comments.computeIfAbsent(postId, id -> new ArrayList<>()).add(comment);
        post.addProperty("commentCount", comments.get(postId).size());
        return true;
    }

    /**
     * Adds a reply under the post's latest comment, as another user would; returns false when the post has no comment.
     */
    public synchronized boolean addReply(int postId, String userName, String contents) {
        List<JsonObject> postComments = comments.get(postId);
        if (postComments == null || !addComment(postId, userName, contents)) return false;
        JsonObject reply = postComments.remove(postComments.size() - 1);
        postComments.get(postComments.size() - 1).getAsJsonArray("subComments").add(reply);
        findById(posts, postId).addProperty("commentCount", postComments.size());
        return true;
    }

    /**
     * Answers a feedback as the support staff would: it becomes processed (status 1).
     */
    public synchronized boolean answerFeedback(String feedbackId, String answerHtml) {
        for (JsonObject feedback : feedbacks) {
            if (feedback.get("id").getAsString().equals(feedbackId)) {
                feedback.addProperty("status", 1);
                feedback.addProperty("answer", answerHtml);
                feedback.addProperty("updatedAt", dateTime(System.currentTimeMillis()));
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the served app release the given version number, as a new release (or none newer) would.
     */
    public synchronized void setAppVersion(int version) {
        appRelease.addProperty("version", version);
    }

    /**
     * Adds steps walked today by the account, as its watch's sync would store them.
     */
    public synchronized void addSteps(String account, int steps) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", users.get(account).get("id").getAsLong());
        record.addProperty("mac", "");
        record.addProperty("timestamp", System.currentTimeMillis());
        record.addProperty("stepNumber", steps);
        health.computeIfAbsent("steps", key -> new ArrayList<>()).add(record);
    }

    // ---------------------------------------------------------------- routes

    private void route(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    private void addRoutes() {
        // accounts
        route("messageapi/verify/create", false, this::sendCode);
        route("userapi/public/account/reg", false, this::register);
        route("userapi/public/account/login", false, call -> login(call.field("username"), call.field("password")));
        route("userapi/public/verifymsg/login", false, call -> {
            checkCode(call.field("username"), "LOGIN", call.field("code"));
            return newSession(call.field("username"));
        });
        route("userapi/uuid/login", false, call -> {
            String account = "device:" + call.field("uuid");
            if (!users.containsKey(account)) createUser(account, "");
            return newSession(account);
        });
        route("userapi/uuid/destory", true, call -> {
            String account = call.user.get("account").getAsString();
            if (!account.equals("device:" + call.field("uuid"))) throw new ApiError(BAD_REQUEST, "not the signed-in device");
            users.remove(account);
            sessions.values().removeIf(session -> session.owner.equals(account));
            return "destroyed";
        });
        route("userapi/account/passwd/forget", false, call -> {
            JsonObject body = call.body();
            String account = text(body, "account");
            checkCode(account, "FORGOT", text(body, "verifyCode"));
            passwords.put(account, checkPassword(text(body, "newPassword")));
            return "success";
        });
        route("userapi/account/passwd/change", true, call -> {
            JsonObject body = call.body();
            String account = call.user.get("account").getAsString();
            if (!text(body, "oldPassword").equals(passwords.get(account))) throw new ApiError(WRONG_PASSWORD, "wrong password");
            passwords.put(account, checkPassword(text(body, "newPassword")));
            return true;
        });
        route("userapi/account/destory", true, this::destroyAccount);
        route("userapi/userbody/get/userinfo", true, call -> call.user);
        route("userapi/userbody/update/userinfo", true, this::updateUserInfo);
        route("userapi/userbody/update/avatarUrl", true, call -> {
            String url = storeUpload(call, "avatar/" + call.userId());
            call.user.addProperty("avatarUrl", url);
            return url;
        });
        // goals and weight
        route("api/health/target/get", true, call -> targets.getOrDefault(call.user.get("account").getAsString(), new JsonObject()));
        route("api/health/target/save", true, this::saveTarget);
        route("api/health/target/get/weight", true, call -> ofUser(weights, call.userId()));
        // health samples: one record a day per device from the save calls, one per sample from the batch calls
        route("api/heart/rate/save", true, call -> saveDay(call, "heart"));
        route("api/blood/oxygen/save", true, call -> saveDay(call, "oxygen"));
        route("api/blood/pressure/save", true, call -> saveDay(call, "pressure"));
        route("api/steps/save", true, call -> saveDay(call, "steps"));
        route("api/heart/rate/batch/save", true, call -> saveBatch(call, "heart"));
        route("api/blood/oxygen/batch/save", true, call -> saveBatch(call, "oxygen"));
        route("api/sleep/batch/save", true, call -> saveBatch(call, "sleep"));
        route("api/steps/batch/save", true, call -> saveBatch(call, "steps"));
        route("api/sport/batch/save", true, call -> saveBatch(call, "sport"));
        route("api/heart/rate/range", true, call -> range(call, "heart"));
        route("api/blood/oxygen/range", true, call -> range(call, "oxygen"));
        route("api/blood/pressure/range", true, call -> range(call, "pressure"));
        route("api/sleep/range", true, call -> range(call, "sleep"));
        route("api/steps/range", true, call -> range(call, "steps"));
        route("api/sport/range", true, call -> range(call, "sport"));
        // medals and ranking, computed from the stored records
        route("api/sport/findSportMedalByUserId", true, call -> sportMedals(call.userId()));
        route("api/steps/findStepsMedalByUserId", true, call -> stepMedals(call.userId()));
        route("userapi/medal/get", true, call -> {
            JsonArray medals = sportMedals(call.userId());
            medals.addAll(stepMedals(call.userId()));
            return medals;
        });
        route("api/steps/findStepsRankingDay", true, this::stepsRanking);
        route("userapi/ranking/list/get", true, call -> {
            JsonArray list = new JsonArray();
            int rank = 1;
            for (Map.Entry<Long, Integer> entry : todaySteps()) {
                JsonObject user = userById(entry.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userName", user.get("displayName").getAsString());
                row.addProperty("avatar", user.get("avatarUrl").getAsString());
                row.addProperty("value", entry.getValue());
                row.addProperty("rank", rank++);
                list.add(row);
            }
            return list;
        });
        // forum
        route("userapi/app/forum/getForumPostList", true, this::postList);
        route("userapi/app/forum/getPostDetails", true, call -> {
            JsonObject post = postById(call);
            post.addProperty("showCount", post.get("showCount").getAsInt() + 1);
            return post;
        });
        route("userapi/app/forum/getComment", true, call -> {
            postById(call);
            return comments.getOrDefault(call.json.getAsInt(), new ArrayList<>());
        });
        route("userapi/app/forum/saveForumPost", true, this::savePost);
        // help and feedback
        route("getAppProblemList", true, call -> problems.getOrDefault(call.field("language"), new JsonArray()));
        route("getAppProblemById", true, call -> {
            String detail = problemDetails.get(intField(call, "id"));
            if (detail == null) throw new ApiError(NOT_FOUND, "no such problem");
            return detail;
        });
        route("getAPPFeedbackTypeList", true, call -> feedbackTypes.getOrDefault(call.field("language"), new JsonArray()));
        route("uploadFeedbackImg", true, call -> storeUpload(call, "feedback/" + call.userId()));
        route("saveAppFeedback", true, this::saveFeedback);
        route("getAPPMyFeedback", true, call -> {
            JsonObject body = call.body();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject feedback : ofUser(feedbacks, call.userId())) {
                if (feedback.get("status").getAsInt() == integer(body, "status")) mine.add(feedback);
            }
            mine.sort(Comparator.comparing((JsonObject feedback) -> feedback.get("createdAt").getAsString()).reversed());
            return page(mine, integer(body, "pageId"), integer(body, "pageSize"));
        });
        route("getAPPMyFeedbackInfo", true, call -> {
            String id = String.valueOf(intField(call, "id"));
            for (JsonObject feedback : ofUser(feedbacks, call.userId())) {
                if (feedback.get("id").getAsString().equals(id)) return feedback;
            }
            throw new ApiError(NOT_FOUND, "no such feedback");
        });
        // app, device and firmware
        route("userapi/banner/get/new", true, call -> {
            JsonObject body = call.body();
            JsonArray list = new JsonArray();
            for (JsonObject banner : banners) {
                if (banner.get("pid").getAsInt() == integer(body, "pid") && banner.get("vid").getAsInt() == integer(body, "vid")) list.add(banner);
            }
            return list;
        });
        route("userapi/appUpgrade/getLatestVersion", true, call -> {
            intField(call, "version");
            return appRelease;
        });
        route("api/device/find/new", true, call -> {
            JsonObject product = product(integer(call.body(), "pid"), integer(call.body(), "vid"));
            if (product == null) throw new ApiError(NOT_FOUND, "unknown product");
            return product;
        });
        route("api/device/saveUserBindDeviceNew", true, call -> {
            String mac = text(call.body(), "mac");
            bindings.putIfAbsent(mac, dateTime(System.currentTimeMillis()));
            JsonObject bind = new JsonObject();
            bind.addProperty("activateTime", bindings.get(mac));
            return bind;
        });
        route("api/ota/version/check/update", true, this::otaCheck);
        route("api/device/face/common/query/new", true, this::dialList);
        route("api/device/face/find", true, call -> {
            for (JsonObject theme : dialThemes) {
                for (JsonElement dial : theme.getAsJsonArray("otaFace")) {
                    JsonObject face = dial.getAsJsonObject();
                    String version = call.form.get("version");
                    if (face.get("flag").getAsString().equalsIgnoreCase(call.form.getOrDefault("flag", ""))
                            && (version == null || face.get("version").getAsString().equalsIgnoreCase(version))) {
                        return face;
                    }
                }
            }
            return null;
        });
        route("api/device/saveOtaLog", true, call -> {
            JsonObject log = call.body();
            log.addProperty("userId", call.userId());
            synchronized (this) {
                deviceLogs.add(log);
            }
            return "success";
        });
        // places
        route("api/weather/query", true, call -> weather(number(call, "longitude"), number(call, "latitude")));
        route("api/device/getDevicePosition", true, call -> {
            double lon = number(call, "lon");
            double lat = number(call, "lat");
            return String.format(Locale.US, "%s %.4f°, %s %.4f° (area %s)", lat < 0 ? "S" : "N", Math.abs(lat),
                    lon < 0 ? "W" : "E", Math.abs(lon), area(lon, lat));
        });
        // OSS credentials; the objects themselves are PUT and read under /<bucket>/<key>
        route("STSAuthorization", true, call -> {
            JsonObject sts = new JsonObject();
            String securityToken = randomHex(32);
            long expiresAt = System.currentTimeMillis() + STS_LIFE;
            stsTokens.put(securityToken, expiresAt);
            sts.addProperty("accessKeyId", "STS." + randomHex(8));
            sts.addProperty("accessKeySecret", randomHex(16));
            sts.addProperty("securityToken", securityToken);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            sts.addProperty("expiration", iso.format(new Date(expiresAt)));
            return sts;
        });
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Call call) throws ApiError {
        String account = checkAccount(call.field("account"));
        String type = call.field("type");
        boolean exists = users.containsKey(account);
        if (type.equals("REG") && exists) throw new ApiError(ACCOUNT_EXISTS, "account already registered");
        if (!type.equals("REG") && !exists) throw new ApiError(ACCOUNT_NOT_FOUND, "no such account");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(account + "|" + type, new Session(account, code, System.currentTimeMillis() + CODE_LIFE));
        return "sent";
    }

    private void checkCode(String account, String type, String code) throws ApiError {
        Session issued = codes.get(account + "|" + type);
        if (issued == null || !issued.value.equals(code)) throw new ApiError(WRONG_CODE, "wrong verification code");
        if (issued.expiresAt < System.currentTimeMillis()) throw new ApiError(CODE_EXPIRED, "verification code expired");
        codes.remove(account + "|" + type);
    }

    private String checkAccount(String account) throws ApiError {
        if (!account.matches("\\+?[0-9]{5,15}") && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(BAD_ACCOUNT, "not a phone number or an email address");
        }
        return account;
    }

    private String checkPassword(String password) throws ApiError {
        if (password.length() < 6 || password.length() > 20) throw new ApiError(BAD_PASSWORD, "a password has 6 to 20 characters");
        return password;
    }

    private Object register(Call call) throws ApiError {
        JsonObject body = call.body();
        String account = checkAccount(text(body, "account"));
        if (users.containsKey(account)) throw new ApiError(ACCOUNT_EXISTS, "account already registered");
        String password = checkPassword(text(body, "password"));
        checkCode(account, "REG", text(body, "verifyCode"));
        JsonObject user = createUser(account, body.has("areaCode") ? body.get("areaCode").getAsString() : "");
        passwords.put(account, password);
        return "registered " + user.get("id").getAsLong();
    }

    private synchronized JsonObject createUser(String account, String areaCode) {
        JsonObject user = new JsonObject();
        long id = nextId++;
        user.addProperty("id", id);
        user.addProperty("account", account);
        user.addProperty("mobile", account.contains("@") || account.startsWith("device:") ? "" : account);
        user.addProperty("email", account.contains("@") ? account : "");
        user.addProperty("areaCode", areaCode);
        user.addProperty("displayName", "User" + id);
        user.addProperty("avatarUrl", "");
        user.addProperty("gender", 0);
        user.addProperty("birthday", "");
        user.addProperty("height", 0);
        user.addProperty("weight", 0f);
        users.put(account, user);
        return user;
    }

    private String login(String account, String password) throws ApiError {
        if (!users.containsKey(account)) throw new ApiError(ACCOUNT_NOT_FOUND, "no such account");
        if (!password.equals(passwords.get(account))) throw new ApiError(WRONG_PASSWORD, "wrong password");
        return newSession(account);
    }

    /** One token an account: a new login replaces the earlier token. */
    private String newSession(String account) throws ApiError {
        if (!users.containsKey(account)) throw new ApiError(ACCOUNT_NOT_FOUND, "no such account");
        String token = randomHex(24);
        for (Map.Entry<String, Session> session : sessions.entrySet()) {
            if (session.getValue().owner.equals(account) && session.getValue().value == null) {
                sessions.put(session.getKey(), new Session(account, "replaced", session.getValue().expiresAt));
            }
        }
        sessions.put(token, new Session(account, null, System.currentTimeMillis() + TOKEN_LIFE));
        return token;
    }

    private JsonObject authenticate(String token) throws ApiError {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !users.containsKey(session.owner)) throw new ApiError(TOKEN_INVALID, "please log in");
        if (session.value != null) throw new ApiError(TOKEN_REPLACED, "the account logged in on another phone");
        if (session.expiresAt < System.currentTimeMillis()) throw new ApiError(TOKEN_EXPIRED, "the login has expired");
        return users.get(session.owner);
    }

    private Object destroyAccount(Call call) throws ApiError {
        JsonObject body = call.body();
        String account = text(body, "account");
        if (!account.equals(call.user.get("account").getAsString())) throw new ApiError(BAD_REQUEST, "not the signed-in account");
        checkCode(account, "DESTORY", text(body, "verifyCode"));
        users.remove(account);
        passwords.remove(account);
        targets.remove(account);
        sessions.values().removeIf(session -> session.owner.equals(account));
        long id = call.userId();
        synchronized (this) {
            for (List<JsonObject> records : health.values()) records.removeIf(record -> record.get("userId").getAsLong() == id);
            weights.removeIf(record -> record.get("userId").getAsLong() == id);
        }
        return "destroyed";
    }

    private Object updateUserInfo(Call call) throws ApiError {
        JsonObject body = call.body();
        for (String key : new String[]{"displayName", "avatarUrl", "gender", "birthday", "height", "weight"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) call.user.add(key, body.get(key));
        }
        return call.user;
    }

    // ---------------------------------------------------------------- goals and health

    private Object saveTarget(Call call) throws ApiError {
        JsonObject target = call.body();
        targets.put(call.user.get("account").getAsString(), target);
        if (target.has("weight") && target.get("weight").getAsFloat() > 0) {
            JsonObject weight = new JsonObject();
            weight.addProperty("userId", call.userId());
            weight.addProperty("weight", target.get("weight").getAsFloat());
            weight.addProperty("timestamp", target.has("timestamp") ? target.get("timestamp").getAsLong() : System.currentTimeMillis());
            synchronized (this) {
                weights.add(weight);
            }
        }
        return true;
    }

    private Object saveDay(Call call, String kind) throws ApiError {
        JsonObject record = call.body();
        String day = text(record, "time");
        record.addProperty("timestamp", parse("yyyy-MM-dd", day.length() >= 10 ? day.substring(0, 10) : day));
        store(call, kind, record, text(record, "mac"));
        return true;
    }

    private Object saveBatch(Call call, String kind) throws ApiError {
        JsonObject body = call.body();
        if (!body.has("datas") || !body.get("datas").isJsonArray()) throw new ApiError(BAD_REQUEST, "datas is missing");
        for (JsonElement element : body.getAsJsonArray("datas")) {
            JsonObject record = element.getAsJsonObject();
            record.remove("healthEntity");
            if (!record.has("timestamp")) throw new ApiError(BAD_REQUEST, "timestamp is missing");
            store(call, kind, record, body.has("mac") && !body.get("mac").isJsonNull() ? body.get("mac").getAsString() : "");
        }
        return true;
    }

    /** Keeps one record per device and timestamp: a record sent again replaces the earlier one. */
    private synchronized void store(Call call, String kind, JsonObject record, String mac) {
        record.addProperty("userId", call.userId());
        record.addProperty("mac", mac);
        List<JsonObject> records = health.computeIfAbsent(kind, key -> new ArrayList<>());
        records.removeIf(old -> old.get("userId").getAsLong() == call.userId() && old.get("mac").getAsString().equals(mac)
                && old.get("timestamp").getAsLong() == record.get("timestamp").getAsLong());
        records.add(record);
    }

    /** The records of the days start..end (yyyy-MM-dd, both included) of the device, or of every device for no mac. */
    private synchronized Object range(Call call, String kind) throws ApiError {
        JsonObject body = call.body();
        long from = parse("yyyy-MM-dd", text(body, "start"));
        long to = parse("yyyy-MM-dd", text(body, "end")) + 24L * 3600 * 1000;
        String mac = body.has("mac") && !body.get("mac").isJsonNull() ? body.get("mac").getAsString() : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : ofUser(health.getOrDefault(kind, new ArrayList<>()), call.userId())) {
            long time = record.get("timestamp").getAsLong();
            if (time >= from && time < to && (mac.isEmpty() || mac.equals(record.get("mac").getAsString()))) found.add(record);
        }
        found.sort(Comparator.comparingLong(record -> record.get("timestamp").getAsLong()));
        return found;
    }

    private synchronized JsonArray sportMedals(long userId) {
        int best = 0;
        for (JsonObject record : ofUser(health.getOrDefault("sport", new ArrayList<>()), userId)) {
            if (record.has("sportData") && record.get("sportData").isJsonObject()) {
                best = Math.max(best, integer(record.getAsJsonObject("sportData"), "distance"));
            }
        }
        return medals(userId, RUNNING_MEDALS, best);
    }

    private synchronized JsonArray stepMedals(long userId) {
        int best = 0;
        for (int steps : stepsByDay(userId).values()) best = Math.max(best, steps);
        return medals(userId, STEP_MEDALS, best);
    }

    private JsonArray medals(long userId, int[][] catalogue, int best) {
        JsonArray medals = new JsonArray();
        for (int[] medal : catalogue) {
            if (best >= medal[1]) {
                JsonObject won = new JsonObject();
                won.addProperty("medalId", medal[0]);
                won.addProperty("userId", userId);
                won.addProperty("isAcquire", true);
                medals.add(won);
            }
        }
        return medals;
    }

    /** Steps of each day (yyyy-MM-dd) of the user, summed over the step records. */
    private Map<String, Integer> stepsByDay(long userId) {
        Map<String, Integer> days = new HashMap<>();
        for (JsonObject record : ofUser(health.getOrDefault("steps", new ArrayList<>()), userId)) {
            days.merge(format("yyyy-MM-dd", record.get("timestamp").getAsLong()), integer(record, "stepNumber"), Integer::sum);
        }
        return days;
    }

    /** Today's steps of every user who has some, most first. */
    private synchronized List<Map.Entry<Long, Integer>> todaySteps() {
        String today = format("yyyy-MM-dd", System.currentTimeMillis());
        List<Map.Entry<Long, Integer>> list = new ArrayList<>();
        for (JsonObject user : users.values()) {
            Integer steps = stepsByDay(user.get("id").getAsLong()).get(today);
            if (steps != null && steps > 0) list.add(Map.entry(user.get("id").getAsLong(), steps));
        }
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private Object stepsRanking(Call call) throws ApiError {
        JsonObject body = call.body();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject response = new JsonObject();
        int rank = 0;
        for (Map.Entry<Long, Integer> entry : todaySteps()) {
            JsonObject user = userById(entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("avatar", user.get("avatarUrl").getAsString());
            row.addProperty("userName", user.get("displayName").getAsString());
            row.addProperty("stepNumber", entry.getValue());
            rows.add(row);
            if (entry.getKey() == call.userId()) {
                rank = rows.size();
                response.add("userSteps", row);
            }
        }
        if (rank == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("avatar", call.user.get("avatarUrl").getAsString());
            row.addProperty("userName", call.user.get("displayName").getAsString());
            row.addProperty("stepNumber", 0);
            response.add("userSteps", row);
        }
        response.add("rankingList", gson.toJsonTree(page(rows, integer(body, "pageId"), integer(body, "pageSize"))));
        response.addProperty("rank", rank);
        return response;
    }

    // ---------------------------------------------------------------- forum and feedback

    private synchronized Object postList(Call call) throws ApiError {
        JsonObject body = call.body();
        String search = body.has("searchContent") && !body.get("searchContent").isJsonNull() ? body.get("searchContent").getAsString() : "";
        List<JsonObject> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i);
            if (!post.get("contents").getAsString().contains(search)) continue;
            JsonArray latest = new JsonArray();
            List<JsonObject> postComments = comments.getOrDefault(post.get("id").getAsInt(), new ArrayList<>());
            for (int c = postComments.size() - 1; c >= 0 && latest.size() < 2; c--) {
                JsonObject vo = new JsonObject();
                vo.add("userName", postComments.get(c).get("userName"));
                vo.add("contents", postComments.get(c).get("contents"));
                latest.add(vo);
            }
            post.add("forumPostCommentVos", latest);
            found.add(post);
        }
        return page(found, integer(body, "pageId"), integer(body, "pageSize"));
    }

    private synchronized JsonObject postById(Call call) throws ApiError {
        if (!call.json.isJsonPrimitive()) throw new ApiError(BAD_REQUEST, "a post id is expected");
        JsonObject post = findById(posts, call.json.getAsInt());
        if (post == null) throw new ApiError(NOT_FOUND, "no such post");
        return post;
    }

    private Object savePost(Call call) throws ApiError {
        JsonObject data = null;
        for (Part part : call.parts) {
            if (part.name.equals("data")) data = JsonParser.parseString(new String(part.data, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (data == null) throw new ApiError(BAD_REQUEST, "data is missing");
        JsonObject post = new JsonObject();
        synchronized (this) {
            post.addProperty("id", nextId++);
        }
        List<String> urls = new ArrayList<>();
        for (Part part : call.parts) {
            if (part.name.equals("files")) urls.add(putObject("files/forum/" + post.get("id").getAsLong() + "/" + part.fileName, part.data));
        }
        post.addProperty("userName", call.user.get("displayName").getAsString());
        post.addProperty("avatarUrl", call.user.get("avatarUrl").getAsString());
        post.addProperty("contents", text(data, "contents"));
        post.addProperty("imgUrl", "[" + String.join(",", urls) + "]");
        post.addProperty("feedbackTypeId", data.has("feedbackTypeId") ? data.get("feedbackTypeId").getAsString() : "");
        post.addProperty("feedbackTypeName", data.has("feedbackTypeName") ? data.get("feedbackTypeName").getAsString() : "");
        post.addProperty("createDate", dateTime(System.currentTimeMillis()));
        post.addProperty("identifyCount", 0);
        post.addProperty("showCount", 0);
        post.addProperty("collectionCount", 0);
        post.addProperty("commentCount", 0);
        post.addProperty("identify", false);
        post.add("forumPostCommentVos", new JsonArray());
        synchronized (this) {
            posts.add(post);
        }
        return post.get("imgUrl").getAsString();
    }

    private Object saveFeedback(Call call) throws ApiError {
        JsonObject feedback = call.body();
        if (text(feedback, "contents").trim().isEmpty()) throw new ApiError(BAD_REQUEST, "contents is empty");
        synchronized (this) {
            feedback.addProperty("id", String.valueOf(nextId++));
            feedback.addProperty("userId", call.userId());
            feedback.addProperty("status", 0);
            feedback.addProperty("answer", "");
            feedback.addProperty("createdAt", dateTime(System.currentTimeMillis()));
            feedback.addProperty("updatedAt", feedback.get("createdAt").getAsString());
            feedbacks.add(feedback);
        }
        return true;
    }

    // ---------------------------------------------------------------- device, firmware and places

    private JsonObject product(int pid, int vid) {
        for (JsonObject product : products) {
            if (product.get("pid").getAsInt() == pid && product.get("vid").getAsInt() == vid) return product;
        }
        return null;
    }

    /** The newest firmware of the model if it is newer than the one on the watch; none (null) otherwise. */
    private Object otaCheck(Call call) throws ApiError {
        JsonObject body = call.body();
        String current = body.has("otaVersion") && !body.get("otaVersion").isJsonNull() ? body.get("otaVersion").getAsString() : "";
        JsonObject newest = null;
        for (JsonObject firmware : firmwares) {
            if (firmware.get("pid").getAsInt() == integer(body, "pid") && firmware.get("vid").getAsInt() == integer(body, "vid")
                    && compareVersions(firmware.get("version").getAsString(), current) > 0
                    && (newest == null || compareVersions(firmware.get("version").getAsString(), newest.get("version").getAsString()) > 0)) {
                newest = firmware;
            }
        }
        return newest;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object dialList(Call call) throws ApiError {
        JsonObject body = call.body();
        JsonObject filter = body.has("filter") ? body.getAsJsonObject("filter") : new JsonObject();
        String themeId = filter.has("themeId") && !filter.get("themeId").isJsonNull() ? filter.get("themeId").getAsString() : "-1";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject theme : dialThemes) {
            if (theme.get("pid").getAsInt() == integer(filter, "pid") && theme.get("vid").getAsInt() == integer(filter, "vid")
                    && (themeId.matches("-1(\\.0)?") || theme.get("themeId").getAsString().equals(themeId))) {
                found.add(theme);
            }
        }
        return page(found, integer(body, "pageId"), integer(body, "pageSize"));
    }

    /** The weather of the next 24 hours at the coordinates, worked out from latitude, longitude and hour. */
    private Object weather(double lon, double lat) throws ApiError {
        checkCoordinates(lon, lat);
        JsonObject city = new JsonObject();
        city.addProperty("cityId", area(lon, lat));
        city.addProperty("pname", String.format(Locale.US, "%s%d", lat < 0 ? "S" : "N", (int) Math.abs(lat)));
        city.addProperty("secondaryname", String.format(Locale.US, "%s%d", lon < 0 ? "W" : "E", (int) Math.abs(lon)));
        JsonArray hourly = new JsonArray();
        long now = System.currentTimeMillis() / 3600000 * 3600000;
        int seed = Math.abs(area(lon, lat).hashCode());
        for (int h = 0; h < 24; h++) {
            long time = now + h * 3600000L;
            int hour = Integer.parseInt(format("H", time));
            JsonObject entry = new JsonObject();
            entry.addProperty("date", format("yyyy-MM-dd", time));
            entry.addProperty("condition", CONDITIONS[(seed + hour / 6) % CONDITIONS.length]);
            entry.addProperty("temp", String.valueOf(Math.round(30 - Math.abs(lat) * 0.5 - 6 * Math.cos((hour - 3) * Math.PI / 12))));
            entry.addProperty("humidity", String.valueOf(40 + (seed + hour) % 50));
            entry.addProperty("windDir", WIND_DIRECTIONS[(seed / 7 + hour / 8) % WIND_DIRECTIONS.length]);
            int windLevel = (seed + hour) % 6;
            entry.addProperty("windlevel", windLevel <= 3 ? "≤3" : String.valueOf(windLevel));
            hourly.add(entry);
        }
        JsonObject weather = new JsonObject();
        weather.add("city", city);
        weather.add("hourly", hourly);
        return weather;
    }

    private static String area(double lon, double lat) {
        return String.format(Locale.US, "%s%02d%s%03d", lat < 0 ? "S" : "N", (int) Math.abs(lat), lon < 0 ? "W" : "E", (int) Math.abs(lon));
    }

    private static void checkCoordinates(double lon, double lat) throws ApiError {
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new ApiError(BAD_REQUEST, "coordinates out of range");
    }

    // ---------------------------------------------------------------- files and OSS objects

    private String putObject(String path, byte[] data) {
        objects.put(path, data);
        return getUrl() + path;
    }

    private String storeUpload(Call call, String folder) throws ApiError {
        for (Part part : call.parts) {
            if (part.name.equals("file") && part.fileName != null) {
                return putObject("files/" + folder + "/" + part.fileName, part.data);
            }
        }
        throw new ApiError(BAD_REQUEST, "file is missing");
    }

    /** The OSS client's PUT: allowed with a security token from STSAuthorization that has not expired. */
    private void ossPut(HttpExchange exchange, String path, byte[] data) throws IOException {
        // Only the x-oss-security-token header and its expiry are checked here; the Authorization
        // signature, which OSS itself verifies against the access key secret, is ignored, so any
        // access key id and secret pass.
        Long expiresAt = stsTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")));
        if (expiresAt == null || expiresAt < System.currentTimeMillis()) {
            send(exchange, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The security token is not valid.</Message></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        objects.put(path, data);
        // The ETag here is the hex of Java's array hash of the bytes, unlike OSS, which gives the
        // MD5 of the content for a simple PUT.
        exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
        exchange.getResponseHeaders().add("x-oss-request-id", randomHex(12));
        send(exchange, 200, "application/xml", new byte[0]);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] data = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            Route route = routes.get(path);
            if (route == null) {
                if (method.equals("PUT")) {
                    ossPut(exchange, path, data);
                } else if (objects.containsKey(path)) {
                    send(exchange, 200, "application/octet-stream", objects.get(path));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Call call = new Call();
            call.path = path;
            JsonObject answer = new JsonObject();
            try {
                if (route.auth) call.user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
                readRequest(exchange, call, data);
                Object result = route.handler.handle(call);
                answer.addProperty("code", OK);
                answer.addProperty("message", "success");
                answer.add("result", gson.toJsonTree(result));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("code", BAD_REQUEST);
                answer.addProperty("message", "bad request: " + e.getMessage());
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void readRequest(HttpExchange exchange, Call call, byte[] data) throws ApiError {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, call.form);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.US);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(data, StandardCharsets.UTF_8), call.form);
        } else if (type.startsWith("multipart/")) {
            call.parts = parseMultipart(data, exchange.getRequestHeaders().getFirst("Content-Type"));
        } else if (data.length > 0) {
            try {
                call.json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "the body is not JSON");
            }
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary; each part keeps its name, file name and bytes. */
    private static List<Part> parseMultipart(byte[] body, String contentType) throws ApiError {
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw new ApiError(BAD_REQUEST, "no multipart boundary");
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) break;
            byte[] crlf2 = {'\r', '\n', '\r', '\n'};
            int headerEnd = indexOf(body, crlf2, headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.US).startsWith("content-disposition")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                }
            }
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String text(JsonObject body, String name) throws ApiError {
        if (!body.has(name) || body.get(name).isJsonNull()) throw new ApiError(BAD_REQUEST, name + " is missing");
        return body.get(name).getAsString();
    }

    private static int integer(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
    }

    private static int intField(Call call, String name) throws ApiError {
        try {
            return Integer.parseInt(call.field(name));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, name + " is not a number");
        }
    }

    private static double number(Call call, String name) throws ApiError {
        try {
            return Double.parseDouble(call.field(name));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, name + " is not a number");
        }
    }

    private static long parse(String pattern, String text) throws ApiError {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new ApiError(BAD_REQUEST, "not a date: " + text);
        }
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    private static String dateTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    private String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private synchronized List<JsonObject> ofUser(List<JsonObject> records, long userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.has("userId") && record.get("userId").getAsLong() == userId) found.add(record);
        }
        return found;
    }

    private JsonObject userById(long id) {
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsLong() == id) return user;
        }
        return null;
    }

    private static JsonObject findById(List<JsonObject> list, int id) {
        for (JsonObject item : list) {
            if (item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    /** Page pageId (from 1) of pageSize items, in the shape of BasePageResponseData. */
    private static Map<String, Object> page(List<JsonObject> all, int pageId, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int current = Math.max(pageId, 1);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentPage", current);
        page.put("totalPage", (all.size() + size - 1) / size);
        page.put("items", all.subList(Math.min((current - 1) * size, all.size()), Math.min(current * size, all.size())));
        return page;
    }

    // ---------------------------------------------------------------- the catalogue the backend serves

    private void seedCatalogue() {
        problems.put("US", new JsonArray());
        problems.put("CN", new JsonArray());
        String[][] problemTexts = {
                {"The watch does not connect", "<p>Turn Bluetooth on, keep the watch close to the phone and pair it again from the Device tab.</p>"},
                {"Steps are not synced", "<p>Open the Health tab and pull down to sync; the watch must be connected.</p>"},
                {"How do I change a dial?", "<p>Device tab, Dials: pick a dial and tap install.</p>"}};
        int problemId = 1;
        for (String[] problem : problemTexts) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(problemId));
            item.addProperty("title", problem[0]);
            problems.get("US").add(item);
            problems.get("CN").add(item);
            problemDetails.put(problemId++, problem[1]);
        }
        JsonArray types = new JsonArray();
        String[] typeNames = {"Connection", "Health data", "Sports", "Dials", "Other"};
        for (int i = 0; i < typeNames.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("id", i + 1);
            type.addProperty("name", typeNames[i]);
            types.add(type);
        }
        feedbackTypes.put("US", types);
        feedbackTypes.put("CN", types);

        int[][] models = {{1, 1}, {2, 1}};
        for (int[] model : models) {
            int pid = model[0];
            int vid = model[1];
            JsonObject product = new JsonObject();
            product.addProperty("pid", pid);
            product.addProperty("vid", vid);
            product.addProperty("name", "Watch " + pid);
            product.addProperty("imageUrl", putObject("files/product/" + pid + "_" + vid + ".png", picture(pid)));
            products.add(product);
            for (String version : new String[]{"1.0.1", "1.0.2"}) {
                JsonObject firmware = new JsonObject();
                firmware.addProperty("pid", pid);
                firmware.addProperty("vid", vid);
                firmware.addProperty("version", version);
                firmware.addProperty("description", "Firmware " + version + " for Watch " + pid);
                firmware.addProperty("url", putObject("files/ota/" + pid + "_" + vid + "_" + version + ".ufw", ("UFW " + pid + " V_" + version).getBytes(StandardCharsets.US_ASCII)));
                firmwares.add(firmware);
            }
            String[] themeNames = {"Classic", "Sport"};
            for (int t = 0; t < themeNames.length; t++) {
                JsonObject theme = new JsonObject();
                theme.addProperty("pid", pid);
                theme.addProperty("vid", vid);
                theme.addProperty("themeId", String.valueOf(t + 1));
                theme.addProperty("themeName", themeNames[t]);
                theme.addProperty("usName", themeNames[t]);
                JsonArray faces = new JsonArray();
                for (int d = 1; d <= 2; d++) {
                    String flag = String.format(Locale.US, "%08X", (pid << 16) | (t << 8) | d);
                    JsonObject face = new JsonObject();
                    face.addProperty("name", themeNames[t] + " " + d);
                    face.addProperty("englishName", themeNames[t] + " " + d);
                    face.addProperty("otaFaceName", "WATCH" + (t * 10 + d));
                    face.addProperty("flag", flag);
                    face.addProperty("version", "W001");
                    face.addProperty("imageUrl", putObject("files/dial/" + flag + ".png", picture(t * 2 + d)));
                    face.addProperty("fileUrl", putObject("files/dial/" + flag + ".bin", ("DIAL " + flag).getBytes(StandardCharsets.US_ASCII)));
                    face.addProperty("themeId", String.valueOf(t + 1));
                    face.addProperty("themeName", themeNames[t]);
                    face.addProperty("englishTheName", themeNames[t]);
                    faces.add(face);
                }
                theme.add("otaFace", faces);
                dialThemes.add(theme);
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("id", banners.size() + 1);
            banner.addProperty("pid", pid);
            banner.addProperty("vid", vid);
            banner.addProperty("imageUrl", putObject("files/banner/" + pid + "_" + vid + ".png", picture(pid + 2)));
            banners.add(banner);
        }
        JsonObject general = new JsonObject();
        general.addProperty("id", banners.size() + 1);
        general.addProperty("pid", -1);
        general.addProperty("vid", -1);
        general.addProperty("imageUrl", putObject("files/banner/general.png", picture(5)));
        banners.add(general);

        appRelease = new JsonObject();
        appRelease.addProperty("version", 124);
        appRelease.addProperty("versionName", "1.2.4");
        appRelease.addProperty("content", "Faster sync and new dials.");
        appRelease.addProperty("url", putObject("files/app/smartwear-1.2.4.apk", "APK 1.2.4".getBytes(StandardCharsets.US_ASCII)));
        appRelease.addProperty("forceUpgrade", 0);
    }

    /** A 1x1 PNG of one colour, chosen by number. */
    private static byte[] picture(int colour) {
        int[] rgb = {0x3F7FBF, 0xBF3F3F, 0x3FBF5F, 0xBF9F3F, 0x7F3FBF, 0x3FBFBF};
        int c = rgb[Math.abs(colour) % rgb.length];
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
            java.util.zip.Deflater deflater = new java.util.zip.Deflater();
            deflater.setInput(new byte[]{0, (byte) (c >> 16), (byte) (c >> 8), (byte) c});
            deflater.finish();
            byte[] compressed = new byte[64];
            int length = deflater.deflate(compressed);
            chunk(out, "IDAT", java.util.Arrays.copyOf(compressed, length));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        crc.update(name);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
