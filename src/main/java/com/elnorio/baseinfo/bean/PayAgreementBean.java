package com.elnorio.baseinfo.bean;

/**
 * Result of /app/pay/getAccountPayAgreement: the account's auto-renewal agreement (status SIGNED while it renews),
 * the product it renews, and the next renewal's date and price.
 */
public class PayAgreementBean {
    public String agreementNo;
    public String productId;
    public String productName;
    public String status;
    public String payChannel;
    public String nextPayTime;
    public String nextPayPrice;
    public String vipExpireTime;

    public boolean isSigned() {
        return "SIGNED".equals(status);
    }
}
