package com.dravomex.dynamicpdf.pageelements;

/**
 * Collects page elements into one element that draws them in insertion order and finds them by
 * string id. Each add or insert updates three structures: the ordered list used by draw and index
 * lookups, a table keyed by each element's non-empty id, and a list of the members that are
 * themselves containers. getPageElementByID tries the local id table first and then asks each
 * nested container in turn. Lookup and insert exceptions are caught and reported on standard error
 * with a stored message, not thrown.
 */
public class Group extends com.dravomex.dynamicpdf.PageElement implements com.dravomex.dynamicpdf.pageelements.IPageElementContainer {
    /**
     * Members in draw order; the indexes given to getPageElement(int) and insert refer to this
     * list.
     */
    private java.util.ArrayList elements = new java.util.ArrayList();

    /**
     * Members that also implement IPageElementContainer, in the order added; getPageElementByID
     * searches them when the local table misses.
     */
    private java.util.ArrayList containers = new java.util.ArrayList();

    /**
     * Maps id to element. A later element with the same id replaces the earlier entry, so lookups
     * return the one added most recently.
     */
    private java.util.Hashtable elementsById = new java.util.Hashtable();

    /**
     * Fixed value the constructor passes to the base class's unlock.
     */
    private long version = 1979032355532309791L;

    /**
     * Messages appended to caught exceptions on standard error; each catch block picks one by
     * index.
     */
    private static java.lang.String[] messages = new java.lang.String[]{ com.dravomex.dynamicpdf.pageelements.Group.xorString(com.dravomex.dynamicpdf.pageelements.Group.xorChars("")), com.dravomex.dynamicpdf.pageelements.Group.xorString(com.dravomex.dynamicpdf.pageelements.Group.xorChars("")), com.dravomex.dynamicpdf.pageelements.Group.xorString(com.dravomex.dynamicpdf.pageelements.Group.xorChars("")), com.dravomex.dynamicpdf.pageelements.Group.xorString(com.dravomex.dynamicpdf.pageelements.Group.xorChars("")) };

    public Group() {
        super.unlock(version);
    }

