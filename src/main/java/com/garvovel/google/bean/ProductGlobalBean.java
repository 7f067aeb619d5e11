/*
 * Mutable product record that ProductGoogleBean.updateBean fills from a server product, with the
 * billing library's ProductDetails and purchase tokens attached separately. Most values are kept
 * as strings and no setter checks or converts input, so callers parse prices and counts
 * themselves. Every accessor only reads or writes one field.
 */
package com.garvovel.google.bean;

import com.android.billingclient.api.ProductDetails;

public class ProductGlobalBean {

    /**
     * Filled from ProductGoogleBean.autoType by updateBean.
     */
    String autoPay;
    /**
     * Second hyphen-separated segment of the source goodsId, so "12-3" gives "3". It is an empty
     * string when there is no hyphen.
     */
    String childGoodsId;
    /**
     * updateBean sets this to an empty string and puts a "$" into showPrice instead.
     */
    String currencySymbols;
    String discountPrice;
    String extend;
    String firstPrice;
    /**
     * Filled from ProductGoogleBean.firstDay.
     */
    String freeDays;
    /**
     * First hyphen-separated segment of the source goodsId, or the whole id when it has no hyphen.
     */
    String goodsId;
    /**
     * Filled from ProductGoogleBean.days.
     */
    String num;
    /**
     * Filled from ProductGoogleBean.price.
     */
    String originalPrice;
    String remark;
    String tag;
    /**
     * Filled from ProductGoogleBean.productName.
     */
    String title;
    /**
     * Filled from ProductGoogleBean.productId.
     */
    String paySaleId;
    String type;
    /**
     * updateBean builds this as "$" plus discountPrice, so "4.99" gives "$4.99".
     */
    String showPrice;

    /**
     * Stays false until setCanFree is called; updateBean never sets it.
     */
    boolean isCanFree = false;
    String payToken;
    String payFreeToken;
    /**
     * By the billing library's convention, micros are the price times one million, e.g. 4.99
     * becomes 4990000, held here as a double.
     */
    double priceAmountMicros;
    String priceCurrencyCode;
    /**
     * The only private field; the others are package-private, so code in this package can read or
     * write them directly.
     */
    private ProductDetails productDetails;

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public double getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public void setPriceAmountMicros(double priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public boolean isCanFree() {
        return isCanFree;
    }

    public void setCanFree(boolean canFree) {
        isCanFree = canFree;
    }

    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public String getPayFreeToken() {
        return payFreeToken;
    }

    public void setPayFreeToken(String payFreeToken) {
        this.payFreeToken = payFreeToken;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetail) {
        this.productDetails = productDetail;
    }

    public String getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public String getChildGoodsId() {
        return childGoodsId;
    }

    public void setChildGoodsId(String childGoodsId) {
        this.childGoodsId = childGoodsId;
    }

    public String getCurrencySymbols() {
        return currencySymbols;
    }

    public void setCurrencySymbols(String currencySymbols) {
        this.currencySymbols = currencySymbols;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPaySaleId() {
        return paySaleId;
    }

    public void setPaySaleId(String paySaleId) {
        this.paySaleId = paySaleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
