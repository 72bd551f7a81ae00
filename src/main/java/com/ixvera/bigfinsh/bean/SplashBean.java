/*
 * One launch guide entry from guideConfig/querygGuideConfigList; the splash screen only tests
 * whether the list is empty, so the entry carries no fields of its own here.
 */
package com.ixvera.bigfinsh.bean;

import java.io.Serializable;

public class SplashBean implements Serializable {
}
