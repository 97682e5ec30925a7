/*
 * JUnit tests of FullDecreasingActivity's persistence, equality and bean naming against the scm
 * persistence unit. All helpers share one static factory; save commits through its own entity
 * manager and reload reads through a fresh one, so saved and loaded instances come from different
 * persistence contexts.
 */
package com.yn.scm.common.modules.marketing.entity;

import java.beans.Introspector;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Test;

import static com.yn.scm.common.modules.marketing.entity.FullDecreasingActivityExample.newActivity;
import static org.junit.Assert.*;

public class FullDecreasingActivityTest {

    private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("scm");

    /**
     * The commit flushes pending inserts and deletes, so rows and generated ids exist once this
     * returns.
     */
    private static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        work.accept(em);
        em.getTransaction().commit();
        em.close();
    }

    private static FullDecreasingActivity save(FullDecreasingActivity activity) {
        inTransaction(em -> em.persist(activity));
        return activity;
    }

    // Left open so that lazy associations still load.
    private static FullDecreasingActivity reload(FullDecreasingActivity activity) {
        return emf.createEntityManager().find(FullDecreasingActivity.class, activity.getId());
    }

    /**
     * Eight scalar properties in fixed order; List.equals compares them pairwise, so one
     * assertEquals checks all.
     */
    private static List<Object> ownFields(FullDecreasingActivity a) {
        return List.of(a.getName(), a.getStartTime(), a.getEndTime(), a.getActivityRules(), a.getFullDecreasingMarketingType(),
                a.getFullDecreasingMainMarketingType(), a.getActivityStatus(), a.getAttrs());
    }

    @Test
    public void savesAndLoadsOwnFieldsWithIdsOneApart() {
        FullDecreasingActivity saved = save(newActivity());
        // The empty second activity must take the very next id; the cast unboxes so
        // assertEquals(long, long) applies.
        assertEquals(saved.getId() + 1, (long) save(new FullDecreasingActivity()).getId());
        assertEquals(ownFields(saved), ownFields(reload(saved)));
    }

    @Test
    public void cascadesCompanySkusAndTastingEvents() {
        FullDecreasingActivity saved = save(newActivity());
        FullDecreasingActivity loaded = reload(saved);
        // The new Company had no id, so a matching id after reload shows it was inserted with the
        // activity.
        assertEquals(saved.getCompany().getId(), loaded.getCompany().getId());
        assertEquals(2, loaded.getSku().size());
        assertEquals(1, loaded.getsMArchives().size());
    }

    @Test
    public void savesLadderTiersAndDeletesRemovedOnes() {
        FullDecreasingActivity saved = save(newActivity());
        Long removed = saved.getDiscountLadder().get(0).getId();
        // Removes tier 0 from the managed list; the test expects the commit to delete that tier's
        // row outright.
        inTransaction(em -> em.find(FullDecreasingActivity.class, saved.getId()).getDiscountLadder()
                .removeIf(tier -> tier.getId().equals(removed)));
        assertEquals(1, reload(saved).getDiscountLadder().size());
        assertNull(emf.createEntityManager().find(DiscountLadder.class, removed));
    }

    @Test
    public void equalityFollowsTheId() {
        FullDecreasingActivity activity = new FullDecreasingActivity();
        assertNotEquals(activity, new FullDecreasingActivity());
        assertFalse(activity.equals(null));
        Set<FullDecreasingActivity> set = new HashSet<>(Set.of(activity));
        save(activity);
        // Hashed before save and found after, so hashCode must not change when persist assigns the
        // id.
        assertTrue(set.contains(activity));
        assertEquals(reload(activity), reload(activity));
    }

    @Test
    public void beanPropertySMArchivesUsesTheLowercasePair() throws Exception {
        // Introspector decapitalizes the text after get; sMArchives stays as is, while
        // getSMArchives would give SMArchives because names starting with two capitals are left
        // unchanged.
        assertTrue(Arrays.stream(Introspector.getBeanInfo(FullDecreasingActivity.class).getPropertyDescriptors())
                .anyMatch(p -> p.getName().equals("sMArchives") && p.getReadMethod().getName().equals("getsMArchives")
                        && p.getWriteMethod().getName().equals("setsMArchives")));
    }

    @Test
    public void toStringNeedsNoOpenSession() {
        EntityManager em = emf.createEntityManager();
        FullDecreasingActivity loaded = em.find(FullDecreasingActivity.class, save(newActivity()).getId());
        loaded.getDiscountLadder().size();
        em.close();
        // After close, the uninitialized sku must render as ? and the loaded tiers use Object's
        // toString, which begins with their package.
        assertTrue(loaded.toString().contains("sku=?, discountLadder=[com."));
    }
}
