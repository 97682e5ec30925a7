/*
 * Two choices, FULL_AMOUNT or FULL_QUANTITY; the example activity uses FULL_AMOUNT.
 */
package com.yn.scm.common.modules.marketing.enums;

public enum FullDecreasingMarketingType {
    FULL_AMOUNT, FULL_QUANTITY
}
