/*
 * Turns the constant groups of ServiceWarnData into lists of ServiceItemWarnEntity, one list per
 * period, through a lazily created shared instance. Each getter builds its list on first call and
 * derives a second money figure from the first by the ratio of the two percentages. It then caches
 * the list, so later calls return the same list object.
 */
package com.dradarel.userclient.utils.service.taxwarn;

import com.dradarel.userclient.entity.ServiceItemWarnEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceWarnDataUtil {

    /**
     * Created on the first getInstance call and kept from then on, so every caller shares the same
     * cached lists.
     */
    private static ServiceWarnDataUtil serviceWarnDataUtil;

    /**
     * Each list stays null until its getter first runs, and null is what tells the getter to build
     * it.
     */
    private List<ServiceItemWarnEntity> warnMainThis;
    private List<ServiceItemWarnEntity> warnMainLast;
    private List<ServiceItemWarnEntity> warnMainSame;

    private ServiceWarnDataUtil() {

    }


    public static ServiceWarnDataUtil getInstance() {
        if (serviceWarnDataUtil == null) {
            serviceWarnDataUtil = new ServiceWarnDataUtil();
        }
        return serviceWarnDataUtil;
    }


    /**
     * 本期累计上缴
     */
    public List<ServiceItemWarnEntity> getWarnMainThis() {
        if(warnMainThis == null){
            warnMainThis = new ArrayList<>();
            // The loop is bounded by titles, so percent, percentTwo and money must be at least as
            // long or the indexing throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < ServiceWarnData.WARV_MAIN_THIS.titles.length; i++) {
                ServiceItemWarnEntity taxDevItemEntity = new ServiceItemWarnEntity();
                taxDevItemEntity.setTitle(ServiceWarnData.WARV_MAIN_THIS.titles[i]);
                taxDevItemEntity.setPercent(ServiceWarnData.WARV_MAIN_THIS.percent[i]);
                taxDevItemEntity.setPercentTwo(ServiceWarnData.WARV_MAIN_THIS.percentTwo[i]);
                taxDevItemEntity.setMoney(ServiceWarnData.WARV_MAIN_THIS.money[i]);
                // Scales money by percentTwo / percent; for the first item, 11167880000 × 2.27 /
                // 11.43 gives roughly 2.218 billion. percent must be nonzero for the result to
                // mean anything.
                taxDevItemEntity.setMoneyTwo(taxDevItemEntity.getMoney() * taxDevItemEntity.getPercentTwo() / taxDevItemEntity.getPercent());
                warnMainThis.add(taxDevItemEntity);
            }
        }
        // Returns the cached list itself, so any change a caller makes to it is seen by every
        // later caller.
        return warnMainThis;
    }

    /**
     * 上期累计上缴
     */
    public List<ServiceItemWarnEntity> getWarnMainLast() {
        if(warnMainLast == null){
            warnMainLast = new ArrayList<>();
            // The source arrays for this period are empty, so the loop never runs and an empty,
            // non-null list is cached.
            for (int i = 0; i < ServiceWarnData.WARV_MAIN_LAST.titles.length; i++) {
                ServiceItemWarnEntity taxDevItemEntity = new ServiceItemWarnEntity();
                taxDevItemEntity.setTitle(ServiceWarnData.WARV_MAIN_LAST.titles[i]);
                taxDevItemEntity.setPercent(ServiceWarnData.WARV_MAIN_LAST.percent[i]);
                taxDevItemEntity.setPercentTwo(ServiceWarnData.WARV_MAIN_LAST.percentTwo[i]);
                taxDevItemEntity.setMoney(ServiceWarnData.WARV_MAIN_LAST.money[i]);
                taxDevItemEntity.setMoneyTwo(taxDevItemEntity.getMoney() * taxDevItemEntity.getPercentTwo() / taxDevItemEntity.getPercent());
                warnMainLast.add(taxDevItemEntity);
            }
        }
        // After the first call this returns the same list without reading the constants again.
        return warnMainLast;
    }


    /**
     * 同期累计上缴
     */
    public List<ServiceItemWarnEntity> getWarnMainSame() {
        if(warnMainSame == null){
            warnMainSame = new ArrayList<>();
            // Empty source arrays here too leave the cached list empty but non-null.
            for (int i = 0; i < ServiceWarnData.WARV_MAIN_SAME.titles.length; i++) {
                ServiceItemWarnEntity taxDevItemEntity = new ServiceItemWarnEntity();
                taxDevItemEntity.setTitle(ServiceWarnData.WARV_MAIN_SAME.titles[i]);
                taxDevItemEntity.setPercent(ServiceWarnData.WARV_MAIN_SAME.percent[i]);
                taxDevItemEntity.setPercentTwo(ServiceWarnData.WARV_MAIN_SAME.percentTwo[i]);
                taxDevItemEntity.setMoney(ServiceWarnData.WARV_MAIN_SAME.money[i]);
                taxDevItemEntity.setMoneyTwo(taxDevItemEntity.getMoney() * taxDevItemEntity.getPercentTwo() / taxDevItemEntity.getPercent());
                warnMainSame.add(taxDevItemEntity);
            }
        }
        return warnMainSame;
    }

}
