/*
 * One photo or video of the user's album in the onboarding album screen: the same item as the
 * album's PhotoBean (address, type 1 photo / else video, checked and burn flags, id).
 */
package com.ixvera.bigfinsh.login;

import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;

public class PerfectAlbumBean extends PhotoBean {
}
