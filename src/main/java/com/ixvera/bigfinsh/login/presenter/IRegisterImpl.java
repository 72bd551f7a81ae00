/*
 * Contract for submitting a registration and fetching an agreement by config name.
 */
package com.ixvera.bigfinsh.login.presenter;

public interface IRegisterImpl {
    void registerRequest(String phone, String code, String pwd, String recommend);

    void registerAgreementRequest(String configName);
}
