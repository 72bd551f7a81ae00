/*
 * One hot search word from the hot-word list.
 */
package com.ixvera.bigfinsh.search.bean;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
    private String word;

    public String getWord() {
        return word;
    }
}
