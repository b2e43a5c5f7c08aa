package org.bravotia.employeerostering.domain.common;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Lazy proxy for AbstractPersistable that routes every overridden method, including accessors,
 * equals and hashCode, through the interceptor.
 */
public class AbstractPersistable$HibernateProxy$51tvOX2F
        extends AbstractPersistable
        implements HibernateProxy,
        ProxyConfiguration {
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method handles are resolved once, when the class initializes, so no reflective lookup
     * happens per call.
     */
    private static final Method cachedValue$3EdAUQys$0a5daf2;
    private static final Method cachedValue$3EdAUQys$o23rrk2;
    private static final Method cachedValue$3EdAUQys$l7k3cn1;
    private static final Method cachedValue$3EdAUQys$rs6cbe2;
    private static final Method cachedValue$3EdAUQys$4b6pbs2;
    private static final Method cachedValue$3EdAUQys$s3fa0m1;
    private static final Method cachedValue$3EdAUQys$5vdia41;
    private static final Method cachedValue$3EdAUQys$f491md3;
    private static final Method cachedValue$3EdAUQys$6irvcf0;
    private static final Method cachedValue$3EdAUQys$gpia792;
    private static final Method cachedValue$3EdAUQys$7m9oaq0;
    private static final Method cachedValue$3EdAUQys$bl0bij0;

    static {
        try {
            cachedValue$3EdAUQys$0a5daf2 = AbstractPersistable.class.getMethod("hashCode", new Class[0]);
            cachedValue$3EdAUQys$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            cachedValue$3EdAUQys$l7k3cn1 = AbstractPersistable.class.getMethod("getId", new Class[0]);
            cachedValue$3EdAUQys$rs6cbe2 = AbstractPersistable.class.getMethod("toString", new Class[0]);
            cachedValue$3EdAUQys$4b6pbs2 = AbstractPersistable.class.getMethod("setVersion", Long.class);
            cachedValue$3EdAUQys$s3fa0m1 = AbstractPersistable.class.getMethod("equals", Object.class);
            cachedValue$3EdAUQys$5vdia41 = AbstractPersistable.class.getMethod("getTenantId", new Class[0]);
            cachedValue$3EdAUQys$f491md3 = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            cachedValue$3EdAUQys$6irvcf0 = AbstractPersistable.class.getMethod("getVersion", new Class[0]);
            cachedValue$3EdAUQys$gpia792 = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            // clone is protected on Object, and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cachedValue$3EdAUQys$7m9oaq0 = Object.class.getDeclaredMethod("clone", new Class[0]);
            cachedValue$3EdAUQys$bl0bij0 = AbstractPersistable.class.getMethod("setId", Long.class);
        }
        catch (Throwable throwable) {
            // A missing method makes class initialization fail, so the proxy class cannot be used
            // at all.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (Object)intercept((Object)this, cachedValue$3EdAUQys$7m9oaq0, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object object) {
        // The result is unboxed to boolean, so a null return from intercept would throw
        // NullPointerException.
        return (Boolean)intercept((Object)this, cachedValue$3EdAUQys$s3fa0m1, new Object[]{object}, (Object)false, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String)intercept((Object)this, cachedValue$3EdAUQys$rs6cbe2, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // Unboxed to int, so intercept must not return null here.
        return (Integer)intercept((Object)this, cachedValue$3EdAUQys$0a5daf2, new Object[0], (Object)0, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        return (Long)intercept((Object)this, cachedValue$3EdAUQys$l7k3cn1, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public Long getVersion() {
        return (Long)intercept((Object)this, cachedValue$3EdAUQys$6irvcf0, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public Integer getTenantId() {
        return (Integer)intercept((Object)this, cachedValue$3EdAUQys$5vdia41, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public void setTenantId(Integer n) {
        intercept((Object)this, cachedValue$3EdAUQys$f491md3, new Object[]{n}, (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public void setVersion(Long l) {
        intercept((Object)this, cachedValue$3EdAUQys$4b6pbs2, new Object[]{l}, (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    @Override
    public void setId(Long l) {
        intercept((Object)this, cachedValue$3EdAUQys$bl0bij0, new Object[]{l}, (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization writes whatever this returns in place of the proxy.
     */
    @Override
    public Object writeReplace() {
        return intercept(this, cachedValue$3EdAUQys$gpia792, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept((Object)this, cachedValue$3EdAUQys$o23rrk2, new Object[0], (Object)null, (ProxyConfiguration.Interceptor)this.$$_hibernate_interceptor);
    }

    /**
     * The interceptor is set after construction. Until then the field is null, and null is what
     * every call passes on.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor proxyConfiguration$Interceptor) {
        this.$$_hibernate_interceptor = proxyConfiguration$Interceptor;
    }

    /**
     * Constructors only forward to AbstractPersistable and leave the interceptor unset.
     */
    public AbstractPersistable$HibernateProxy$51tvOX2F(AbstractPersistable abstractPersistable) {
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
    private static Object intercept(Object object, Method method, Object[] objectArray, Object object2, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(object, method, objectArray, object2, interceptor);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
