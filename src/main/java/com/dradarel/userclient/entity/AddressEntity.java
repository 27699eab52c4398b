/*
 * Carries a region choice as three ids set at construction plus three names filled in afterwards
 * by setters. Only the ids have getters.
 */
package com.dradarel.userclient.entity;

/**
 * A chosen address: ids and names of its province, city and district.
 */
public class AddressEntity {
    private long provinceId;
    private long cityId;
    private long districtId;
    private String province;
    private String city;
    private String district;

    /**
     * The no-argument constructor leaves every id at 0 and every name null.
     */
    public AddressEntity() {
    }

    public AddressEntity(long provinceId, long cityId, long districtId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
