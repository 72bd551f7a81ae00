/*
 * EventBus signal that the app language changed; BaseActivity recreates itself on it.
 */
package com.ixvera.ui.base.event;

public class RefreshLanguageEvent {
}
