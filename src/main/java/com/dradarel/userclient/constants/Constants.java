package com.dradarel.userclient.constants;

/**
 * Every field here is a compile-time constant that gets inlined into callers, so callers must be
 * recompiled after a value changes.
 */
public interface Constants {

    //数据请求数量
    int DEFAULT_REQUEST_SIZE = 15;

    //订单状态
    interface OrderStatus {
        /**
         * These are the same strings as in PayState, minus IN_REFUND, which exists only in
         * PayState.
         */
        String CANCEL = "CANCEL";//取消
        String FAILED = "FAILED";//租赁失败
        String FINISH = "FINISH";//完成订单
        String IN_SERVER = "IN_SERVER";//服务中
        String PAID = "PAID";//已付款
        String PRE = "PRE";//预约中
        String STOP = "STOP";//暂停服务
        String UNPAID = "UNPAID";//未付款
        String UN_COMMENT = "UN_COMMENT";//待评论
        String UN_SERVER = "UN_SERVER";//待服务
    }

    /**
     * MATERIAL_WARNIN holds "MATERIAL_WARNING"; compare against the value, not the constant name.
     */
    interface ServiceMessageType {
        /*底稿问题消息*/
        String MATERIAL_WARNIN = "MATERIAL_WARNING";
        /*税务预警消息*/
        String TAX_WARNING = "TAX_WARNING";
        /*债权消息*/
        String CREDITOR_RIGHT = "CREDITOR_RIGHT";
        /*债务风险消息*/
        String DEBT = "DEBT";
        /*服务到期消息*/
        String SERVICE_OVERDUE = "SERVICE_OVERDUE";
    }

    interface CashLostType {
        String RECEIPT = "RECEIPT";//应收
        String PAY = "PAY";//应付
    }

    interface CashType {
        String BANK = "BANK";//银行借款
        String CASH = "CASH";//自有资金
        String ELSE = "ELSE";//其他
    }

    /***
     * 图表服务中 营业收入
     * 成本
     * 毛利
     * 保留利润
     */
    interface RevenueType {
        String OPERATING_RECEIPT = "OPERATING_RECEIPT";//营业收入
        String OPERATIONAL_COST = "OPERATIONAL_COST";//成本
        String OPERATIONAL_PROFIT = "OPERATIONAL_PROFIT";//毛利
        String RETAINED_PROFIT = "RETAINED_PROFIT";//保留利润

    }

    /***
     * 图表服务中 毛利率
     * 利润率
     * 同比增长率
     */
    interface RateType {
        /**
         * GROSSPROFITRAT holds "GROSSPROFITRATE", so name and value differ by one letter.
         */
        String GROSSPROFITRAT = "GROSSPROFITRATE";//毛利率
        String PROFITMARGIN = "PROFITMARGIN";//利润率
        String RATEOFRISE = "RATEOFRISE";//同比增长率

    }

    /***
     * 图表服务中收益账单查询
     */
    interface GainType {
        /**
         * SONNAME sends "BUSINESS_UNIT" and GUEST sends "CUSTOM"; the string values are what get
         * matched, not the names.
         */
        String SONNAME = "BUSINESS_UNIT";//子公司
        String PRODUCT = "PRODUCT";//商品
        String GUEST = "CUSTOM";//客户

    }

    /***
     * 图表服务中 资产负债表
     * 总资产
     * 总负债
     * 所有者权益（成品资）
     */
    interface PropertyType {
        String TOTAL_PROPERTY = "TOTAL_PROPERTY";//总资产
        String TOTAL_LIABILITY = "TOTAL_LIABILITY";//总负债
        /**
         * ENTIRELY_PROPERTY carries "TOTAL_EQUITY".
         */
        String ENTIRELY_PROPERTY = "TOTAL_EQUITY";//所有者权益（成品资）

    }

    /***
     * 图表服务中 资金流动
     * 资金去向(债务)
     *资金来源(债权)
     */
    interface MoenyType {
        String FUND_SOURCE = "FUND_SOURCE";//资金来源
        String FUND_OCCUPATION = "FUND_OCCUPATION";//资金去向

    }


    //1升序 0 倒叙
    interface OrderType {
        /**
         * Sort flag: 0 means descending and 1 means ascending.
         */
        int DESC = 0;
        int ASC = 1;
    }

    //付款方式
    interface PayWay {
        /*线下付款*/
        String LINE_DOWN = "LINE_DOWN";
        /*微信*/
        String WECHAT = "WECHAT";
        /*支付宝*/
        String ALIPAY = "ALIPAY";
        /*银联*/
        String UNIONPAY = "UNIONPAY";
    }

    //付款状态
    interface PayState {
        /*未付款*/
        String UNPAID = "UNPAID";
        /*已付款*/
        String PAID = "PAID";
        /*租赁失败*/
        String FAILED = "FAILED";
        /*预约中*/
        String PRE = "PRE";
        /*待服务*/
        String UN_SERVER = "UN_SERVER";
        /*服务中*/
        String IN_SERVER = "IN_SERVER";
        /*暂停服务*/
        String STOP = "STOP";
        /*完成订单*/
        String FINISH = "FINISH";
        /*待评论*/
        String UN_COMMENT = "UN_COMMENT";
        /*取消*/
        String CANCEL="CANCEL";
        /*退款中*/
        String IN_REFUND = "IN_REFUND";
    }

    /**
     * 网页静态内容类型
     */

    interface StaticResourcesType {
        int ABOUT_US = 1;//"关于我们"
        int SERVICE_INTRODUCE = 2;//"服务介绍"
        int AUTHENTICATION_RULE = 3;//"认证规则"
        int REGISTER_AGREEMENT = 4;//"注册协议"
        int READ_HELP = 5;//"阅读帮助"
        int ASK_NOTICE = 6;//"咨询须知"
        /**
         * 19 breaks the 1 to 6 run, so do not loop over a contiguous range to cover every type.
         */
        int REGISTER_PRIVATE = 19;

    }

    /**
     * 图表服务中图表的类型
     */

    interface ServiceChartType {
        /**
         * Chart ids run 1 to 7 with no gaps.
         */
        int CHART_RESOURCES = 1;//"资产负债表"
        int CHART_GAIN = 2;//"收益账单表"
        int CHART_CASH = 3;//"资金流动表"
        int CHART_INVENTORY = 4;//"存货周转表"
        int CHART_CREDITOR = 5;//"债权报表
        int CHART_DEBT = 6;//"债务风险表
        int CHART_INVENTORY_M = 7;//"存货盘点表"
    }


    /**
     * 消息类型
     */
    interface MessageType {
        /*系统消息*/
        String SYSTEM = "SYSTEM";
        /*提问消息*/
        String QUESTION = "QUESTION";
        /*商学院消息*/
        String ACADEMY = "ACADEMY";
        /*后台消息*/
        String BACKEND = "BACKEND";
    }

}
