package com.garvovel.google.bean;

/**
 * Reply of /app/pay/order/create. status is "SUCCESS" (orderId is the new server order),
 * "DEALING" (an earlier order is still being processed) or another value, with content as the
 * message to show.
 */
public class CreateBean {

    String status;
    String orderId;
    String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
