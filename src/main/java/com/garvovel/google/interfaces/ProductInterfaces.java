package com.garvovel.google.interfaces;

import com.garvovel.google.bean.ProductGlobalBean;

import java.util.List;

/**
 * Receives the product list once the server list and Play's details are merged, or the error.
 */
public interface ProductInterfaces {
    void setProduct(List<ProductGlobalBean> list);

    void onError(String msg, String code);
}
