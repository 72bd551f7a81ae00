/*
 * Declares an empty bean class with no fields or methods.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class HomePageTagBean {
}
