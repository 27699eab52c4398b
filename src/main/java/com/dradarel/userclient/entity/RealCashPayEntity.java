package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Payments of a period, one entry per digest.
 */
public class RealCashPayEntity {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        // 摘要
        private String digest;
        /**
         * A boxed Double, so it may be null; unbox it only after a null check.
         */
        private Double money;
        /**
         * The share this digest takes of the period's payments.
         */
        private float ratio;

        public String getDigest() {
            return digest;
        }

        public Double getMoney() {
            return money;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
