/*
 * Subclass of AbstractPersistable whose overridden methods, including the HibernateProxy methods
 * and clone, each hand the call to the interceptor dispatcher. Each call passes a reflected
 * Method, its arguments and a fallback value. The Method objects are resolved once in the static
 * block. The interceptor is supplied later through $$_hibernate_set_interceptor, and calls made
 * before that pass a null interceptor. The constructors only forward to the superclass.
 */
package org.bravotia.employeerostering.domain.common;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AbstractPersistable$HibernateProxy$51tvOX2F
        extends AbstractPersistable
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor is called; every intercepted call reads it at the
     * time of the call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once when the class is initialized, so individual calls do no reflective lookup.
     */
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method toStringMethod;
    private static final Method setVersionMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method getVersionMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setIdMethod;

    static {
        // Any lookup failure is rethrown unchecked, so the class fails to initialize rather than
        // keeping null Method fields.
        try {
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = AbstractPersistable.class.getMethod("toString");
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Uses getDeclaredMethod because Object.clone is protected, and getMethod finds only
            // public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object object) {
        // The stub value is false rather than null because the result is cast to Boolean and
        // unboxed to boolean, and unboxing null would throw.
        return (Boolean)intercept(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The stub value is 0 rather than null for the same reason: the result is unboxed to int.
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        return (Long)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long getVersion() {
        return (Long)intercept(this, getVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public Integer getTenantId() {
        return (Integer)intercept(this, getTenantIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setTenantId(Integer n) {
        // Setters discard the dispatcher's result. The argument is wrapped in a one-element array,
        // so setTenantId(5) passes {5}.
        intercept(this, setTenantIdMethod, new Object[]{n}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setVersion(Long l) {
        intercept(this, setVersionMethod, new Object[]{l}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setId(Long l) {
        intercept(this, setIdMethod, new Object[]{l}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Until this is called, every intercepted method hands the dispatcher a null interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    public AbstractPersistable$HibernateProxy$51tvOX2F(AbstractPersistable abstractPersistable) {
        // Forwards the source object to the superclass constructor; the interceptor stays null
        // here.
        super(abstractPersistable);
    }

    public AbstractPersistable$HibernateProxy$51tvOX2F(Long l, Integer n) {
        super(l, n);
    }

    public AbstractPersistable$HibernateProxy$51tvOX2F(Integer n) {
        super(n);
    }

    public AbstractPersistable$HibernateProxy$51tvOX2F() {
    }

    /**
     * Every call site goes through here: the dispatcher declares Throwable, which is rethrown
     * unchanged.
     */
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        // A Throwable from the dispatcher, checked or not, leaves through sneakyThrow with its
        // original type.
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Never returns normally; the declared RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T)throwable;
    }
}
