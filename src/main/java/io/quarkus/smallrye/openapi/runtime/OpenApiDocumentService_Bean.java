/*
 * Describes to the container how to build, expose and compare an application-scoped
 * OpenApiDocumentService. The constructor sets up two reference providers, one per constructor
 * parameter, and fixes the set of bean types. create pulls an OASFilter and a Config through child
 * creational contexts and passes them to the service constructor. get hands out one lazily built
 * client proxy instead of the instance itself. Equality and hashing rest only on a fixed
 * identifier string and a fixed number.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so that a proxy written by one thread is seen fully built by other threads; it is
     * built on first use by proxy().
     */
    private volatile OpenApiDocumentService_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private OpenApiDocumentService_ClientProxy proxy() {
        // Reads the field once into a local, so the null test and the returned value are the same
        // reference. Two racing threads may each build a proxy, and either one may be returned.
        OpenApiDocumentService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OpenApiDocumentService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public OpenApiDocumentService_Bean(Supplier supplier, Supplier supplier1) {
        try {
            ClassLoader classLoader;
            classLoader = Thread.currentThread().getContextClassLoader();
            Set set = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet hashSet = new HashSet<>();
            // Parameter types in declaration order, used to find the (OASFilter, Config)
            // constructor; the index 0 passed below marks the filter parameter.
            Class[] classArray = new Class[]{OASFilter.class, Config.class};
            Constructor constructor = Reflections.findConstructor(OpenApiDocumentService.class, classArray);
            // Loaded with initialize set to false, so no static initializer runs here.
            Class filterClass = Class.forName("org.eclipse.microprofile.openapi.OASFilter", false, classLoader);
            // Only the filter parameter gets an injection-point-aware provider; the Config
            // provider from supplier1 is stored as given.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, supplier, filterClass, set, hashSet, constructor, 0);
            this.injectProviderSupplier1 = new FixedValueSupplier(currentInjectionPointProvider);
            this.injectProviderSupplier2 = supplier1;
            // The types this bean reports through getTypes: the service class, Object and
            // OpenApiDocumentHolder.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", false, classLoader), Class.forName("java.lang.Object", false, classLoader), Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder", false, classLoader));
        } catch (Throwable throwable) {
            // Any failure, such as a class that cannot be found, leaves the constructor as an
            // undeclared exception, so no half-built bean is returned.
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "957542775937a949171db7a161b0fe6392bf6a7b";
    }

    public Object get() {
        return this;
    }

    public OpenApiDocumentService create(CreationalContext creationalContext) {
        // The filter is fetched before the Config to match the constructor's parameter order. Each
        // dependency gets its own child of the caller's creational context.
        InjectableReferenceProvider filterProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl filterContext = CreationalContextImpl.child(filterProvider, creationalContext);
        OASFilter oASFilter = (OASFilter) filterProvider.get((CreationalContext) filterContext);
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
        Config config = (Config) configProvider.get((CreationalContext) configContext);
        return new OpenApiDocumentService(oASFilter, config);
    }

    /**
     * Returns the shared client proxy, not a new instance; create is the method that builds the
     * real object.
     */
    public OpenApiDocumentService get(CreationalContext creationalContext) {
        return (OpenApiDocumentService) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OpenApiDocumentService.class;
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
        // Two beans are equal when the other InjectableBean reports the same identifier, even if
        // it is a different object.
        return "957542775937a949171db7a161b0fe6392bf6a7b".equals(((InjectableBean) object).getIdentifier());
    }

    public int hashCode() {
        // A fixed value, so all instances of this class hash alike, which keeps hashCode
        // consistent with equals among them.
        return 592461491;
    }

    /**
     * Casts to the inferred type parameter so that a checked Throwable can be thrown without a
     * throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
