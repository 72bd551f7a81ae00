/*
 * The place picked in the city picker: province, city and district names.
 */
package com.ixvera.base.pickercity;

public class AddressInfo {

    public String proviceName;
    public String cityName;
    public String districtName;
}
