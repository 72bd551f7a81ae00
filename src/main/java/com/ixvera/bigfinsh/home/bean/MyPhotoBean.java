/*
 * One photo or video of the user's album (/api/v1/my/myPhotos): its id and address, type (1 photo,
 * otherwise video), checked (1 = verified as the user) and burn (1 = burns after reading): the
 * same shape as the album's PhotoBean.
 */
package com.ixvera.bigfinsh.home.bean;

import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;

public class MyPhotoBean extends PhotoBean {
}
