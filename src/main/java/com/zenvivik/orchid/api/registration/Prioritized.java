package com.zenvivik.orchid.api.registration;

/**
 * Base for objects ordered by an integer priority; higher priorities sort first, so sorted
 * collections put them ahead.
 */
public abstract class Prioritized implements Comparable<Prioritized> {

    protected final int priority;

    public Prioritized(int priority) {
        this.priority = priority;
    }

    /**
     * Orders by descending priority; instances of equal priority are ordered by their class name.
     *
     * @param o the object to be compared.
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the
     * specified object.
     */
    @Override
    public int compareTo(Prioritized o) {
        // Ties fall back to the class name so different classes at one priority keep a stable,
        // repeatable order.
        if (this.getPriority() == o.getPriority()) {
            return getClass().getName().compareTo(o.getClass().getName());
        } else {
            // backwards order
            return o.getPriority() - this.getPriority();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances of different classes never compare equal, even at the same priority.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Prioritized o = (Prioritized) obj;
        if (this.getPriority() == o.getPriority()) {
            return getClass().getName().equals(o.getClass().getName());
        }
        if (o.getPriority() == this.getPriority()){
            return true;
        }
        return false;
    }

    /**
     * Hashes on priority alone, so objects that are equal always share a hash code.
     */
    @Override
    public int hashCode() {
        return getPriority();
    }

    public int getPriority() {
        return this.priority;
    }
}
