/*
 * Builds lists of ServiceItemEntity objects from the constant arrays in ServiceResourcesData, one
 * list per nested data interface. A single instance, reached through getInstance, holds nine
 * cached lists that start out null. Each getter fills its list on the first call by walking that
 * interface's titles array and pairing each title with the money and percent at the same index.
 * Every later call returns that same list, so all callers share one mutable list per data set.
 */
package com.dradarel.userclient.utils.service.resources;

import com.dradarel.userclient.entity.ServiceItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in instance fields of the one shared object, so a list changed by one caller is
 * seen by every other caller.
 */
public class ServiceResourcesDataUtils {

    /**
     * Stays null until the first getInstance call creates the instance.
     */
    private static ServiceResourcesDataUtils serviceDataUtils;

    /**
     * Each list below stays null until its getter first runs. After that it holds the built items
     * and is never rebuilt or replaced.
     */
    private List<ServiceItemEntity> resourcesTopDataThis;
    private List<ServiceItemEntity> resourcesTopDataLast;
    private List<ServiceItemEntity> resourcesTopDataSame;

    private List<ServiceItemEntity> resourcesResourcesMainBottomThisOne;
    private List<ServiceItemEntity> resourcesResourcesMainBottomLastOne;
    private List<ServiceItemEntity> resourcesResourcesMainBottomSameOne;

    private List<ServiceItemEntity> resourcesResourcesMainBottomThisTwo;
    private List<ServiceItemEntity> resourcesResourcesMainBottomLastTwo;
    private List<ServiceItemEntity> resourcesResourcesMainBottomSameTwo;

    /**
     * Private, so getInstance is the only way to obtain an object and reach the cached lists.
     */
    private ServiceResourcesDataUtils() {
    }

    /**
     * Creates the instance only when none exists yet, then hands back that same object on every
     * call.
     */
    public static ServiceResourcesDataUtils getInstance() {
        if (serviceDataUtils == null) {
            serviceDataUtils = new ServiceResourcesDataUtils();
        }
        return serviceDataUtils;
    }

    /**
     * The null check means the loop runs once. Because the source arrays are empty, this returns
     * an empty list that stays cached, and later calls skip the build.
     */
    public List<ServiceItemEntity> getResourcesTopDataThis() {
        if (resourcesTopDataThis == null) {
            resourcesTopDataThis = new ArrayList<>();
            // The loop is bounded by the titles length alone. moneys and percent are read at the
            // same index, so a shorter moneys or percent array would throw
            // ArrayIndexOutOfBoundsException partway through, leaving a partly filled list cached.
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_THIS.titles.length; i++) {
                // A new entity per index, so no two entries in the list share an object.
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_THIS.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_THIS.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_THIS.percent[i]);
                resourcesTopDataThis.add(serviceItemEntity);
            }
        }
        return resourcesTopDataThis;
    }

    /**
     * Same build-once pattern as the current-year top list, fed from the previous-year top arrays.
     * Those arrays are empty too, so the cached list is empty.
     */
    public List<ServiceItemEntity> getResourcesTopDataLast() {
        if (resourcesTopDataLast == null) {
            resourcesTopDataLast = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_LAST.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_LAST.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_LAST.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_LAST.percent[i]);
                resourcesTopDataLast.add(serviceItemEntity);
            }
        }
        return resourcesTopDataLast;
    }

    /**
     * Same build-once pattern, fed from the year-on-year top arrays. Those are empty as well, so
     * the result is an empty list.
     */
    public List<ServiceItemEntity> getResourcesTopDataSame() {
        if (resourcesTopDataSame == null) {
            resourcesTopDataSame = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_SAME.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_SAME.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_SAME.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_TOP_DATA_SAME.percent[i]);
                resourcesTopDataSame.add(serviceItemEntity);
            }
        }
        return resourcesTopDataSame;
    }

    /**
     * Yields two items in title order. For example, item 0 gets money 1.2094930944E11 and percent
     * 74.8f, and item 1 gets 4.0748699648E10 and 25.2f.
     */
    public List<ServiceItemEntity> getResourcesMainBottomThisOne() {
        if (resourcesResourcesMainBottomThisOne == null) {
            resourcesResourcesMainBottomThisOne = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_ONE.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_ONE.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_ONE.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_ONE.percent[i]);
                resourcesResourcesMainBottomThisOne.add(serviceItemEntity);
            }
        }
        return resourcesResourcesMainBottomThisOne;
    }

    /**
     * Yields four items from the current-year second bottom data set, in the order its titles are
     * listed.
     */
    public List<ServiceItemEntity> getResourcesMainBottomThisTwo() {
        if (resourcesResourcesMainBottomThisTwo == null) {
            resourcesResourcesMainBottomThisTwo = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_TWO.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_TWO.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_TWO.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_THIS_TWO.percent[i]);
                resourcesResourcesMainBottomThisTwo.add(serviceItemEntity);
            }
        }
        return resourcesResourcesMainBottomThisTwo;
    }

    /**
     * Yields two items from the previous-year first bottom set. Item 0 gets money 1.20143478784E11
     * and percent 76.9f.
     */
    public List<ServiceItemEntity> getResourcesMainBottomLastOne() {
        if (resourcesResourcesMainBottomLastOne == null) {
            resourcesResourcesMainBottomLastOne = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_ONE.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_ONE.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_ONE.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_ONE.percent[i]);
                resourcesResourcesMainBottomLastOne.add(serviceItemEntity);
            }
        }
        return resourcesResourcesMainBottomLastOne;
    }

    /**
     * Yields four items from the previous-year second bottom set. Each title is paired with the
     * money and percent at its own index, so the order of the titles array decides which amount a
     * title receives.
     */
    public List<ServiceItemEntity> getResourcesMainBottomLastTwo() {
        if (resourcesResourcesMainBottomLastTwo == null) {
            resourcesResourcesMainBottomLastTwo = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_TWO.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_TWO.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_TWO.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_LAST_TWO.percent[i]);
                resourcesResourcesMainBottomLastTwo.add(serviceItemEntity);
            }
        }
        return resourcesResourcesMainBottomLastTwo;
    }

    /**
     * Builds one item per title, four in all, each taking the money and percent at the matching
     * index.
     */
    public List<ServiceItemEntity> getResourcesMainBottomSameOne() {
        if (resourcesResourcesMainBottomSameOne == null) {
            resourcesResourcesMainBottomSameOne = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_ONE.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_ONE.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_ONE.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_ONE.percent[i]);
                resourcesResourcesMainBottomSameOne.add(serviceItemEntity);
            }
        }
        return resourcesResourcesMainBottomSameOne;
    }

    /**
     * Yields four items from the year-on-year second bottom set, again pairing values by index
     * with the titles array as given.
     */
    public List<ServiceItemEntity> getResourcesMainBottomSameTwo() {
        if (resourcesResourcesMainBottomSameTwo == null) {
            resourcesResourcesMainBottomSameTwo = new ArrayList<>();
            for (int i = 0; i < ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_TWO.titles.length; i++) {
                ServiceItemEntity serviceItemEntity = new ServiceItemEntity();
                serviceItemEntity.setTitle(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_TWO.titles[i]);
                serviceItemEntity.setMoney(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_TWO.moneys[i]);
                serviceItemEntity.setPercent(ServiceResourcesData.RESOURCE_MAIN_BOTTOM_DATA_SAME_TWO.percent[i]);
                resourcesResourcesMainBottomSameTwo.add(serviceItemEntity);
            }
        }
        // Returns the cached list itself, not a copy, so any change a caller makes shows up in
        // later calls.
        return resourcesResourcesMainBottomSameTwo;
    }
}
