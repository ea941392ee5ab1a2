package com.talmerex.epb.persistence.elementmanagement;

/**
 * The ID generator generates IDs.
 * The first ID is "d1". The second ID is "d2". ...
 */
public class IDGenerator {

    /** The prefix of the ID. */
    private static final String PREFIX = "d";

    /** The length of the prefix. */
    private static final int PREFIX_LENGTH = 1;

    /** The maximal length of the counter. */
    private static final int MAX_LENGTH_COUNTER = 5;

    /** The buffer holding the ID. */
    private StringBuffer buffer;

    /** The counter. */
    private int counter = 0;

    /**
     * Creates the ID generator.
     */
    public IDGenerator() {
        // The capacity of 6 is only a starting size. The buffer grows for IDs beyond five digits,
        // such as "d100000".
        this.buffer = new StringBuffer(PREFIX_LENGTH + MAX_LENGTH_COUNTER);
        this.buffer.append(PREFIX);
    }

    /**
     * Generates an ID.
     *
     * @return the ID
     */
    public String generateID() {
        // The pre-increment makes the first ID "d1". setLength below cuts the buffer back to "d"
        // for the next call.
        buffer.append(++counter);
        String id = buffer.toString();
        buffer.setLength(PREFIX_LENGTH);
        return id;
    }

}
