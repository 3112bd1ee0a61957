// State of the dispatch-server stand-in (test classpath only): see the class comment below.
package com.jalmetor.minedigitization.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * State and answers of the dispatch-server stand-in (see {@link DispatchServer}): seeded from
 * dispatchserver/state.json, changed by what the app sends. Every answer carries the envelope the
 * app reads, {status, message, data}, with HTTP 200 (the app ignores the HTTP status), except the
 * raw bodies the app reads raw (update checks, featchInfo, the weather API) and the QR image.
 * Callers hold the lock on this object.
 */
public class DispatchState {

    /** What to send back. */
    static final class Answer {
        int code = 200;
        String text;
        byte[] bytes;
        String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    static final String APP_VERSION = "2.0.6"; // BuildConfig.VERSION_NAME
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern USER_PATH = Pattern.compile("/mine/core/carterminal/task/(car|excavator)/(today|history)/([^/]*)");
    private static final Pattern WORK_PATH = Pattern.compile("/mine/core/carterminal/task/(car|excavator)/work/([^/]*)");

    private final DispatchServer server;
    private final JSONObject seed;

    final JSONArray companies;
    final JSONObject mineArea;
    final JSONArray users;
    final JSONArray devices;
    final JSONObject checkItems;
    final JSONArray templates;
    final JSONArray tasks;
    final JSONArray taskExceptions;
    final JSONArray faultRecords;
    final JSONArray checkRecords;
    /** deviceId -> the device's main-screen state (TruckMainData or DiggleMainData) */
    final JSONObject mainStates;
    String classStatus;

    /** token -> userId */
    final Map<String, String> tokens = new HashMap<>();
    /** userId|deviceId|date|classStatus of the checks done (or skipped) this shift */
    final Set<String> checksDone = new HashSet<>();
    final List<JSONObject> gpsPoints = new ArrayList<>();
    final List<JSONObject> checkResults = new ArrayList<>();
    final List<JSONObject> deviceInfos = new ArrayList<>();
    final List<JSONObject> userRecords = new ArrayList<>();
    final List<JSONObject> appExceptions = new ArrayList<>();
    final List<String> cancels = new ArrayList<>();
    final List<String> readReceipts = new ArrayList<>();

    private String latestVersion = APP_VERSION;
    private boolean forceUpdate;
    private final byte[] apk;
    private long nextId = 100000;

