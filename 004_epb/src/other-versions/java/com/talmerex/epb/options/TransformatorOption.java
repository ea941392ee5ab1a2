package com.talmerex.epb.options;

/**
 * List of possible choises from which you can choose if the transformator is central or on module level
 */
public class TransformatorOption extends ApplicationOption {

    public static final TransformatorOption CENTRAL = new TransformatorOption(0, "central");

    public static final TransformatorOption ACMODULES = new TransformatorOption(1, "acmodules");

    /**
     * Array order matches the ids, so the index of each choice equals its id.
     */
    public static final TransformatorOption[] validChoises = {CENTRAL, ACMODULES};


    /**
     * constructor for a transformator option object.
     *
     * @param id          id of the object. need to be unique within its own environment
     * @param elementName name of the element (always in english)
     */
    public TransformatorOption(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }

    /**
     * Returns the shared constant for id 0 or 1. Any other id, including negatives, returns null.
     */
    public static TransformatorOption getOption(int id) {
        if (id == 0)
            return CENTRAL;
        if (id == 1)
            return ACMODULES;

        return null;
    }

}
