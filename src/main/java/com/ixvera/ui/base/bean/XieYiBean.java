/*
 * The agreement entry under the name the login and wallet screens use; same reply shape as
 * TreatyBean (title, description, configValue).
 */
package com.ixvera.ui.base.bean;

public class XieYiBean extends TreatyBean {
}
