/*
 * Builds the container's bean list from the exception handler's bean and the OpenAPI document
 * service's bean. The document service's bean is wired with two suppliers made first: one yields
 * no filter and one yields the MicroProfile config. Only these two beans are handed over, together
 * with the set of qualifier names that lookups may use, and the remaining collections are empty.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.Destroyed;
import javax.enterprise.context.Initialized;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.bravotia.employeerostering.BravoTiaExceptionHandler_Bean;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Hands the application's bean descriptors to the container, which finds this class through
 * META-INF/services.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents() {
        BravoTiaExceptionHandler_Bean handlerBean = new BravoTiaExceptionHandler_Bean();
        // The application declares no security scheme, so there is no automatic security filter.
        FixedValueSupplier filterProviderSupplier = new FixedValueSupplier((InjectableReferenceProvider) creationalContext -> null);
        // The lambda calls ConfigProvider.getConfig each time the provider is asked, so the config
        // is read on demand rather than when the components are built.
        FixedValueSupplier configProviderSupplier = new FixedValueSupplier((InjectableReferenceProvider) creationalContext -> ConfigProvider.getConfig());
        OpenApiDocumentService_Bean documentServiceBean = new OpenApiDocumentService_Bean(filterProviderSupplier, configProviderSupplier);
        // Qualifiers are passed by class name, so the set holds strings rather than annotation
        // types.
        Set qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        return new Components(List.of(handlerBean, documentServiceBean), List.of(), List.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers);
    }
}
