/*
 * Holds one server-side product, paired with billing data from either the older SkuDetails type or
 * the newer ProductDetails type. updateBean turns it into a ProductGlobalBean, copying most fields
 * under different names. It also splits a hyphenated goodsId into parent and child ids and builds
 * a dollar-prefixed display price. skuDetail, productDetails, couponFlag and goodsIdType are not
 * carried across by updateBean.
 */
package com.garvovel.google.bean;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

public class ProductGoogleBean {

    private String autoType;
    private String discountPrice;
    private String goodsId;
    private String goodsIdType;
    private String price;
    private String productId;
    private String productName;
    /**
     * Starts as an empty string, so updateBean passes an empty remark instead of null when
     * setRemarks was never called.
     */
    private String remarks="";
    private String tag;
    private String firstPrice;
    private String type;

    /**
     * Copied into ProductGlobalBean.num.
     */
    private String days;

    private ProductDetails productDetails;

    private String extend;

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    /**
     * Declared after its accessors; updateBean copies it into freeDays.
     */
    private String firstDay;
    private String couponFlag;


    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getGoodsIdType() {
        return goodsIdType;
    }

    public void setGoodsIdType(String goodsIdType) {
        this.goodsIdType = goodsIdType;
    }

    /**
     * Kept alongside productDetails; updateBean copies neither into the new bean.
     */
    private SkuDetails skuDetail;
    public SkuDetails getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(SkuDetails skuDetail) {
        this.skuDetail = skuDetail;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetail) {
        this.productDetails = productDetail;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    /**
     * Builds a new ProductGlobalBean on each call and leaves this bean unchanged. goodsId must be
     * set first, because it is read without a null check.
     */
    public ProductGlobalBean updateBean(){
        ProductGlobalBean globalBean = new ProductGlobalBean();
        globalBean.setAutoPay(autoType);
        // The currency symbol is not kept here; it only appears inside showPrice below.
        globalBean.setCurrencySymbols("");

        globalBean.setDiscountPrice(discountPrice);
        globalBean.setExtend(extend);
        globalBean.setFirstPrice(firstPrice);
        globalBean.setFreeDays(firstDay);


        //处理处理goodsId,属性值改造
        if (goodsId.contains("-")){
            // "-" is a literal in the split pattern. "12-3" gives goodsId "12" and child "3", and
            // only the first two segments are used.
            String goodsIds[] = goodsId.split("-");
            globalBean.setGoodsId(goodsIds[0]);
            globalBean.setChildGoodsId(goodsIds[1]);
        }else {
            globalBean.setGoodsId(goodsId);
            // With no hyphen the child id is an empty string, not null.
            globalBean.setChildGoodsId("");
        }

        // Field names change here: days goes to num, price to originalPrice, productName to title
        // and productId to paySaleId.
        globalBean.setNum(days);
        globalBean.setOriginalPrice(price);
        globalBean.setRemark(remarks);
        globalBean.setTag(tag);
        globalBean.setTitle(productName);
        globalBean.setPaySaleId(productId);
        globalBean.setType(type);
        // The prefix is a fixed dollar sign, so discountPrice "4.99" gives "$4.99".
        globalBean.setShowPrice("$"+discountPrice);
        

        return globalBean;
    }
}
