/*
 * Checks id-based equality, hashing and toString on plain records that never touch a database.
 */
package org.bravotia.employeerostering.domain.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.bravotia.employeerostering.RosteringExample.ExampleRecord;
import org.junit.jupiter.api.Test;

class AbstractPersistableTest {

    /**
     * Every record gets tenant 7 and only the id varies, since equality ignores the tenant.
     */
    private static ExampleRecord record(Long id) {
        ExampleRecord record = new ExampleRecord(7);
        record.setId(id);
        return record;
    }

    @Test
    void equalityFollowsNonNullIds() {
        ExampleRecord unsaved = record(null);
        assertEquals(unsaved, unsaved);
        assertNotEquals(unsaved, record(null));
        assertEquals(record(1L), record(1L));
        assertEquals(record(1L).hashCode(), record(1L).hashCode());
        assertNotEquals(record(1L), record(2L));
        // A Long equal to the id is not a record, so it fails the instanceof check.
        assertNotEquals(record(1L), 1L);
    }

    @Test
    void toStringNamesClassAndId() {
        assertEquals("ExampleRecord-1", record(1L).toString());
    }
}
