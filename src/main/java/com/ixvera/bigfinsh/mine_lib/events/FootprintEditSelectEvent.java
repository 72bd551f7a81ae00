package com.ixvera.bigfinsh.mine_lib.events;

/**
 * 编辑进入选择删除
 */
public class FootprintEditSelectEvent {
}
