/*
 * Two choices, DECREASE or DISCOUNT, for an activity's main marketing type.
 */
package com.yn.scm.common.modules.marketing.enums;

public enum FullDecreasingMainMarketingType {
    DECREASE, DISCOUNT
}
