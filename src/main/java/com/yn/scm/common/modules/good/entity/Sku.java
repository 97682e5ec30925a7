/*
 * JPA entity for table GOOD_SKU whose only mapped field is a sequence-generated id.
 */
package com.yn.scm.common.modules.good.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * No equals or hashCode here or in AuditableModel, so instances compare by identity and two new
 * Skus are never equal.
 */
@Getter
@Setter
@Entity
@Table(name = "GOOD_SKU")
public class Sku extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GOOD_SKU_SEQ")
    @SequenceGenerator(name = "GOOD_SKU_SEQ", sequenceName = "GOOD_SKU_SEQ", allocationSize = 1)
    private Long id;
}
