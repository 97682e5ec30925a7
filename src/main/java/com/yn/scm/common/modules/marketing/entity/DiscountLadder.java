/*
 * JPA entity for one ladder tier in MARKETING_DISCOUNT_LADDER, holding a sequence-generated id and
 * a link to its activity.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "MARKETING_DISCOUNT_LADDER")
public class DiscountLadder extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_DISCOUNT_LADDER_SEQ")
    @SequenceGenerator(name = "MARKETING_DISCOUNT_LADDER_SEQ", sequenceName = "MARKETING_DISCOUNT_LADDER_SEQ", allocationSize = 1)
    private Long id;

    /**
     * This field is written to the full_decreasing_activity join column, so a tier with it left
     * null is stored without a parent; LAZY lets the provider defer loading the activity until it
     * is accessed.
     */
    @JoinColumn(name = "full_decreasing_activity")
    @ManyToOne(fetch = FetchType.LAZY)
    private FullDecreasingActivity fullDecreasingActivity;
}
