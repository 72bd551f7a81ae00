/*
 * One page of a paged list reply; depending on the endpoint the rows come in data or in records.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;
import java.util.List;

public class ListBean<T> implements Serializable {
    private List<T> data;
    private List<T> records;

    public List<T> getData() {
        return data;
    }

    public List<T> getRecords() {
        return records;
    }
}
