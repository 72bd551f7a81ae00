/*
 * Declares an empty type with no fields or methods.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class WithdrawBean {
}
