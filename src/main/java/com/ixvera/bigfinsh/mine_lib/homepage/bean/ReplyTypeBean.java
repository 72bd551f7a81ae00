/*
 * One report reason (text shown, title and value sent), plus the selection flag the reason list
 * keeps on it; the same shape as ReportBean.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

import com.ixvera.ui.base.bean.ReportBean;

public class ReplyTypeBean extends ReportBean {
}
