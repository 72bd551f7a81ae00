/*
 * One province of the city picker's data, in the province.json shape: its name and its cities,
 * each city with its name and the names of its districts ("area").
 */
package com.ixvera.base.pickercity.bean;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
