/*
 * Forwards every call through the container. The constructor fetches the active context for the
 * bean's scope once, and each forwarded method resolves the application-scoped instance from that
 * context and the bean, then calls it. The proxy must therefore be built while the container is
 * running.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stands in for the document service and forwards each call to the current application-scoped
 * instance. The service has no no-argument constructor, so the proxy passes no filter and the
 * current config to it.
 */
public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {
    private final OpenApiDocumentService_Bean bean;
    private final InjectableContext context;

    public OpenApiDocumentService_ClientProxy(OpenApiDocumentService_Bean bean) {
        super(null, ConfigProvider.getConfig());
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OpenApiDocumentService arc$delegate() {
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // The bean field can be null only during the superclass constructor, since the constructor
        // dereferences it right after assigning it, and any call made then is served by the
        // superclass instead of a delegate.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    @Override
    public byte[] getJsonDocument() {
        return this.bean != null ? this.arc$delegate().getJsonDocument() : super.getJsonDocument();
    }

    @Override
    public byte[] getYamlDocument() {
        return this.bean != null ? this.arc$delegate().getYamlDocument() : super.getYamlDocument();
    }
}