    DispatchState(DispatchServer server) {
        this.server = server;
        seed = JSON.parseObject(new String(resource("dispatchserver/state.json"), StandardCharsets.UTF_8));
        companies = seed.getJSONArray("companies");
        mineArea = seed.getJSONObject("mineArea");
        users = seed.getJSONArray("users");
        devices = seed.getJSONArray("devices");
        checkItems = seed.getJSONObject("checkItems");
        templates = seed.getJSONArray("templates");
        classStatus = seed.getString("classStatus");
        mainStates = seed.getJSONObject("mainStates");
        for (JSONObject d : objects(devices)) {
            if (!mainStates.containsKey(d.getString("deviceId"))) mainStates.put(d.getString("deviceId"), idleMain(d));
        }
        LocalDate today = LocalDate.now();
        tasks = seed.getJSONArray("tasks");
        for (JSONObject t : objects(tasks)) {
            LocalDate day = today.plusDays(t.getIntValue("day"));
            t.put("date", day.toString());
            t.put("startTime", t.getString("start").isEmpty() ? "" : day + " " + t.getString("start"));
            t.put("endTime", t.getString("end").isEmpty() ? "" : day + " " + t.getString("end"));
        }
        taskExceptions = seed.getJSONArray("taskExceptions");
        for (JSONObject e : objects(taskExceptions)) {
            String at = today.plusDays(e.getIntValue("day")) + " " + e.getString("time");
            e.put("exceptionTime", at);
            e.put("gmtCreate", at);
            e.put("gmtModified", at);
        }
        faultRecords = seed.getJSONArray("faultRecords");
        for (JSONObject r : objects(faultRecords)) {
            r.put("gmtCreate", today.plusDays(r.getIntValue("day")) + " " + r.getString("time"));
            r.put("handleStatusName", seed.getJSONObject("handleStatusNames").getString(r.getString("handleStatus")));
        }
        checkRecords = seed.getJSONArray("checkRecords");
        for (JSONObject r : objects(checkRecords)) {
            r.put("checkTime", today.plusDays(r.getIntValue("day")) + " " + r.getString("time"));
        }
        apk = new byte[48 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
    }

    // ---- routing -------------------------------------------------------------------------------

    Answer answer(DispatchServer.Call c) {
        String p = c.path;
        switch (c.host) {
            case "organize.example":
                if (p.equals("/mine/organization-group/organize/server/info/getOrganizeServerInfo")) return companyList();
                return notFound(c);
            case "data-info.example":
            case "update-server.example":
                if (p.equals("/api/release/releaseRecord/userCheckUpdate")) return userCheckUpdate();
                return notFound(c);
            case "apprelease.vendor.example":
                if (p.equals("/release/version/release/featchInfo.do")) return featchInfo();
                return notFound(c);
            case "release.example":
                if (p.equals("/api/release/monitoring/addUserRecord")) return recordBody(c, userRecords);
                if (p.equals("/api/release/monitoring/addException")) return recordBody(c, appExceptions);
                return notFound(c);
            case "www.tianqiapi.com":
                if (p.equals("/api/") || p.equals("/api")) return weather();
                return notFound(c);
            default:
                return dispatchApi(c);
        }
    }

    private Answer dispatchApi(DispatchServer.Call c) {
        String p = c.path;
        if (p.startsWith("/download/")) return download(c);
        switch (p) {
            case "/mine/user/jwt/login":
                return login(c);
            case "/mine/user/jwt/cutAccount":
                return cutAccount(c);
            case "/mine/user/sysUser/getUserInfoIdCode":
                return cardLookup(c);
            default:
                break;
        }
        JSONObject user = tokenUser(c);
        if (user == null) return error(401, "token已失效，请重新登录");
        JSONObject device = device(user.getString("deviceId"));
        Matcher m;
        switch (p) {
            case "/mine/core/check/returnPage":
                return returnPage(c, user);
            case "/mine/core/check/add":
                return checkDone(c, user, true);
            case "/mine/core/check/ignore":
                return checkDone(c, user, false);
            case "/mine/core/check/getLog":
                return checkLog(c, user);
            case "/mine/user/jwt/loginOut":
                tokens.values().remove(user.getString("userId"));
                return ok(true);
            case "/mine/user/msg/userDeviceToken/deleteUserDeviceToken":
                return ok(true);
            case "/mine/user/app/version/update/addAppVersionUpdate":
                return recordData(c, deviceInfos);
            case "/mine/core/device/gps":
                return recordData(c, gpsPoints);
            case "/mine/core/msg/msgRead":
                readReceipts.add(c.param("id"));
                return ok(true);
            case "/mine/im/im/choose/server":
                return ok(obj("server", "ws://127.0.0.1:" + server.port() + DispatchServer.WS_PATH + user.getString("userId")));
            case "/mine/core/fault/vehicle/exists":
                return ok(pendingReport(c.param("deviceId"), faultExceptionType(c.param("faultType"))) != null);
            case "/mine/core/fault/vehicle":
                return vehicleFault(c);
            case "/mine/core/fault/vehicle/qrcode":
                return bytes(qrCode(JSON.toJSONString(c.query)), "image/png");
            case "/mine/core/msg/msgExceptionReport":
                return exceptionReport(c, device);
            case "/mine/core/msg/car/cancelHistoryException":
                return cancelReport(c);
            case "/mine/core/msg/car/getHistoryMsgListByPage":
                return reportList(c, device);
            case "/mine/core/carterminal/car/task/exception/list":
                return taskExceptionList(c);
            case "/mine/core/carterminal/car/task/avgtime/count":
                return avgTime(c);
            case "/mine/core/job/template/all":
                return templateList(c);
            case "/mine/core/job/template/getMainTypeByAreaIdClient":
                return ok(templateView(template(seed.getString("mainTemplateId"))));
            case "/mine/core/carterminal/task/changeHeavyTruckDriving":
                return truckLoaded(c);
            case "/mine/core/carterminal/task/create/task":
                return createTask(c);
            default:
                break;
        }
        if (p.startsWith("/mine/core/constant/bigscreen/types/")) {
            return ok(obj(c.param("types") == null ? "54" : c.param("types"),
                    obj("constantValue", seed.getIntValue("weatherIntervalMinutes"))));
        }
        if ((m = WORK_PATH.matcher(p)).matches()) {
            JSONObject main = mainStates.getJSONObject(m.group(2));
            return main == null ? error(500, "设备不存在") : ok(main);
        }
        if ((m = USER_PATH.matcher(p)).matches()) {
            return m.group(2).equals("today") ? todayTasks(c, m.group(3)) : historyTasks(c, m.group(3));
        }
        return notFound(c);
    }

    // ---- start and login -----------------------------------------------------------------------

    private Answer companyList() {
        JSONArray list = new JSONArray();
        for (JSONObject company : objects(companies)) {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("organizeId", company.getString("organizeId"));
            o.put("organizeIp", "127.0.0.1");
            o.put("organizePort", String.valueOf(server.port()));
            o.put("organizeSimpleName", company.getString("organizeSimpleName"));
            list.add(o);
        }
        return ok(list);
    }

    private Answer login(DispatchServer.Call c) {
        JSONObject user = userBy("customNo", c.param("customNo"));
        boolean swipe = "true".equals(c.param("isSwipe"));
        boolean match = user != null && (swipe
                ? cardPassword(user).equals(c.param("password"))
                : user.getString("password").equals(decrypt(c.param("password"), c.param("sercetKey"))));
        if (!match) return error(500, "账号或密码错误");
        JSONObject device = device(user.getString("deviceId"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().remove(user.getString("userId"));
        tokens.put(token, user.getString("userId"));
        device.put("imei", c.param("deviceUniqueNum"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("tokenId", token);
        data.put("userId", user.getString("userId"));
        data.put("customNo", user.getString("customNo"));
        data.put("userName", user.getString("userName"));
        data.put("mineAreaId", mineArea.getString("mineAreaId"));
        data.put("mineSimpleName", mineArea.getString("mineSimpleName"));
        data.put("deviceId", device.getString("deviceId"));
        data.put("deviceSerialNo", device.getString("deviceSerialNo"));
        data.put("carStatus", user.getInteger("carStatus"));
        data.put("carNumber", user.getInteger("carNumber"));
        return ok(data);
    }

    private Answer cutAccount(DispatchServer.Call c) {
        JSONObject user = userBy("customNo", c.param("customNo"));
        if (user == null) return error(500, "账号不存在");
        boolean match = user.getString("password").equals(decrypt(c.param("password"), c.param("sercetKey")));
        return ok(obj("pwdSwitch", user.getString("pwdSwitch"), "pwdUpdateStatus", match ? "0" : "1"));
    }

    private Answer cardLookup(DispatchServer.Call c) {
        JSONObject user = userBy("idCode", c.param("idCode"));
        if (user == null) return error(10004, "卡号未绑定人员");
        return ok(obj("userName", user.getString("userName"), "customNo", user.getString("customNo"),
                "password", cardPassword(user)));
    }

    /** The stored form of the password the card lookup hands out and a swipe login sends back. */
    private static String cardPassword(JSONObject user) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((user.getString("customNo") + ":" + user.getString("password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's AESUtil form: AES/ECB/PKCS5Padding, key = the 16-char sercetKey's UTF-8 bytes, Base64. */
    static String decrypt(String base64, String key) {
        if (base64 == null || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private JSONObject tokenUser(DispatchServer.Call c) {
        if (c.authorization == null) return null;
        for (Map.Entry<String, String> t : tokens.entrySet()) {
            if (c.authorization.contains(t.getKey())) return userBy("userId", t.getValue());
        }
        return null;
    }

    // ---- checks before work --------------------------------------------------------------------

    String checkKey(JSONObject user) {
        return user.getString("userId") + "|" + user.getString("deviceId") + "|" + LocalDate.now() + "|" + classStatus;
    }

    void checkDone(String customNo) {
        checksDone.add(checkKey(userBy("customNo", customNo)));
    }

    private Answer returnPage(DispatchServer.Call c, JSONObject user) {
        JSONObject device = device(user.getString("deviceId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("deviceType", device.getString("deviceType"));
        data.put("classStatus", classStatus);
        data.put("flagCheck", !checksDone.contains(checkKey(user)));
        data.put("flagJump", device.getBooleanValue("flagJump"));
        data.put("beforeWork", checkItems);
        return ok(data);
    }

    private Answer checkDone(DispatchServer.Call c, JSONObject user, boolean add) {
        checksDone.add(checkKey(user));
        if (!add) return ok(true);
        JSONObject body = c.json();
        JSONObject vo = body == null ? null : body.getJSONObject("workCheckout");
        boolean pass = true;
        if (vo != null) {
            for (Object v : vo.values()) {
                if (v instanceof Boolean) pass = (Boolean) v;
            }
        }
        // an item ticked "affecting" has affectStatus true, one ticked "not affecting" only checkStatus false
        List<String> affected = new ArrayList<>();
        List<String> notAffecting = new ArrayList<>();
        JSONArray items = body == null ? null : body.getJSONArray("childList");
        if (items != null) {
            for (JSONObject item : objects(items)) {
                if (Boolean.TRUE.equals(item.getBoolean("affectStatus"))) {
                    affected.add(item.getString("itemName"));
                } else if (Boolean.FALSE.equals(item.getBoolean("checkStatus"))) {
                    notAffecting.add(item.getString("itemName"));
                }
            }
        }
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("deviceId", user.getString("deviceId"));
        record.put("userId", user.getString("userId"));
        record.put("checkTime", LocalDateTime.now().format(DATE_TIME));
        record.put("pass", affected.isEmpty() && notAffecting.isEmpty());
        record.put("abnormalNumber", affected.size() + notAffecting.size());
        record.put("abnormalReasonUseful", String.join("、", affected));
        record.put("abnormalReasonUseless", String.join("、", notAffecting));
        checkRecords.add(record);
        // the app's affecting dialog says a fault report is generated: a vehicle fault of the device
        if (!affected.isEmpty()) newFaultReport(user.getString("deviceId"), 0, 2);
        JSONObject result = body == null ? new JSONObject() : body;
        result.put("pass", pass);
        checkResults.add(result);
        return ok(true);
    }

    private Answer checkLog(DispatchServer.Call c, JSONObject user) {
        JSONObject body = c.json();
        String tag = null;
        String deviceId = null;
        if (body != null) {
            tag = body.getString("tag");
            deviceId = body.getString("carId");
            if (tag == null) {
                for (Object v : body.values()) {
                    if ("0".equals(v) || "1".equals(v)) tag = (String) v;
                }
            }
        }
        if (deviceId == null || deviceId.isEmpty()) deviceId = user.getString("deviceId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : objects(checkRecords)) {
            boolean abnormal = !r.getBooleanValue("pass");
            if (!deviceId.equals(r.getString("deviceId")) || ("1".equals(tag) && !abnormal)) continue;
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("checkTime", r.getString("checkTime"));
            o.put("checkResult", abnormal);
            o.put("abnormalNumber", String.valueOf(r.getIntValue("abnormalNumber")));
            o.put("abnormalReasonUseful", r.getString("abnormalReasonUseful"));
            o.put("abnormalReasonUseless", r.getString("abnormalReasonUseless"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JSONObject o) -> o.getString("checkTime")).reversed());
        return ok(out);
    }

    // ---- faults and exception reports ----------------------------------------------------------

    /** The device's pending exception report of that type, whichever request made it; null if none. */
    private JSONObject pendingReport(String deviceId, int exceptionType) {
        for (JSONObject r : objects(faultRecords)) {
            if (r.getString("deviceId").equals(deviceId) && r.getIntValue("exceptionType") == exceptionType && pending(r)) {
                return r;
            }
        }
        return null;
    }

    /** fault/vehicle's faultType "00" is exception type 0 (车辆故障), "01" type 2 (需要换胎). */
    private static int faultExceptionType(String faultType) {
        return "01".equals(faultType) ? 2 : 0;
    }

    /** fault/vehicle: a pending report of the device, as msgExceptionReport records one. */
    private Answer vehicleFault(DispatchServer.Call c) {
        String deviceId = c.param("deviceId");
        String faultType = c.param("faultType");
        if (deviceId == null || faultType == null || pendingReport(deviceId, faultExceptionType(faultType)) != null) return ok(false);
        newFaultReport(deviceId, faultExceptionType(faultType), null);
        return ok(true);
    }

    /** The fault QR code the app shows: the text as a QR code, 240 px square, as PNG. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean pending(JSONObject record) {
        int s = record.getIntValue("handleStatus");
        return s == 0 || s == 1;
    }

    private Answer exceptionReport(DispatchServer.Call c, JSONObject userDevice) {
        JSONObject body = c.json();
        if (body == null || body.getInteger("exceptionType") == null) return error(500, "参数错误");
        int type = body.getIntValue("exceptionType");
        JSONArray ids = body.getJSONArray("deviceIdList");
        String deviceId = ids != null && !ids.isEmpty() && !ids.getString(0).isEmpty()
                ? ids.getString(0) : userDevice.getString("deviceId");
        JSONObject pending = pendingReport(deviceId, type);
        if (pending != null) {
            // the app keeps this message as the id of the report it may revoke
            return error(10001, pending.getString("id"));
        }
        return ok(newFaultReport(deviceId, type, body.get("msgType")).getString("id"));
    }

    /** A new pending exception report of the device, as msgExceptionReport records one. */
    private JSONObject newFaultReport(String deviceId, int type, Object msgType) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("id", newId());
        r.put("deviceId", deviceId);
        r.put("exceptionType", type);
        r.put("msgType", msgType);
        r.put("title", exceptionTitle(type));
        r.put("gmtCreate", LocalDateTime.now().format(DATE_TIME));
        setHandleStatus(r, 0);
        faultRecords.add(r);
        return r;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String exceptionTitle(int exceptionType) {
        return seed.getJSONObject("exceptionTitles").getString(String.valueOf(exceptionType));
    }

    void setHandleStatus(JSONObject record, int status) {
        record.put("handleStatus", status);
        record.put("handleStatusName", seed.getJSONObject("handleStatusNames").getString(String.valueOf(status)));
    }

    private Answer cancelReport(DispatchServer.Call c) {
        String id = c.param("id");
        for (JSONObject r : objects(faultRecords)) {
            if (r.getString("id").equals(id)) {
                if (!pending(r)) return error(500, "该异常" + r.getString("handleStatusName") + "，无法撤销");
                setHandleStatus(r, 3);
                cancels.add(id);
                return ok(true);
            }
        }
        return error(500, "异常记录不存在");
    }

    private Answer reportList(DispatchServer.Call c, JSONObject device) {
        LocalDate from = date(c.param("startTime"));
        LocalDate to = date(c.param("endTime"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : objects(faultRecords)) {
            if (!r.getString("deviceId").equals(device.getString("deviceId"))) continue;
            LocalDate day = LocalDate.parse(r.getString("gmtCreate").substring(0, 10));
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("id", r.getString("id"));
            o.put("title", r.getString("title"));
            o.put("gmtCreate", r.getString("gmtCreate"));
            o.put("handleStatus", r.getIntValue("handleStatus"));
            o.put("handleStatusName", r.getString("handleStatusName"));
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("gmtCreate")).reversed());
        return ok(page(c, rows));
    }

    private Answer taskExceptionList(DispatchServer.Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject e : objects(taskExceptions)) {
            if (!e.getString("taskDeviceInfoId").equals(c.param("taskDeviceInfoId"))) continue;
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            for (String k : Arrays.asList("id", "title", "type", "mineCarId", "exceptionTime", "gmtCreate",
                    "gmtModified", "taskDeviceInfoId", "deviceSerialNo")) {
                o.put(k, e.get(k));
            }
            o.put("content", e.getJSONObject("content").toJSONString());
            out.add(o);
        }
        return ok(out);
    }

    // ---- excavator -----------------------------------------------------------------------------

    /**
     * changeHeavyTruckDriving: the excavator's truck leaves loaded; its counts of heavy and loaded
     * trucks go up, the truck leaves the loading or arriving list for the heavy one and its own
     * state (if the file holds one) turns loaded (status 5). The next truck at the loading place
     * takes the slot; with none the excavator waits (status 3).
     */
    private Answer truckLoaded(DispatchServer.Call c) {
        JSONObject diggleMain = mainStates.getJSONObject(c.param("excavatorId"));
        String carId = c.param("carId");
        if (diggleMain == null || carId == null || !carId.equals(diggleMain.getString("carSerialId"))) {
            return error(500, "该车辆不在当前挖机作业");
        }
        diggleMain.put("heavyCarNum", diggleMain.getIntValue("heavyCarNum") + 1);
        diggleMain.put("carNum", diggleMain.getIntValue("carNum") + 1);
        JSONObject truck = obj("transportId", carId, "transportSerialNo", diggleMain.getString("carSerialNo"));
        for (String list : Arrays.asList("chargeTransportInfoVOs", "emptyTransportInfoVOs")) {
            JSONArray trucks = diggleMain.getJSONArray(list);
            if (trucks == null) continue;
            for (JSONObject t : objects(trucks)) {
                if (carId.equals(t.getString("transportId"))) {
                    trucks.remove(t);
                    truck = t;
                }
            }
        }
        truck.put("driveRatio", 0);
        if (diggleMain.getJSONArray("heavyTransportInfoVOs") == null) diggleMain.put("heavyTransportInfoVOs", new JSONArray());
        diggleMain.getJSONArray("heavyTransportInfoVOs").add(truck);
        JSONObject truckMain = mainStates.getJSONObject(carId);
        if (truckMain != null) truckMain.put("status", 5);
        JSONArray loading = diggleMain.getJSONArray("chargeTransportInfoVOs");
        if (loading != null && !loading.isEmpty()) {
            diggleMain.put("carSerialId", loading.getJSONObject(0).getString("transportId"));
            diggleMain.put("carSerialNo", loading.getJSONObject(0).getString("transportSerialNo"));
        } else {
            diggleMain.remove("carSerialId");
            diggleMain.remove("carSerialNo");
            diggleMain.put("status", 3);
        }
        return ok(true);
    }

    /** create/task: the excavator's current job becomes the template's. */
    private Answer createTask(DispatchServer.Call c) {
        JSONObject t = template(c.param("templateId"));
        JSONObject diggleMain = mainStates.getJSONObject(c.param("excavatorId"));
        if (t == null || diggleMain == null) {
            return error(500, "作业模板或挖机不存在");
        }
        diggleMain.put("jobType", t.getString("type"));
        diggleMain.put("jobName", t.getString("name"));
        diggleMain.put("jobId", t.getString("id"));
        return ok(true);
    }

    // ---- tasks ---------------------------------------------------------------------------------

    private Answer todayTasks(DispatchServer.Call c, String userId) {
        String templateId = c.param("templateId");
        String status = c.param("status");
        String abnormal = c.param("abnormal");
        LocalDate from = date(c.param("startTime"));
        LocalDate to = date(c.param("endTime"));
        if (from == null && to == null && abnormal == null) {
            from = to = LocalDate.now();
        }
        List<String> statuses = status == null || status.isEmpty() ? null : Arrays.asList(status.split(","));
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal capacity = BigDecimal.ZERO;
        for (JSONObject t : objects(tasks)) {
            if (!t.getString("userId").equals(userId)) continue;
            if (templateId != null && !templateId.isEmpty() && !templateId.equals(t.getString("templateId"))) continue;
            if (statuses != null && !statuses.contains(t.getString("status"))) continue;
            if (abnormal != null && !abnormal.isEmpty() && !abnormal.equals(t.getString("abnormal"))) continue;
            LocalDate day = LocalDate.parse(t.getString("date"));
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            for (String k : Arrays.asList("id", "abnormal", "startTime", "endTime", "productionCapacity", "serialNo",
                    "status", "templateId")) {
                o.put(k, t.get(k));
            }
            rows.add(o);
            capacity = capacity.add(new BigDecimal(t.getString("productionCapacity")));
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("id")).reversed());
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("carTotal", rows.size());
        data.put("totalCapacity", capacity.stripTrailingZeros().toPlainString());
        data.put("pageInfo", page(c, rows));
        return ok(data);
    }

    private Answer historyTasks(DispatchServer.Call c, String userId) {
        LocalDate from = date(c.param("startTime"));
        LocalDate to = date(c.param("endTime"));
        LocalDate today = LocalDate.now();
        TreeMap<String, BigDecimal> workload = new TreeMap<>(Comparator.reverseOrder());
        Map<String, Integer> count = new HashMap<>();
        int total = 0;
        BigDecimal month = BigDecimal.ZERO;
        for (JSONObject t : objects(tasks)) {
            if (!t.getString("userId").equals(userId) || !"8".equals(t.getString("status"))) continue;
            LocalDate day = LocalDate.parse(t.getString("date"));
            BigDecimal load = new BigDecimal(t.getString("productionCapacity"));
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) month = month.add(load);
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
            workload.merge(day.toString(), load, BigDecimal::add);
            count.merge(day.toString(), 1, Integer::sum);
            total++;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : workload.entrySet()) {
            rows.add(obj("taskTime", e.getKey(), "taskNum", count.get(e.getKey()),
                    "taskWorkload", e.getValue().stripTrailingZeros().toPlainString()));
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("carTotal", String.valueOf(total));
        data.put("monthWorkload", month.stripTrailingZeros().toPlainString());
        data.put("pageInfo", page(c, rows));
        return ok(data);
    }

    private Answer avgTime(DispatchServer.Call c) {
        String templateId = c.param("templateId");
        String userId = c.param("userId");
        String today = LocalDate.now().toString();
        long mine = 0, mineN = 0, all = 0, allN = 0;
        for (JSONObject t : objects(tasks)) {
            if (!today.equals(t.getString("date")) || t.getString("endTime").isEmpty() || t.getString("startTime").isEmpty()) continue;
            if (templateId != null && !templateId.isEmpty() && !templateId.equals(t.getString("templateId"))) continue;
            long minutes = ChronoUnit.MINUTES.between(LocalDateTime.parse(t.getString("startTime"), DATE_TIME),
                    LocalDateTime.parse(t.getString("endTime"), DATE_TIME));
            all += minutes;
            allN++;
            if (t.getString("userId").equals(userId)) {
                mine += minutes;
                mineN++;
            }
        }
        return ok(obj("loginUserAvgTime", mineN == 0 ? 0 : Math.round((double) mine / mineN),
                "allUserAvgTime", allN == 0 ? 0 : Math.round((double) all / allN)));
    }

    private Answer templateList(DispatchServer.Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject t : objects(templates)) {
            if (c.param("deviceType") == null || t.getString("deviceType").equals(c.param("deviceType"))) {
                out.add(templateView(t));
            }
        }
        return ok(out);
    }

    private JSONObject templateView(JSONObject t) {
        return obj("id", t.getString("id"), "name", t.getString("name"), "type", t.getString("type"));
    }

    private JSONObject template(String id) {
        for (JSONObject t : objects(templates)) {
            if (t.getString("id").equals(id)) return t;
        }
        return null;
    }

    /** pageInfo of a list: pageNum from 1, pageSize (default 20). */
    private static JSONObject page(DispatchServer.Call c, List<JSONObject> rows) {
        int pageNum = Math.max(1, intParam(c.param("pageNum"), 1));
        int pageSize = Math.max(1, intParam(c.param("pageSize"), 20));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("pageNum", pageNum);
        info.put("pageSize", pageSize);
        info.put("total", rows.size());
        info.put("pages", (rows.size() + pageSize - 1) / pageSize);
        info.put("list", new ArrayList<>(rows.subList(from, to)));
        info.put("isLastPage", to >= rows.size());
        return info;
    }

    // ---- fixed hosts ---------------------------------------------------------------------------

    void setLatestVersion(String versionName, boolean force) {
        latestVersion = versionName == null ? APP_VERSION : versionName;
        forceUpdate = force;
    }

    private String downloadLink() {
        return server.url() + "download/mine-truck-" + latestVersion + ".apk";
    }

    private Answer userCheckUpdate() {
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("latestVersion", latestVersion);
        data.put("downloadLink", APP_VERSION.equals(latestVersion) ? "" : downloadLink());
        data.put("updateInfo", APP_VERSION.equals(latestVersion) ? "" : "版本 " + latestVersion + "：问题修复与性能优化");
        data.put("forceUpdate", forceUpdate ? 1 : 0);
        return raw(obj("status", 200, "message", "success", "data", data));
    }

    private Answer featchInfo() {
        JSONObject body = new JSONObject(new LinkedHashMap<>());
        body.put("versionNo", latestVersion);
        body.put("filePacket", APP_VERSION.equals(latestVersion) ? "" : downloadLink());
        body.put("releaseDesc", APP_VERSION.equals(latestVersion) ? "" : "版本 " + latestVersion + "：问题修复与性能优化");
        body.put("isForceRelease", forceUpdate ? 1 : 0);
        return raw(obj("success", true, "body", body));
    }

    private Answer weather() {
        JSONArray data = new JSONArray();
        data.add(obj("date", LocalDate.now().toString(), "wea", seed.getString("weather")));
        return raw(obj("city", mineArea.getString("mineSimpleName"), "data", data));
    }

    private Answer download(DispatchServer.Call c) {
        String range = c.range;
        Answer a = bytes(apk, "application/vnd.android.package-archive");
        a.headers.put("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) return a;
        String[] se = range.substring(6).split("-", -1);
        long start = se[0].isEmpty() ? 0 : Long.parseLong(se[0].trim());
        long end = se.length < 2 || se[1].trim().isEmpty() ? apk.length - 1 : Math.min(apk.length - 1, Long.parseLong(se[1].trim()));
        if (start >= apk.length || start > end) {
            Answer none = bytes(new byte[0], "application/vnd.android.package-archive");
            none.code = 416;
            none.headers.put("Content-Range", "bytes */" + apk.length);
            return none;
        }
        a.bytes = Arrays.copyOfRange(apk, (int) start, (int) end + 1);
        a.code = 206;
        a.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + apk.length);
        return a;
    }

    private Answer recordBody(DispatchServer.Call c, List<JSONObject> into) {
        JSONObject body = c.json();
        into.add(body == null ? new JSONObject() : body);
        return raw(obj("status", 200, "message", "success", "data", true));
    }

    private Answer recordData(DispatchServer.Call c, List<JSONObject> into) {
        JSONObject body = c.json();
        into.add(body == null ? new JSONObject() : body);
        return ok(true);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** A seeded user by one of its fields (userId, customNo, idCode...); change it under lock. */
    public JSONObject userBy(String key, String value) {
        if (value == null) return null;
        for (JSONObject u : objects(users)) {
            if (value.equals(u.getString(key))) return u;
        }
        return null;
    }

    /** A seeded device by id; change it under lock. */
    public JSONObject device(String deviceId) {
        for (JSONObject d : objects(devices)) {
            if (d.getString("deviceId").equals(deviceId)) return d;
        }
        return null;
    }

    /** The main-screen state of a device the state file gives none: idle, with no instruction. */
    private static JSONObject idleMain(JSONObject device) {
        String id = device.getString("deviceId");
        return "1".equals(device.getString("deviceType"))
                ? obj("excavatorId", id, "excavatorSerialNo", device.getString("deviceSerialNo"), "vehicleTerminal", id,
                        "deviceStatus", 2, "status", 4)
                : obj("vehicleTerminal", id, "carSerialNo", device.getString("deviceSerialNo"), "deviceStatus", 2, "status", 21);
    }

    /** A date parameter: epoch milliseconds, yyyy-MM-dd or yyyy-MM-dd HH:mm:ss; null if absent. */
    static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d{9,}")) {
            return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    List<JSONObject> list(List<JSONObject> source) {
        synchronized (this) {
            return new ArrayList<>(source);
        }
    }

    List<JSONObject> list(JSONArray source) {
        synchronized (this) {
            return objects(source);
        }
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        return o;
    }

    private static Answer ok(Object data) {
        return raw(obj("status", 200, "message", "success", "data", data));
    }

    private static Answer error(int status, String message) {
        return raw(obj("status", status, "message", message, "data", null));
    }

    static Answer failure(RuntimeException e) {
        return error(500, String.valueOf(e));
    }

    private static Answer notFound(DispatchServer.Call c) {
        return error(404, "no such endpoint: " + c.method + " " + c.host + c.path);
    }

    private static Answer raw(JSONObject body) {
        Answer a = new Answer();
        a.text = JSON.toJSONString(body, SerializerFeature.WriteMapNullValue);
        return a;
    }

    private static Answer bytes(byte[] bytes, String contentType) {
        Answer a = new Answer();
        a.bytes = bytes;
        a.contentType = contentType;
        return a;
    }

    private static byte[] resource(String name) {
        try (InputStream in = DispatchState.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
