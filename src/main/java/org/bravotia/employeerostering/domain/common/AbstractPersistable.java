/*
 * Holds the identity and locking fields every roster record shares, and defines equality and
 * hashing on the id alone. With table-per-class inheritance each concrete subclass maps to its own
 * table carrying these columns. The copy constructor keeps id, tenant and version, so a copy
 * stands for the same stored row at the same version.
 */
package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Version;

/**
 * Base of the roster's records: a generated id, the tenant the record belongs to and an
 * optimistic-locking version.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    private Long id;

    private Integer tenantId;

    /**
     * Hibernate checks and bumps this on each update, so an update from a stale copy fails instead
     * of overwriting newer data.
     */
    @Version
    private Long version;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this(null, tenantId);
    }

    protected AbstractPersistable(Long id, Integer tenantId) {
        this.id = id;
        this.tenantId = tenantId;
    }

    protected AbstractPersistable(AbstractPersistable other) {
        this(other.getId(), other.getTenantId());
        this.version = other.getVersion();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Compares ids through the getter, so a record and a lazy reference to it are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using instanceof rather than a class comparison lets a proxy subclass match, and records
        // of different subclasses with the same id also compare equal.
        if (!(other instanceof AbstractPersistable)) {
            return false;
        }
        Long otherId = ((AbstractPersistable) other).getId();
        // A null id never equals anything but the same instance, so two unsaved records differ.
        return id != null && id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Returns 0 while the id is null, then follows the id.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "-" + id;
    }
}
