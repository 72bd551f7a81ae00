/*
 * A user's home page reply parsed whole ({code, msg, data}): the user's profile (userVO), gift and
 * fan counts, tags, the viewer's relation to the user (follow, block, shield: 1 = yes) and the
 * days since the viewer last paid for the WeChat id and the price.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

import java.util.List;

/**
 * Nests three levels. PageBean wraps DataBean, which carries the counts and flags relative to the
 * viewer and holds the profile in UserVOBean and the tags as UserSignListBean items. Only
 * wechatLockDays and payPriceDays have setters, so they are the only values that code holding the
 * bean can change after it is built. No nested object or list is created here, so each level may
 * be null until it is filled.
 */
public class PageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserVOBean userVO;
        /**
         * Primitive ints default to 0 when never set, so a missing count or flag reads the same as
         * zero.
         */
        private int giftNum;
        private int fansCount;
        /**
         * May be null as well as empty, so check both before listing the tags.
         */
        private List<UserSignListBean> userSignList;
        private int isFollow;
        private int isBlack;
        private int isShield;
        private int wechatLockDays;
        private int payPriceDays;

        public UserVOBean getUserVO() {
            return userVO;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public int getFansCount() {
            return fansCount;
        }

        public List<UserSignListBean> getUserSignList() {
            return userSignList;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsBlack() {
            return isBlack;
        }

        public int getIsShield() {
            return isShield;
        }

        public int getWechatLockDays() {
            return wechatLockDays;
        }

        /**
         * Overwrites the held value in place, so any later read of this same object sees the new
         * day count.
         */
        public void setWechatLockDays(int wechatLockDays) {
            this.wechatLockDays = wechatLockDays;
        }

        public int getPayPriceDays() {
            return payPriceDays;
        }

        public void setPayPriceDays(int payPriceDays) {
            this.payPriceDays = payPriceDays;
        }

        public static class UserVOBean {
            private String id;
            private String avatar;
            private String myBackImg;
            private String nickname;
            /**
             * sex is an int while age, height and weight are strings, so those three need parsing
             * before any arithmetic.
             */
            private int sex;
            private String age;
            private String height;
            private String weight;
            private String introduction;
            private String wechat;
            private String address;
            /**
             * dimension and longitude default to 0.0, which is also a valid coordinate, so a zero
             * value cannot be told apart from a missing one.
             */
            private double dimension;
            private double longitude;
            private int showDistance;
            private int isOrder;
            private int orderType;
            /**
             * Only a count; this class holds no list of the packages themselves.
             */
            private int packageCount;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMyBackImg() {
                return myBackImg;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getHeight() {
                return height;
            }

            public String getWeight() {
                return weight;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getWechat() {
                return wechat;
            }

            public String getAddress() {
                return address;
            }

            public double getDimension() {
                return dimension;
            }

            public double getLongitude() {
                return longitude;
            }

            public int getShowDistance() {
                return showDistance;
            }

            public int getIsOrder() {
                return isOrder;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getPackageCount() {
                return packageCount;
            }
        }

        /**
         * Each tag is wrapped in an object holding just its name, so a list of names is built by
         * calling getSignName on each item.
         */
        public static class UserSignListBean {
            private String signName;

            public String getSignName() {
                return signName;
            }
        }
    }
}
