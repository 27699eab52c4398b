// Stand-in for the author's pay module: an Alipay order, the server's signed parameters.
package com.dorrerio.paylibrary.alipay;

public class AliPayOrder {

    private final String parameter;
    private final String sign;

    public AliPayOrder(String parameter, String sign) {
        this.parameter = parameter;
        this.sign = sign;
    }

    /** The order string the Alipay client takes: the parameters followed by their signature. */
    public String getOrderInfo() {
        return parameter + "&sign=" + sign;
    }
}
