/*
 * One bill of the virtual coin list; the wallet screen receives the list but reads no field.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class MoneyDetailBean {
}
