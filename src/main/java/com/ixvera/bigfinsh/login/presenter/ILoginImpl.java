/*
 * Contract for phone-password, phone-code and unionId-based login requests.
 */
package com.ixvera.bigfinsh.login.presenter;

public interface ILoginImpl {
    void loginRequest(String phone, String pwd);

    void codeLoginRequest(String phone, String code);

    void socialLoginRequest(String unionId);
}
