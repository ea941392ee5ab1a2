package com.talmerex.epb.persistence.elementmanagement;

import java.util.HashMap;
import java.util.Map;

/**
 * The form ID manager keeps track of the IDs that have been associated
 * with a form.
 * If a form has no ID associated, then a new unique ID will be associated with the form.
 */
public class IDManager {

    /** The default idsPerForm capacity. */
    private static final int DEFAULT_MAP_CAPACITY = 1000;

    /** The ID generator used to generate the ID associated with forms. */
    private IDGenerator generator;

    /** The ids per form. */
    private Map<Object, String> idsPerSource;

    /**
     * Creates the ID manager that uses the ID generator to generate
     * IDs that will be associated with a form upon request.
     *
     * @param generator the ID generator
     * @throws IllegalArgumentException if the generator is <code>null</code>
     */
    public IDManager(IDGenerator generator) {
        if (generator == null) {
            throw new IllegalArgumentException(
                "Can not create an ID manager without a ID generator."
            );
        }
        this.generator = generator;
        // 1000 is only the initial capacity; the map grows as needed.
        this.idsPerSource = new HashMap<Object, String>(DEFAULT_MAP_CAPACITY);
    }

    /**
     * Creates the ID manager that creates it own ID generator.
     */
    public IDManager() {
        this(new IDGenerator());
    }

    /**
     * Returns the ID of the form.
     * If a form has not been associated with an ID yet, then one will be created first.
     *
     * @param form the form of which the ID is requested
     * @return the ID associated with the form
     */
    public String getID(Object form) {
        // Lookup uses equals and hashCode, so two sources that are equal share one ID. A null
        // source is also accepted and gets an ID.
        if (idsPerSource.containsKey(form)) {
            return idsPerSource.get(form);
        }
        else {
            String id = generator.generateID();
            idsPerSource.put(form, id);
            return id;
        }
    }

    /**
     * Returns the ID reference of the form.
     * If a form has not been associated with an ID yet, then one will be created first.
     * The reference to an ID is equal to the ID itself.
     *
     * @param form the form of which the ID is requested
     * @return the ID associated with the form
     */
    public String getIDRef(Object form) {
        // Whichever of getID and getIDRef is called first generates the ID, so a reference written
        // before its target's id still matches it.
        return getID(form);
    }
}
