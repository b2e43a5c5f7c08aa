/*
 * Runs two independent demos in sequence. First it starts the ArC container, asks the exception
 * mapper for a response and prints both OpenAPI documents, shutting the container down even if a
 * step throws. Then it builds a Hibernate session factory, stores a record and loads a lazy
 * reference to it. The tests reuse buildSessionFactory, persist and the mapper type literal from
 * here.
 */
package org.bravotia.employeerostering;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.enterprise.util.TypeLiteral;
import javax.persistence.Entity;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.common.PersistableProxies;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.annotations.Proxy;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.service.spi.ServiceRegistryImplementor;

/**
 * Starts the glue in its hosts: the ArC container for the exception handler and the OpenAPI
 * document, and Hibernate ORM on in-memory H2 for the lazy record reference.
 */
public class RosteringExample {

    /**
     * The anonymous subclass keeps the generic argument, so the container can be asked for
     * ExceptionMapper<Throwable> rather than a raw type.
     */
    public static final TypeLiteral<ExceptionMapper<Throwable>> EXCEPTION_MAPPER = new TypeLiteral<>() {
    };

    /** A small concrete record; the roster's own record types live elsewhere. */
    @Entity
    @Proxy(lazy = false)
    public static class ExampleRecord extends AbstractPersistable {
        public ExampleRecord() {
        }

        public ExampleRecord(Integer tenantId) {
            super(tenantId);
        }
    }

    public static void main(String[] args) {
        ArcContainer container = Arc.initialize();
        try {
            Response response = container.instance(EXCEPTION_MAPPER).get().toResponse(new IllegalStateException("No shift fits"));
            // Prints e.g. "500 java.lang.IllegalStateException: No shift fits".
            System.out.println(response.getStatus() + " " + response.getEntity());
            OpenApiDocumentService documentService = container.instance(OpenApiDocumentService.class).get();
            System.out.println(new String(documentService.getJsonDocument(), StandardCharsets.UTF_8));
            System.out.println(new String(documentService.getYamlDocument(), StandardCharsets.UTF_8));
        } finally {
            Arc.shutdown();
        }

        try (SessionFactory sessionFactory = buildSessionFactory()) {
            Long id = persist(sessionFactory, new ExampleRecord(7));
            try (Session session = sessionFactory.openSession()) {
                // The reference is requested through the abstract base, whose pre-built proxy
                // class is what the lazy reference uses.
                AbstractPersistable reference = session.getReference(AbstractPersistable.class, id);
                System.out.println(reference.getClass().getName());
                System.out.println("id: " + reference.getId() + ", initialized: " + Hibernate.isInitialized(reference));
                // String concatenation calls getTenantId before isInitialized, so this line
                // already reports true, while the line above reports false because reading the id
                // does not load the row.
                System.out.println("tenantId: " + reference.getTenantId() + ", initialized: " + Hibernate.isInitialized(reference));
            }
        }
    }

    /**
     * Hibernate on a fresh in-memory H2 database, handing out the pre-built proxies through the
     * runtime proxy factory.
     */
    public static SessionFactory buildSessionFactory() {
        // A one-element array lets the anonymous initiator read metadata that is only assigned
        // further down; the initiator must not run before that assignment, or it would get null.
        Metadata[] metadata = new Metadata[1];
        // create-drop builds the schema when the session factory starts and drops it when the
        // factory closes.
        StandardServiceRegistryBuilder registryBuilder = new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.URL, "jdbc:h2:mem:rostering")
                .applySetting(AvailableSettings.HBM2DDL_AUTO, "create-drop")
                .addInitiator(new StandardServiceInitiator<ProxyFactoryFactory>() {
                    public Class<ProxyFactoryFactory> getServiceInitiated() {
                        return ProxyFactoryFactory.class;
                    }

                    public ProxyFactoryFactory initiateService(Map configurationValues, ServiceRegistryImplementor registry) {
                        // Replaces Hibernate's proxy factory with one that hands out the classes
                        // listed by PersistableProxies, matched against the mapped entities.
                        return new QuarkusRuntimeProxyFactoryFactory(ProxyDefinitions.createFromMetadata(metadata[0], PersistableProxies.preGeneratedProxies()));
                    }
                });
        // The base is added as an entity in its own right, so references can be requested by
        // AbstractPersistable.
        metadata[0] = new MetadataSources(registryBuilder.build())
                .addAnnotatedClass(AbstractPersistable.class)
                .addAnnotatedClass(ExampleRecord.class)
                .buildMetadata();
        return metadata[0].buildSessionFactory();
    }

    public static Long persist(SessionFactory sessionFactory, AbstractPersistable record) {
        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            session.persist(record);
            session.getTransaction().commit();
            // The id is read after commit, by which point the generator has assigned it, and the
            // session closes on return.
            return record.getId();
        }
    }
}
