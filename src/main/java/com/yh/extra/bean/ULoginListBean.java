/*
 * Holds the device's remembered logins as a list of name and password pairs, with getters and
 * setters on both levels so the list can be read from JSON, changed and written back.
 */
package com.yh.extra.bean;

import java.util.List;

/**
 * The accounts logged in with on this device, kept as JSON in the permanent preferences.
 */
public class ULoginListBean {
    /**
     * Null on a new bean until set or parsed, so callers must set a list before adding to it.
     */
    private List<ULoginBean> uLoginBeanList;

    public List<ULoginBean> getuLoginBeanList() {
        return uLoginBeanList;
    }

    public void setuLoginBeanList(List<ULoginBean> uLoginBeanList) {
        this.uLoginBeanList = uLoginBeanList;
    }

    public static class ULoginBean {
        private String uUserName;
        private String uPassword;

        public String getuUserName() {
            return uUserName;
        }

        public void setuUserName(String uUserName) {
            this.uUserName = uUserName;
        }

        public String getuPassword() {
            return uPassword;
        }

        public void setuPassword(String uPassword) {
            this.uPassword = uPassword;
        }
    }
}
