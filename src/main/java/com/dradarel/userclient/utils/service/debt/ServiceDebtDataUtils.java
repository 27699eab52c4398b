/*
 * Turns the constant arrays in ServiceDebtData into lists of ServiceItemEntity for the creditor
 * and debtor views, through one shared instance from getInstance. Each of the six getters builds
 * its list on first call from one nested constant group and caches it in a field, so later calls
 * return the same list object without rebuilding it. A caller that changes a returned list
 * therefore changes what every later caller sees.
 */
package com.dradarel.userclient.utils.service.debt;

import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.CREDITOR_MAIN_LAST;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.CREDITOR_MAIN_SAME;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.CREDITOR_MAIN_THIS;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.DEBT_MAIN_LAST;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.DEBT_MAIN_SAME;
import com.dradarel.userclient.utils.service.debt.ServiceDebtData.DEBT_MAIN_THIS;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚假数据的工具类
 */
public class ServiceDebtDataUtils {
    /**
     * The shared instance is created on the first getInstance call, and the private constructor
     * leaves that call as the only way to get one.
     */
    private static ServiceDebtDataUtils serviceDebtDataUtils;

    /**
     * Each cache field is null until its getter runs, and then holds the built list for the life
     * of the instance.
     */
    private List<ServiceItemEntity> debtMainThis;
    private List<ServiceItemEntity> debtMainLast;
    private List<ServiceItemEntity> debtMainSame;
    private List<ServiceItemEntity> creatorMainThis;
    private List<ServiceItemEntity> creatorMainLast;
    private List<ServiceItemEntity> creatorMainSame;

    private ServiceDebtDataUtils() {
    }

    public static ServiceDebtDataUtils getInstance() {
        if (serviceDebtDataUtils == null) {
            serviceDebtDataUtils = new ServiceDebtDataUtils();
        }
        return serviceDebtDataUtils;
    }

    /**
     * 公司债权列表
     */
    public List<ServiceItemEntity> getCreatorMainThis() {
        // Null is the only signal for an unbuilt list, so an empty source array yields an empty
        // list that is cached and never rebuilt.
        if (creatorMainThis == null) {
            creatorMainThis = new ArrayList<>();
            // The count comes from titles alone, while moneys and percents are read at the same
            // index. For CREDITOR_MAIN_THIS, three titles give three entities, and a titles array
            // longer than either other array would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < CREDITOR_MAIN_THIS.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(CREDITOR_MAIN_THIS.titles[i]);
                serviceItemEntity.setMoney(CREDITOR_MAIN_THIS.moneys[i]);
                // totalMoney from the constant group is not read; only each entry's own amount and
                // share are set on its entity.
                serviceItemEntity.setPercent(CREDITOR_MAIN_THIS.percents[i]);
                creatorMainThis.add(serviceItemEntity);
            }
        }
        return creatorMainThis;
    }

    public List<ServiceItemEntity> getCreatorMainLast() {
        if (creatorMainLast == null) {
            creatorMainLast = new ArrayList<>();
            // CREDITOR_MAIN_LAST has empty arrays, so this loop does not run and the cached result
            // is an empty list.
            for (int i = 0; i < CREDITOR_MAIN_LAST.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(CREDITOR_MAIN_LAST.titles[i]);
                serviceItemEntity.setMoney(CREDITOR_MAIN_LAST.moneys[i]);
                serviceItemEntity.setPercent(CREDITOR_MAIN_LAST.percents[i]);
                creatorMainLast.add(serviceItemEntity);
            }
        }
        return creatorMainLast;
    }

    public List<ServiceItemEntity> getCreatorMainSame() {
        if (creatorMainSame == null) {
            creatorMainSame = new ArrayList<>();
            // CREDITOR_MAIN_SAME is empty as well, so this also returns an empty list.
            for (int i = 0; i < CREDITOR_MAIN_SAME.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(CREDITOR_MAIN_SAME.titles[i]);
                serviceItemEntity.setMoney(CREDITOR_MAIN_SAME.moneys[i]);
                serviceItemEntity.setPercent(CREDITOR_MAIN_SAME.percents[i]);
                creatorMainSame.add(serviceItemEntity);
            }
        }
        return creatorMainSame;
    }

    /**
     * 公司债务列表
     */
    public List<ServiceItemEntity> getDebtMainThis() {
        if (debtMainThis == null) {
            debtMainThis = new ArrayList<>();
            // For DEBT_MAIN_THIS this makes four entities; the first gets the title at index 0,
            // money 24430250000.0 and percent 98.53.
            for (int i = 0; i < DEBT_MAIN_THIS.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(DEBT_MAIN_THIS.titles[i]);
                serviceItemEntity.setMoney(DEBT_MAIN_THIS.moneys[i]);
                serviceItemEntity.setPercent(DEBT_MAIN_THIS.percents[i]);
                debtMainThis.add(serviceItemEntity);
            }
        }
        return debtMainThis;
    }

    public List<ServiceItemEntity> getDebtMainLast() {
        if (debtMainLast == null) {
            debtMainLast = new ArrayList<>();
            for (int i = 0; i < DEBT_MAIN_LAST.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(DEBT_MAIN_LAST.titles[i]);
                serviceItemEntity.setMoney(DEBT_MAIN_LAST.moneys[i]);
                serviceItemEntity.setPercent(DEBT_MAIN_LAST.percents[i]);
                debtMainLast.add(serviceItemEntity);
            }
        }
        return debtMainLast;
    }

    public List<ServiceItemEntity> getDebtMainSame() {
        if (debtMainSame == null) {
            debtMainSame = new ArrayList<>();
            // DEBT_MAIN_SAME and DEBT_MAIN_LAST hold identical values, yet each getter builds and
            // caches its own separate list.
            for (int i = 0; i < DEBT_MAIN_SAME.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(DEBT_MAIN_SAME.titles[i]);
                serviceItemEntity.setMoney(DEBT_MAIN_SAME.moneys[i]);
                serviceItemEntity.setPercent(DEBT_MAIN_SAME.percents[i]);
                debtMainSame.add(serviceItemEntity);
            }
        }
        return debtMainSame;
    }

}
