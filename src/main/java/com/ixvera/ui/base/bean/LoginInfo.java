/*
 * Per-user login record that AccountManger reads from storage under "LoginInfo" + user id; an
 * empty one stands in when nothing is stored or no screen is open.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
}
