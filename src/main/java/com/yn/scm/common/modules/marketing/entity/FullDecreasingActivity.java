/*
 * JPA entity for a full-decrease marketing activity, stored in MARKETING_FULL_DECREASING_ACTIVITY.
 * It links lazily to a company, to SKUs and SMArchives through two join tables, and to
 * DiscountLadder rows that it owns through their fullDecreasingActivity field. Saving or deleting
 * the activity cascades to its ladder rows. Equality rests on the database id alone, and hashCode
 * is constant so that it stays stable across persist.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMainMarketingType;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMarketingType;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.Hibernate;

import lombok.Getter;
import lombok.Setter;

/**
 * Single-table inheritance means any subclass shares this table. Cacheable(false) keeps the entity
 * out of the second-level cache. Lombok supplies the other accessors.
 */
@Getter
@Setter
@Entity
@Cacheable(false)
@Table(name = "MARKETING_FULL_DECREASING_ACTIVITY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class FullDecreasingActivity extends AuditableModel {

    /**
     * With allocationSize 1, each insert takes one value from the sequence and none are reserved
     * ahead. The id stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ")
    @SequenceGenerator(name = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ",
            sequenceName = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ",
            allocationSize = 1)
    private Long id;

    /*
        活动名称
     */
    private String name;

    /*
        所属公司
     */
    @JoinColumn(name = "company")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Company company;

    /*
        开始时间
     */
    private LocalDateTime startTime;

    /*
        结束时间
     */
    private LocalDateTime endTime;

    /*
        活动规则
     */
    private String activityRules;

    /*
        满减营销方式
     */
    @Enumerated(EnumType.STRING)
    private FullDecreasingMarketingType fullDecreasingMarketingType;

    /*
        主营销方式
     */
    @Enumerated(EnumType.STRING)
    private FullDecreasingMainMarketingType fullDecreasingMainMarketingType;

    /*
        活动商品
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "marketing_full_decreasing_activity_sku", joinColumns = @JoinColumn(name = "marketing_full_decreasing_activity") , inverseJoinColumns = @JoinColumn(name = "sku"))
    private Set<Sku> sku;

    /*
        阶梯折扣
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "fullDecreasingActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<DiscountLadder> discountLadder;

    /*
        参与品鉴会
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "marketing_full_decreasing_activity_smarchives", joinColumns = @JoinColumn(name = "marketing_full_decreasing_activity") , inverseJoinColumns = @JoinColumn(name = "smarchives"))
    private Set<SMArchives> sMArchives;

    /*
        活动状态
     */
    @Enumerated(EnumType.STRING)
    private ActivityStatus activityStatus;

    /*
     *  活动附加属性
     * */
    private String attrs;

    /**
     * Written by hand so the accessor is spelled getsMArchives. Because a method with the same
     * name, ignoring case, already exists, Lombok adds no getter of its own for this field.
     */
    public Set<SMArchives> getsMArchives() {
        return sMArchives;
    }

    /**
     * Written by hand for the same reason as the getter, so Lombok adds no setter for this field.
     */
    public void setsMArchives(Set<SMArchives> sMArchives) {
        this.sMArchives = sMArchives;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses and Hibernate proxies, which extend this class.
        if (!(obj instanceof FullDecreasingActivity)) {
            return false;
        } else {
            // Ids are read through getId rather than the field, so a proxy hands back its id
            // through the getter.
            final FullDecreasingActivity other = (FullDecreasingActivity) obj;
            // Two unsaved instances are never equal, even with identical fields. An unsaved
            // instance still equals itself through the identity check above.
            if (this.getId() == null && other.getId() == null) {
                return false;
            }
            return Objects.equals(this.getId(), other.getId());
        }
    }

    /**
     * The hash cannot depend on the id, which changes from null to a value on persist. Otherwise
     * an entity put in a HashSet before saving could no longer be found after saving.
     */
    @Override
    public int hashCode() {
        // Every instance shares one hash bucket, so hashed collections of activities fall back to
        // equals and scan linearly.
        return 31;
    }

    /**
     * Null fields print as null, and text fields are wrapped in single quotes.
     */
    @Override
    public String toString() {
        // Lazy associations not yet loaded print as ?, so this needs no open persistence context.
        return "FullDecreasingActivity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", company=" + (Hibernate.isInitialized(company) ? company : "?") +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", activityRules='" + activityRules + '\'' +
                ", fullDecreasingMarketingType=" + fullDecreasingMarketingType +
                ", fullDecreasingMainMarketingType=" + fullDecreasingMainMarketingType +
                ", sku=" + (Hibernate.isInitialized(sku) ? sku : "?") +
                ", discountLadder=" + (Hibernate.isInitialized(discountLadder) ? discountLadder : "?") +
                ", sMArchives=" + (Hibernate.isInitialized(sMArchives) ? sMArchives : "?") +
                ", activityStatus=" + activityStatus +
                ", attrs='" + attrs + '\'' +
                '}';
    }
}
