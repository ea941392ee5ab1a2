package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * <p>Base class for all resources which are drawn with a
 * <code>DocumentWriter</code>.</p>
 *
 * @see Resource#getRequiredPdfObjects
 * @see Resource#draw
 */

public abstract class Resource {
    private static long uidCounter = 0;
    private long uid;
    public static int count;

    /**
     * <p>Creates an instance of <code>Resource</code> with a
     * <code>uid</code></p>
     */
    protected Resource() {
        this(newUid());
    }

    /**
     * <p>Creates an instance of <code>Resource</code> with the specified
     * <code>uid</code></p>
     *
     * @param uid a unique number to identify the Resource
     */
    protected Resource(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * <p>Gives the count of minimum number of pdf objects, required to draw the
     * resource.</p> <p>The implementaion of the counter depends on the nature of
     * the concrete class.</p>
     *
     * @return <code>int</code> - the required number of pdf objects
     */

    abstract public int getRequiredPdfObjects();

    /**
     * <p>Draws the resource with the given <code>DocumentWriter</code>.</p>
     *
     * @param writer a <code>DocumentWriter</code> object, the class resposible for
     * writing pdf text commands and actual pdf objects.
     * @see DocumentWriter
     */
    abstract public void draw(DocumentWriter writer);

    public static long newUid() {
        uidCounter += 1;
        if (uidCounter < 0) {
            uidCounter = 0;
        }
        return uidCounter;
    }
}
