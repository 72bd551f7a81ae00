/*
 * A text colour and background tint pair (colour resource ids) for a tag chip; the same
 * shape as mine_lib's ColorBean.
 */
package com.ixvera.bigfinsh.login.bean;

public class ColorBean extends com.ixvera.bigfinsh.mine_lib.bean.ColorBean {
}
