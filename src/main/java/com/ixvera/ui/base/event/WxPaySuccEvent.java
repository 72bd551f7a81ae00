/*
 * EventBus signal that a WeChat payment finished successfully; the recharge and activation screens
 * listen for it.
 */
package com.ixvera.ui.base.event;

public class WxPaySuccEvent {
}
