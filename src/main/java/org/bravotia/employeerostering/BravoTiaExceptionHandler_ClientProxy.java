/*
 * Stands in for BravoTiaExceptionHandler by subclassing it and forwarding toString and toResponse
 * to the application-scoped instance. That instance is looked up on each call from the context
 * cached when the proxy is built.
 */
package org.bravotia.employeerostering;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class BravoTiaExceptionHandler_ClientProxy extends BravoTiaExceptionHandler implements ClientProxy {
    private final BravoTiaExceptionHandler_Bean bean;
    private final InjectableContext context;

    public BravoTiaExceptionHandler_ClientProxy(BravoTiaExceptionHandler_Bean bean) {
        this.bean = bean;
        ArcContainer arcContainer = Arc.container();
        Class scope = ((InjectableBean) bean).getScope();
        // The context for the bean's scope is fetched once here and reused by every later delegate
        // lookup.
        this.context = arcContainer.getActiveContext(scope);
    }

    private BravoTiaExceptionHandler arc$delegate() {
        BravoTiaExceptionHandler_Bean bean = this.bean;
        return (BravoTiaExceptionHandler) ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean) bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) this.bean;
    }

    public String toString() {
        // bean is null only while the superclass constructor runs, before this final field is
        // assigned. Calls made during that time fall back to the superclass.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    @Override
    public Response toResponse(Throwable throwable) {
        return this.bean != null ? this.arc$delegate().toResponse(throwable) : super.toResponse(throwable);
    }
}
