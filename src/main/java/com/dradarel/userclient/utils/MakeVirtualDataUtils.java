/*
 * Builds random demo data for the ledger screens from fixed labels. Each public static method
 * returns a new list of ServiceItemEntity rows or ServiceDebtDetailsEntity rows. Item rows pair
 * every label with the same value of 40000 and a percent from getRamPercent. The cash, income and
 * pay item lists are then sorted in reverse natural order. Detail lists either draw a random
 * amount for each row or repeat one constant row, and because no state is shared, each call gives
 * fresh random values.
 */
package com.dradarel.userclient.utils;

import com.dradarel.userclient.entity.ServiceDebtDetailsEntity;
import com.dradarel.userclient.entity.ServiceItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MakeVirtualDataUtils {

    /*
        货币资金
     */

    /**
     * 银行存款同业单位列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getCashBankList() {
        // Each label becomes one row, so this list has four entries, and only the getRamPercent
        // value differs between them.
        String[] ksNames = new String[]{"四川农商行", "成都银行", "中国银行", "中国农业银行"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        // Collections.reverseOrder() with no argument reverses the natural ordering, so
        // ServiceItemEntity's own compareTo decides the final order, not the label array. An
        // entity that is not Comparable would make this throw ClassCastException.
        Collections.sort(beanList, Collections.reverseOrder());
        return beanList;
    }

    /**
     * 其他货币资金单位列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getCashOtherList() {
        String[] ksNames = new String[]{"其他A", "其他B", "其他C", "其他D", "其他E", "其他F"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        // This is sorted the same way as the bank list, so the order of the six rows follows
        // compareTo in reverse rather than the letters in the labels.
        Collections.sort(beanList, Collections.reverseOrder());
        return beanList;
    }

    /**
     * 应收账款单位列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getCashDebtList() {
        String[] ksNames = new String[]{"步行街门店", "天府大道门店", "春熙路门店", "城南新街门店"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        Collections.sort(beanList, Collections.reverseOrder());
        return beanList;
    }

    /**
     * 应收账款单位列表详情
     *
     * @return
     */
    public static List<ServiceDebtDetailsEntity> getCashDebtDetailList() {
        List<ServiceDebtDetailsEntity> beanList = new ArrayList<>();
        // The loop index picks the label in the switch, so exactly three rows are built in a fixed
        // order, and the empty starting label is never used for i from 0 to 2.
        for (int i = 0; i < 3; i++) {
            // Math.random() is in [0, 1), so the amount lies in [156222, 312444); for example,
            // 0.25 gives 156222 + 39055.5 = 195277.5.
            double value = 156222 + Math.random() * 156222;
            String ksName = "";
            switch (i) {
                case 0:
                    ksName = "春熙路门店购买电脑";
                    break;
                case 1:
                    ksName = "步行街门店购买装修材料";
                    break;
                case 2:
                    ksName = "城南新街门店购买制冷设备";
                    break;
            }
            // The row text is the label and a fixed suffix joined by a hyphen, and these detail
            // rows are not sorted, so they stay in switch order.
            beanList.add(new ServiceDebtDetailsEntity(ksName + "-" + "中国工商银行", value));
        }
        return beanList;
    }

    /**
     * 银行存款详情
     *
     * @return
     */
    public static List<ServiceDebtDetailsEntity> getCashBankDetaiList() {
        List<ServiceDebtDetailsEntity> beanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // This uses the same random range and three-case switch as getCashDebtDetailList; only
            // the labels and the suffix differ.
            double value = 156222 + Math.random() * 156222;
            String ksName = "";
            switch (i) {
                case 0:
                    ksName = "中国工商银行";
                    break;
                case 1:
                    ksName = "中国银行";
                    break;
                case 2:
                    ksName = "中国建设银行";
                    break;
            }
            beanList.add(new ServiceDebtDetailsEntity(ksName + "-" + "兑换人民币", value));
        }
        return beanList;
    }

    /**
     * 其他货币资金详情
     *
     * @return
     */
    public static List<ServiceDebtDetailsEntity> getCashOtherDetaiList() {
        List<ServiceDebtDetailsEntity> beanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The amount range matches the other detail lists, so all three kinds of detail row
            // share the same scale.
            double value = 156222 + Math.random() * 156222;
            String ksName = "";
            switch (i) {
                case 0:
                    ksName = "设备折旧";
                    break;
                case 1:
                    ksName = "端午节员工福利";
                    break;
                case 2:
                    ksName = "员工团体活动";
                    break;
            }
            beanList.add(new ServiceDebtDetailsEntity(ksName + "-" + "中国工商银行", value));
        }
        return beanList;
    }

    /**
     * 收项单位列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getCashIncome() {
        String[] ksNames = new String[]{"收项A", "收项B", "收项C", "收项D", "收项E", "收项F"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        // getCashIncome and getCashPay follow the bank list pattern: six rows, each valued at
        // 40000, sorted with reverseOrder.
        Collections.sort(beanList, Collections.reverseOrder());
        return beanList;
    }

    /**
     * 支项单位列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getCashPay() {
        String[] ksNames = new String[]{"支项A", "支项B", "支项C", "支项D", "支项E", "支项F"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        Collections.sort(beanList, Collections.reverseOrder());
        return beanList;
    }

    /*
        存货账簿
     */

    /**
     * 存货科目列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getStockData() {
        // Unlike the cash lists, the stock and payable lists are not sorted, so their rows keep
        // the order of the label array.
        String[] ksNames = new String[]{"产成品", "原材料", "周转材料", "存货D", "存货E"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        return beanList;
    }

    /**
     * 科目列表下的商品列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getStockProductData() {
        String[] ksNames = new String[]{"产成品A", "产成品B", "产成品C", "产成品D", "产成品E", "产成品F"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        return beanList;
    }

    /**
     * 原材料列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getStockRewMData() {
        String[] ksNames = new String[]{"原材料A", "原材料B", "原材料C", "原材料D"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        return beanList;
    }

    /**
     * 周转材料列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getStockWorkMData() {
        String[] ksNames = new String[]{"周转材料A", "周转材料B"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        return beanList;
    }

    /**
     * 库存列表
     *
     * @return
     */
    public static List<ServiceDebtDetailsEntity> getStockDetailListData() {
        List<ServiceDebtDetailsEntity> beanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // All ten rows use the same constants. Only the timestamp, read from the clock as each
            // row is made, can differ, and rows made in the same millisecond share it.
            beanList.add(new ServiceDebtDetailsEntity(System.currentTimeMillis(), 156222.00, 156222.00, 15624886.00, "通过给XXXXXXX贷款"));
        }
        return beanList;
    }

    /**
     * 交易流水
     *
     * @return
     */
    public static List<ServiceDebtDetailsEntity> getDebtDetailListData() {
        List<ServiceDebtDetailsEntity> beanList = new ArrayList<>();
        // A row with zero amounts and null text is placed at index 0 and again at index 11, each
        // before a block of ten constant rows, giving 22 rows. Code that reads the text must
        // accept null.
        beanList.add(new ServiceDebtDetailsEntity(System.currentTimeMillis(), 0.00, 0.00, 0, null));
        for (int i = 0; i < 10; i++) {
            beanList.add(new ServiceDebtDetailsEntity(System.currentTimeMillis(), 156222.00, 156222.00, 15624886.00, "通过给XXXXXXX贷款"));
        }

        beanList.add(new ServiceDebtDetailsEntity(System.currentTimeMillis(), 0.00, 0.00, 0, null));
        for (int i = 0; i < 10; i++) {
            beanList.add(new ServiceDebtDetailsEntity(System.currentTimeMillis(), 156222.00, 156222.00, 15624886.00, "通过给XXXXXXX贷款"));
        }
        return beanList;
    }

    /**
     * 应付科目列表
     *
     * @return
     */
    public static List<ServiceItemEntity> getDebtData() {
        String[] ksNames = new String[]{"供应商A", "供应商B", "供应商C"};
        List<ServiceItemEntity> beanList = new ArrayList<>();
        for (int i = 0; i < ksNames.length; i++) {
            beanList.add(new ServiceItemEntity(ksNames[i], 40000f, getRamPercent()));
        }
        return beanList;
    }

    /**
     * Truncating a value in [30, 100) gives an int from 30 to 99; for example, Math.random() = 0.5
     * gives 30 + 35 = 65.
     */
    private static int getRamPercent() {
        return (int) (30 + Math.random() * 70);
    }
}
