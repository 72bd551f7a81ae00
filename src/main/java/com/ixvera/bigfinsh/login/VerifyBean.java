/*
 * The data of face/initFaceVerify: the result code and message of the face service, and the
 * certify id that starts the face check.
 */
package com.ixvera.bigfinsh.login;

public class VerifyBean {
    private String code;
    private String message;
    private ResultObjectBean resultObject;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultObjectBean getResultObject() {
        return resultObject;
    }

    public static class ResultObjectBean {
        private String certifyId;

        public String getCertifyId() {
            return certifyId;
        }
    }
}
