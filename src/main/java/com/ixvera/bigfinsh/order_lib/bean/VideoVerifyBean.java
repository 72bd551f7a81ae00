/*
 * The video verification terms of a user, as the order list holds them (no member is read).
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class VideoVerifyBean {
}
