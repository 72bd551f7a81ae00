/*
 * Contract for resetting a password using a phone number and code.
 */
package com.ixvera.bigfinsh.login.presenter;

public interface IForgetImpl {
    void forgetRequest(String mobile, String phone, String pwd);
}
