/*
 * Routes of the API stand-in for the steps after sign-up: the basic profile (nickname, sex,
 * birthday, 18 or older) and the real-person certification: the photo to check (uploadPic), the
 * start of the face check (initFaceVerify, which hands out a certify id) and the comparison of the
 * face with the photo (faceContrast). The face service is not rebuilt here: the comparison answers
 * that it is not available.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginRoutes {

    private final Store store;
    /** Face checks started: user id -> certify id. */
    private final Map<String, String> certifyIds = new HashMap<>();

    private LoginRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        LoginRoutes r = new LoginRoutes(store);
        server.route("/api/v1/user/improveInformation", r::improveInformation);
        server.route("/api/v1/user/uploadPic", r::uploadPic);
        server.route("/api/v1/face/initFaceVerify", r::initFaceVerify);
        server.route("/api/v1/user/faceContrast", r::faceContrast);
    }

    /** Sex can be chosen once (while it is 0); the birthday must make the user 18 or older. */
    private Reply improveInformation(Req req, JsonObject user) {
        String nickname = req.get("nickName");
        String sex = req.get("sex");
        if (nickname.isEmpty()) {
            return Reply.fail("请输入昵称");
        }
        if (!sex.matches("[12]")) {
            return Reply.fail("请选择性别");
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(req.get("birthday"));
        } catch (DateTimeParseException e) {
            return Reply.fail("请选择生日");
        }
        if (Period.between(birthday, LocalDate.now()).getYears() < 18) {
            return Reply.fail("年龄必须大于18岁");
        }
        if (user.get("sex").getAsInt() == 0) {
            user.addProperty("sex", Integer.parseInt(sex));
        } else if (user.get("sex").getAsInt() != Integer.parseInt(sex)) {
            return Reply.fail("性别不可修改");
        }
        user.addProperty("nickname", nickname);
        user.addProperty("birthday", birthday.toString());
        return Reply.ok("保存成功", null);
    }

    /** The uploaded photo the face is to be checked against. */
    private Reply uploadPic(Req req, JsonObject user) {
        if (req.get("auditPic").isEmpty()) {
            return Reply.fail("请先上传照片");
        }
        user.addProperty("auditPic", req.get("auditPic"));
        return Reply.ok("上传成功", null);
    }

    /**
     * Starts a face check for the user's photo: the face service's code "200" and a certify id,
     * or its code "412" when there is no photo to check against.
     */
    private Reply initFaceVerify(Req req, JsonObject user) {
        JsonObject data = new JsonObject();
        if (user.get("auditPic").getAsString().isEmpty()) {
            data.addProperty("code", "412");
            data.addProperty("message", "请先上传认证照片");
            return Reply.ok("", data);
        }
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        certifyIds.put(req.userId, certifyId);
        JsonObject result = new JsonObject();
        result.addProperty("certifyId", certifyId);
        data.addProperty("code", "200");
        data.addProperty("message", "success");
        data.add("resultObject", result);
        return Reply.ok("", data);
    }

    /** Needs a started face check and the captured face; the comparison service is not available. */
    private Reply faceContrast(Req req, JsonObject user) {
        if (!certifyIds.containsKey(req.userId)) {
            return Reply.fail("请先进行人脸识别");
        }
        if (req.get("path").isEmpty()) {
            return Reply.fail("缺少人脸照片");
        }
        return Reply.fail("人脸比对服务不可用");
    }
}
