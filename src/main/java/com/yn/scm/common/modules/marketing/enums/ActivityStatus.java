/*
 * Three lifecycle states set on an activity: NOT_STARTED, IN_PROGRESS, ENDED.
 */
package com.yn.scm.common.modules.marketing.enums;

public enum ActivityStatus {
    NOT_STARTED, IN_PROGRESS, ENDED
}
