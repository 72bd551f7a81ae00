package com.ixvera.bigfinsh.settings.presenter;

public interface ICodeImpl {

    /**
     * 发送验证码
     * @param mobile 手机号
     * @param event 事件
     */
   void codeRequest(String mobile,String event);

   void checkCode(String password);
   void checkPhoneCode(String captcha, String mobile);
}
