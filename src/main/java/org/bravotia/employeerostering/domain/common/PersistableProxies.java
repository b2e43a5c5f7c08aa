/*
 * Supplies Hibernate with a map from entity class name to the proxy class to use for it.
 */
package org.bravotia.employeerostering.domain.common;

import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;

import java.util.Set;

import org.hibernate.proxy.HibernateProxy;

/**
 * The lazy proxies built ahead of time for the roster's entities, so that Hibernate uses them
 * instead of generating its own.
 */
public final class PersistableProxies {

    /**
     * No instances are made; the single method is static.
     */
    private PersistableProxies() {
    }

    public static PreGeneratedProxies preGeneratedProxies() {
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // Only the abstract base is registered, and its proxy class is listed as implementing
        // HibernateProxy.
        preGeneratedProxies.getProxies().put(AbstractPersistable.class.getName(), new PreGeneratedProxies.ProxyClassDetailsHolder(AbstractPersistable$HibernateProxy$51tvOX2F.class.getName(), Set.of(HibernateProxy.class.getName())));
        return preGeneratedProxies;
    }
}
