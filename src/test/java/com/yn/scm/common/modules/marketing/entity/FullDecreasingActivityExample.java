/*
 * Builds one populated activity graph and round-trips it through the scm persistence unit.
 * newActivity sets the scalar fields and attaches a new Company, two Skus, two ladder tiers and
 * one SMArchives, none of them persisted yet; the test class reuses it by static import. main
 * persists the graph in one transaction, then reads it back through a second entity manager and
 * prints it.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMainMarketingType;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMarketingType;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class FullDecreasingActivityExample {

    static FullDecreasingActivity newActivity() {
        FullDecreasingActivity activity = new FullDecreasingActivity();
        activity.setName("Spring sale");
        activity.setStartTime(LocalDateTime.of(2027, 3, 1, 8, 30));
        activity.setEndTime(LocalDateTime.of(2027, 3, 31, 22, 0));
        activity.setActivityRules("100 off every 1000");
        activity.setFullDecreasingMarketingType(FullDecreasingMarketingType.FULL_AMOUNT);
        activity.setFullDecreasingMainMarketingType(FullDecreasingMainMarketingType.DECREASE);
        activity.setActivityStatus(ActivityStatus.NOT_STARTED);
        activity.setAttrs("online");
        activity.setCompany(new Company());
        // Set.of throws on duplicate elements; the two new Skus count as distinct only because Sku
        // keeps identity equality.
        activity.setSku(Set.of(new Sku(), new Sku()));
        // Copied into an ArrayList because List.of is immutable and the test later calls removeIf
        // on this list.
        activity.setDiscountLadder(new ArrayList<>(List.of(new DiscountLadder(), new DiscountLadder())));
        // Each tier's fullDecreasingActivity feeds its join column, so unset tiers would be stored
        // without a parent.
        activity.getDiscountLadder().forEach(tier -> tier.setFullDecreasingActivity(activity));
        activity.setsMArchives(Set.of(new SMArchives()));
        return activity;
    }

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("scm");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        FullDecreasingActivity activity = newActivity();
        em.persist(activity);
        em.getTransaction().commit();
        em.close();

        // A fresh entity manager starts with an empty persistence context, so find reads from the
        // database.
        em = emf.createEntityManager();
        System.out.println(em.find(FullDecreasingActivity.class, activity.getId()));
        em.close();
        emf.close();
    }
}
