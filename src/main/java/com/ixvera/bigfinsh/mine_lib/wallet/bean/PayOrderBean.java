/*
 * Reply of a paid order as handed to PayPresenter's view; no field is read.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class PayOrderBean {
}
