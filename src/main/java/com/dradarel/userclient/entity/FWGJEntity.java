package com.dradarel.userclient.entity;

import java.util.List;

/**
 * The service stewards of a company, one entry per order.
 */
public class FWGJEntity {
    /**
     * One entry per order; null when the JSON has no content.
     */
    private List<FWGJContentEntity> content;

    public List<FWGJContentEntity> getContent() {
        return content;
    }
}
