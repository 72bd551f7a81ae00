/*
 * Income statistics reply: the total income and one page of income bills (title, sign and amount,
 * the paying user's nickname and the time).
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import java.util.List;

/**
 * Mirrors the reply's nesting: the total sits at the top, and the bills sit two levels down in
 * biiList.rows. A reader therefore goes through getBiiList().getRows(). Neither nested level is
 * created here, so either one may be null.
 */
public class IncomeStatisticsBean {
    /**
     * Kept as text, not a number, so any sum or formatting is left to the reader.
     */
    private String count;
    private BiiListBean biiList;

    public String getCount() {
        return count;
    }

    public BiiListBean getBiiList() {
        return biiList;
    }

    public static class BiiListBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String title;
            private String sign;
            /**
             * A string as well; the sign travels in its own field, so a reader joins the two for
             * display.
             */
            private String changeMoney;
            private String nickname;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getSign() {
                return sign;
            }

            public String getChangeMoney() {
                return changeMoney;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
