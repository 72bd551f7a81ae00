/*
 * One order in full (my/myOrderInfo): both sides, the package and price, the appointment
 * time, place and remark, the status and payment flag, who met / finished it, and the creation,
 * finish and cancel times with the cancel reason. The fields it shares with a row of the order
 * list come from OrderListBean.RowsBean.
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class OrdersDetailBeam extends OrderListBean.RowsBean {
    private String address;
    private String remark;
    private String createTime;
    private String finshTime;
    private String cancelTime;
    private String reason;
    private String reasonContent;

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinshTime() {
        return finshTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonContent() {
        return reasonContent;
    }
}
