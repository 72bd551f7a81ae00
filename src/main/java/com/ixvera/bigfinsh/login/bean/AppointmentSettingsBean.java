/*
 * The appointment terms as login's AppointmentSettingsAdapter sees them: the list rows are the
 * packages, each with a name and an editable price.
 */
package com.ixvera.bigfinsh.login.bean;

public class AppointmentSettingsBean {

    public static class PackageVOListBean {
        private String packageName;
        private String packagePrice;

        public String getPackageName() {
            return packageName;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }
    }
}
