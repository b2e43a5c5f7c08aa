/*
 * Registers BravoTiaExceptionHandler as an application-scoped bean whose create takes no
 * dependencies. The bean is exposed under its own class, Object and ExceptionMapper<Throwable>.
 * Callers of get receive one lazily built client proxy rather than the handler itself. Equality is
 * decided only by a fixed identifier string.
 */
package org.bravotia.employeerostering;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class BravoTiaExceptionHandler_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile BravoTiaExceptionHandler_ClientProxy proxy;

    private BravoTiaExceptionHandler_ClientProxy proxy() {
        BravoTiaExceptionHandler_ClientProxy proxy = this.proxy;
        // Builds the proxy on the first request; the volatile field makes the published proxy
        // visible to other threads.
        if (proxy == null) {
            proxy = new BravoTiaExceptionHandler_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public BravoTiaExceptionHandler_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class handlerClass = Class.forName("org.bravotia.employeerostering.BravoTiaExceptionHandler", false, classLoader);
            Class objectClass = Class.forName("java.lang.Object", false, classLoader);
            // The single type argument for the parameterized type below, which gives
            // ExceptionMapper<Throwable> rather than the raw interface.
            Class[] classArray = new Class[]{Class.forName("java.lang.Throwable", false, classLoader)};
            ParameterizedTypeImpl exceptionMapperType = new ParameterizedTypeImpl((Type) Class.forName("javax.ws.rs.ext.ExceptionMapper", false, classLoader), classArray);
            // The types reported by getTypes; the parameterized entry carries the Throwable
            // argument.
            this.types = Sets.of((Object) handlerClass, (Object) objectClass, (Object) exceptionMapperType);
        } catch (Throwable throwable) {
            // A class that fails to load is rethrown unchecked through sneakyThrow, so
            // construction fails instead of leaving types unset.
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "894b3edb175ea7cebe8e1bac77378f7816ca9822";
    }

    public Object get() {
        return this;
    }

    public BravoTiaExceptionHandler create(CreationalContext creationalContext) {
        // No dependencies are injected, so the creational context is not used.
        return new BravoTiaExceptionHandler();
    }

    public BravoTiaExceptionHandler get(CreationalContext creationalContext) {
        // Hands out the proxy; the actual handler is made by create.
        return (BravoTiaExceptionHandler) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return BravoTiaExceptionHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // The same identifier means equal, regardless of object identity or class.
        return "894b3edb175ea7cebe8e1bac77378f7816ca9822".equals(((InjectableBean) object).getIdentifier());
    }

    public int hashCode() {
        // A fixed value shared by every instance of this class, consistent with the
        // identifier-based equals among them.
        return -626640667;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
