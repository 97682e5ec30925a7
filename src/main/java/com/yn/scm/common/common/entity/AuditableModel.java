/*
 * Empty mapped superclass; the entities extending it inherit no mapped fields from it.
 */
package com.yn.scm.common.common.entity;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AuditableModel {
}
