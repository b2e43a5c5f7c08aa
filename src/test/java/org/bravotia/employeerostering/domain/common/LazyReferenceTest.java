/*
 * Persists a record in one session, then asks a second, already open session for a reference
 * through the abstract base and checks when the proxy loads. It also checks that a reference to an
 * absent id is handed out without error and fails only on first access.
 */
package org.bravotia.employeerostering.domain.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bravotia.employeerostering.RosteringExample;
import org.bravotia.employeerostering.RosteringExample.ExampleRecord;
import org.hibernate.Hibernate;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

class LazyReferenceTest {

    @Test
    void referenceLoadsThroughThePreBuiltProxy() {
        try (SessionFactory sessionFactory = RosteringExample.buildSessionFactory();
                Session session = sessionFactory.openSession()) {
            ExampleRecord stored = new ExampleRecord(7);
            // Persisting commits through its own session, so the open session below finds the row
            // in the database.
            Long id = RosteringExample.persist(sessionFactory, stored);
            AbstractPersistable reference = session.getReference(AbstractPersistable.class, id);
            assertInstanceOf(AbstractPersistable$HibernateProxy$51tvOX2F.class, reference);
            // Reading the id is answered by the proxy without loading the row.
            assertEquals(id, reference.getId());
            assertFalse(Hibernate.isInitialized(reference));
            assertEquals(7, reference.getTenantId());
            assertTrue(Hibernate.isInitialized(reference));
            // Equality holds both ways between the saved record and its proxy, since both sides
            // compare ids.
            assertTrue(stored.equals(reference) && reference.equals(stored));

            // No row has this id, yet getReference still returns an unloaded proxy without
            // querying.
            AbstractPersistable missing = session.getReference(AbstractPersistable.class, id + 1);
            assertThrows(ObjectNotFoundException.class, missing::getTenantId);
        }
    }
}
