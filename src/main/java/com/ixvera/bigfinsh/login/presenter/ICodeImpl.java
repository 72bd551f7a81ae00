/*
 * Contract for asking the server to send an SMS code.
 */
package com.ixvera.bigfinsh.login.presenter;

public interface ICodeImpl {
    void codeRequest(String phone, String event);
}
