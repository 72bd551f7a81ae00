/*
 * One order cancellation reason of the dictionary: its text and value, plus the selection flag
 * the reason list keeps on it; the same shape as ReportBean.
 */
package com.ixvera.bigfinsh.order_lib.bean;

import com.ixvera.ui.base.bean.ReportBean;

public class CancelBean extends ReportBean {
}