    /**
     * Searches only this group's own id table, not nested containers. A null id makes
     * Hashtable.get throw NullPointerException, which is reported and returned as null; an unknown
     * id also gives null.
     */
    public com.dravomex.dynamicpdf.PageElement getPageElement(java.lang.String id) {
        com.dravomex.dynamicpdf.PageElement result = null;
        try {
            result = ((com.dravomex.dynamicpdf.PageElement) (elementsById.get(id)));
        } catch (java.lang.NullPointerException e) {
            java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[2]).toString());
        }
        return result;
    }

    /**
     * An index outside 0 to getCount() - 1 is reported on standard error and gives null instead of
     * throwing.
     */
    public com.dravomex.dynamicpdf.PageElement getPageElement(int index) {
        com.dravomex.dynamicpdf.PageElement result = null;
        try {
            result = ((com.dravomex.dynamicpdf.PageElement) (elements.get(index)));
        } catch (java.lang.IndexOutOfBoundsException e) {
            java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[3]).toString());
        }
        return result;
    }

    public int getCount() {
        return elements.size();
    }

    /**
     * Draws each member in list order, calling writer.requireLicense with the member's required
     * level before the member draws itself.
     */
    public void draw(com.dravomex.dynamicpdf.io.PageWriter writer) {
        com.dravomex.dynamicpdf.PageElement elem = null;
        for (int i = 0; i < elements.size(); i++) {
            try {
                elem = ((com.dravomex.dynamicpdf.PageElement) (elements.get(i)));
            } catch (java.lang.IndexOutOfBoundsException e) {
                java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[3]).toString());
            }
            writer.requireLicense(elem.getRequiredLicenseLevel());
            elem.draw(writer);
        }
    }

    /**
     * Inserts at a position in the draw order: 0 puts the element first, and getCount() appends
     * it. The element's id is then registered, and a container member goes to the end of the
     * container list whatever its position.
     */
    public void insert(int index, com.dravomex.dynamicpdf.PageElement pageElement) {
        try {
            elements.add(index, pageElement);
        } catch (java.lang.IndexOutOfBoundsException e) {
            java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[1]).toString());
        }
        // Elements with a null or empty id stay in the list but can be reached only by index or
        // iteration.
        if ((pageElement.getStrID() != null) && (pageElement.getStrID().length() > 0)) {
            try {
                elementsById.put(pageElement.getStrID(), pageElement);
            } catch (java.lang.NullPointerException e) {
                java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[0]).toString());
            }
        }
        if (pageElement instanceof com.dravomex.dynamicpdf.pageelements.IPageElementContainer) {
            containers.add(((com.dravomex.dynamicpdf.pageelements.IPageElementContainer) (pageElement)));
        }
    }

    /**
     * Appends to the draw order, then registers the id and container status the same way insert
     * does.
     */
    public void add(com.dravomex.dynamicpdf.PageElement pageElement) {
        elements.add(pageElement);
        if ((pageElement.getStrID() != null) && (pageElement.getStrID().length() > 0)) {
            try {
                elementsById.put(pageElement.getStrID(), pageElement);
            } catch (java.lang.NullPointerException e) {
                java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[0]).toString());
            }
        }
        if (pageElement instanceof com.dravomex.dynamicpdf.pageelements.IPageElementContainer) {
            containers.add(((com.dravomex.dynamicpdf.pageelements.IPageElementContainer) (pageElement)));
        }
    }

    /**
     * Iterates the members in draw order. Changing the group during iteration is not supported by
     * the ArrayList iterator, which may throw ConcurrentModificationException.
     */
    public java.util.Iterator getEnumerator() {
        return elements.iterator();
    }

    /**
     * Searches this group's id table and, on a miss, each nested container in the order added,
     * returning the first match; null means no level holds the id.
     */
    public com.dravomex.dynamicpdf.PageElement getPageElementByID(java.lang.String id) {
        com.dravomex.dynamicpdf.PageElement result = null;
        try {
            result = ((com.dravomex.dynamicpdf.PageElement) (elementsById.get(id)));
        } catch (java.lang.NullPointerException e) {
            java.lang.System.err.println(new java.lang.StringBuffer().append(e.toString()).append(com.dravomex.dynamicpdf.pageelements.Group.messages[2]).toString());
        }
        if (result == null) {
            int i = 0;
            long phase = 0;
            // bit 1 set: check the bounds before the next nested lookup
            if (com.dravomex.dynamicpdf.pageelements.RotatingPageElement.skipFlag != 0) {
                phase |= 2L;
            } else {
                phase ^= 1L;
            }
            // The loop tests only the lowest bit of phase. When the bit is set, the loop stops
            // once i reaches containers.size() and otherwise clears the bit. When it is clear, the
            // loop searches container i, returns any hit, advances i and sets the bit again. With
            // skipFlag zero the bit starts set, so the bounds check comes first; with skipFlag
            // non-zero the first search runs before any check.
            while (true) {
                if ((phase & 1L) != 0) {
                    if (i >= containers.size()) {
                        break;
                    }
                    phase &= -2L;
                } else {
                    result = ((com.dravomex.dynamicpdf.pageelements.IPageElementContainer) (containers.get(i))).getPageElementByID(id);
                    if (result != null) {
                        return result;
                    }
                    i++;
                    phase |= 1L;
                }
            } 
        }
        return result;
    }

    /**
     * Empty override, so calling unlock on a Group has no effect.
     */
    protected void unlock(long key) {
        // do nothing
    }

    /**
     * Returns the characters of input, XORing the first with 118 only when there are fewer than
     * two.
     */
    private static char[] xorChars(java.lang.String input) {
        char[] charArray = input.toCharArray();
        if (charArray.length < 2) {
            char[] charArray2 = charArray;
            int num = 0;
            charArray2[num] = ((char) (((int) charArray2[num]) ^ 118));
        }
        return charArray;
    }

    /**
     * XORs each character in place with a five-value key chosen by position modulo 5, then returns
     * the interned string. For example, index 6 uses 6 % 5 = 1, the value 22.
     */
    private static java.lang.String xorString(char[] charArray) {
        // crypt key: [33, 22, 21, 122, 118]
        for (int i = 0; i < charArray.length; ++i) {
            char[] charArray2 = charArray;
            int index = i;
            char c = charArray2[index];
            int cryptChar = 0;
            switch (i % 5) {
                case 0:
                    cryptChar = 33;
                    break;
                case 1:
                    cryptChar = 22;
                    break;
                case 2:
                    cryptChar = 21;
                    break;
                case 3:
                    cryptChar = 122;
                    break;
                default:
                    cryptChar = 118;
                    break;
            }
            charArray2[index] = ((char) (((int) c) ^ cryptChar));
        }
        return new java.lang.String(charArray).intern();
    }
}
