/*
 * Declares an empty class; it holds no data and no behaviour.
 */
package com.dradarel.userclient.entity.new_service;

public class FinancialRecordEntity {

}
