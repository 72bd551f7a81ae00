package com.ixvera.bigfinsh.mine_lib.material.bean;

/**
 * FileName: PersonTagBean
 */

public class PersonTagBean {
}
