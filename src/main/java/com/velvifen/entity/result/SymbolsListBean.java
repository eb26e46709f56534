/*
 * Wraps a list of SymbolsDetailBean entries under one data property, which starts null.
 */
package com.velvifen.entity.result;

import java.util.List;

public class SymbolsListBean {
    private List<SymbolsDetailBean> data;

    public List<SymbolsDetailBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setData(List<SymbolsDetailBean> data) {
        this.data = data;
    }
}
