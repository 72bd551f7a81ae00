/*
 * Declares an empty HomeListBean type with no fields or behaviour.
 */
package com.ixvera.bigfinsh.home.bean;

public class HomeListBean {

}
