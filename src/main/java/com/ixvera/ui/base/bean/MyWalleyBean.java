/*
 * The user's wallet: platform coins (bought), charm coins (earned) and the bill lines shown in the
 * wallet's detail lists.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;
import java.util.List;

public class MyWalleyBean implements Serializable {
    private double platformCoins;
    private double charmCoins;
    private List<AccountBillListBean> accountBillList;

    public double getPlatformCoins() {
        return platformCoins;
    }

    public double getCharmCoins() {
        return charmCoins;
    }

    public List<AccountBillListBean> getAccountBillList() {
        return accountBillList;
    }

    /*
     * One bill line: its title, time, sign ("+" or "-") and amount.
     */
    public static class AccountBillListBean implements Serializable {
        private String title;
        private String createTime;
        private String sign;
        private String changeMoney;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSign() {
            return sign;
        }

        public String getChangeMoney() {
            return changeMoney;
        }
    }
}
