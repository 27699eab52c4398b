/*
 * Turns the constant arrays of ServiceStockData into lists of ServiceItemEntity through a single
 * shared instance from getInstance. Each getter builds its list on first call by walking one data
 * set's titles, moneys and percents at the same index, caches it in a field, and returns that same
 * list on every later call. The cached lists are never rebuilt or cleared here, so any change a
 * caller makes to a returned list or its entities is seen by all later callers.
 */
package com.dradarel.userclient.utils.service.stock;

import com.dradarel.userclient.entity.ServiceItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceStockDataUtils {
    /**
     * Holds the lazily created instance; it stays null until the first getInstance call.
     */
    private static ServiceStockDataUtils serviceStockDataUtils;

    /**
     * Private so that instances come only from getInstance.
     */
    private ServiceStockDataUtils() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every call after it.
     */
    public static ServiceStockDataUtils getInstance() {
        if (serviceStockDataUtils == null) {
            serviceStockDataUtils = new ServiceStockDataUtils();
        }
        return serviceStockDataUtils;
    }

    /**
     * Cache for getStockMainTopThis; null means not built yet, and after the first build it keeps
     * its value.
     */
    private List<ServiceItemEntity> stockMainTopThis;

    /**
     * Builds one entity per title, giving two entities for the THIS top set. The title, money and
     * percent at index i go into entity i, so list order follows array order.
     */
    public List<ServiceItemEntity> getStockMainTopThis() {
        if (stockMainTopThis == null) {
            stockMainTopThis = new ArrayList<>();
            // The loop is bounded by titles.length alone; if moneys or percents were shorter, the
            // lookups below would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_TOP_THIS.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_TOP_THIS.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_TOP_THIS.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_TOP_THIS.percents[i]);
                stockMainTopThis.add(itemEntity);
            }
        }
        // Returns the cached list itself rather than a copy, so callers share it.
        return stockMainTopThis;
    }

    private List<ServiceItemEntity> stockMainTopLast;

    /**
     * Same build as getStockMainTopThis, reading the LAST top arrays.
     */
    public List<ServiceItemEntity> getStockMainTopLast() {
        if (stockMainTopLast == null) {
            stockMainTopLast = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_TOP_LAST.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_TOP_LAST.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_TOP_LAST.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_TOP_LAST.percents[i]);
                stockMainTopLast.add(itemEntity);
            }
        }
        return stockMainTopLast;
    }

    private List<ServiceItemEntity> stockMainTopSame;

    /**
     * Reads the SAME top arrays, whose values equal the LAST ones, but into its own cached list
     * and entities.
     */
    public List<ServiceItemEntity> getStockMainTopSame() {
        if (stockMainTopSame == null) {
            stockMainTopSame = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_TOP_SAME.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_TOP_SAME.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_TOP_SAME.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_TOP_SAME.percents[i]);
                stockMainTopSame.add(itemEntity);
            }
        }
        return stockMainTopSame;
    }

    private List<ServiceItemEntity> stockMainBottomOneThis;

    /**
     * Yields four entities whose moneys sum to 3.66713E+9 (1.466852E+9 + 1.100139E+9 + 7.33426E+8
     * + 3.66713E+8).
     */
    public List<ServiceItemEntity> getStockMainBottomOneThis() {
        if (stockMainBottomOneThis == null) {
            stockMainBottomOneThis = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_ONE.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_ONE.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_ONE.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_ONE.percents[i]);
                stockMainBottomOneThis.add(itemEntity);
            }
        }
        return stockMainBottomOneThis;
    }

    private List<ServiceItemEntity> stockMainBottomOneLast;

    /**
     * Same pattern over the LAST one set; moneys are 40/30/20/10 percent shares of 3.27211E+9.
     */
    public List<ServiceItemEntity> getStockMainBottomOneLast() {
        if (stockMainBottomOneLast == null) {
            stockMainBottomOneLast = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_ONE.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_ONE.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_ONE.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_ONE.percents[i]);
                stockMainBottomOneLast.add(itemEntity);
            }
        }
        return stockMainBottomOneLast;
    }

    private List<ServiceItemEntity> stockMainBottomOneSame;

    /**
     * Uses the same moneys and percents as the LAST one set but a different title order, so titles
     * pair with other amounts.
     */
    public List<ServiceItemEntity> getStockMainBottomOneSame() {
        if (stockMainBottomOneSame == null) {
            stockMainBottomOneSame = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_ONE.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_ONE.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_ONE.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_ONE.percents[i]);
                stockMainBottomOneSame.add(itemEntity);
            }
        }
        return stockMainBottomOneSame;
    }

    private List<ServiceItemEntity> stockMainBottomTwoThis;

    /**
     * Yields three entities; the float percents 50, 33.33 and 16.7 come straight from the data and
     * are not computed from the moneys.
     */
    public List<ServiceItemEntity> getStockMainBottomTwoThis() {
        if (stockMainBottomTwoThis == null) {
            stockMainBottomTwoThis = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_TWO.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_TWO.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_TWO.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_THIS_TWO.percents[i]);
                stockMainBottomTwoThis.add(itemEntity);
            }
        }
        return stockMainBottomTwoThis;
    }

    private List<ServiceItemEntity> stockMainBottomTwoLast;

    /**
     * Same pattern over the LAST two set, whose moneys are halves, thirds and sixths of
     * 4.00354E+8.
     */
    public List<ServiceItemEntity> getStockMainBottomTwoLast() {
        if (stockMainBottomTwoLast == null) {
            stockMainBottomTwoLast = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_TWO.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_TWO.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_TWO.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_LAST_TWO.percents[i]);
                stockMainBottomTwoLast.add(itemEntity);
            }
        }
        return stockMainBottomTwoLast;
    }

    private List<ServiceItemEntity> stockMainBottomTwoSame;

    /**
     * Reads the SAME two set: LAST two moneys with titles in another order.
     */
    public List<ServiceItemEntity> getStockMainBottomTwoSame() {
        if (stockMainBottomTwoSame == null) {
            stockMainBottomTwoSame = new ArrayList<>();
            for (int i = 0; i < ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_TWO.titles.length; i++) {
                ServiceItemEntity itemEntity = new ServiceItemEntity();
                itemEntity.setTitle(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_TWO.titles[i]);
                itemEntity.setMoney(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_TWO.moneys[i]);
                itemEntity.setPercent(ServiceStockData.STOCK_MAIN_BOTTOM_DATA_SAME_TWO.percents[i]);
                stockMainBottomTwoSame.add(itemEntity);
            }
        }
        // As with every getter here, returns the shared cached list.
        return stockMainBottomTwoSame;
    }
}
