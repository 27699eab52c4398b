/*
 * View contract for a stock screen that adds two callbacks to the message contract, one filling
 * the top summary with a stock name and one filling the warning list below.
 */
package com.dradarel.userclient.uis.activities.views;

import com.dradarel.userclient.entity.RealStockWarning;
import com.dradarel.userclient.entity.stocks.StockAll;

import java.util.List;

public interface CompanyStockView extends BaseView {
    /**
     * 填充顶部数据
     *
     * @param stockAll
     */
    void initTopStockData(StockAll stockAll, String stockName);

    /**
     * 填充预警数据
     *
     * @param allStocks
     */
    void initButtomWarnData(List<RealStockWarning> allStocks);
}
