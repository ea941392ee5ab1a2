package com.talmerex.epb.changelog;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.utilities.StringUtility;

import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * BWC implementation of a textual changewriter.
 *
 */
public abstract class TextChangeWriterBase implements IChangeWriter, ITextChangeWriter {
    private static final Logger logger = Logger.getLogger(TextChangeWriterBase.class);

    private Writer writer;
    private ResourceBundle resourceBundle;

    /**
     * Standard constructor.
     */
    public TextChangeWriterBase() {
        super();
    }

    /**
     * Overridden method.
     *
     * @param writer Writer
     * @see com.talmerex.epb.changelog.ITextChangeWriter#setWriter(java.io.Writer)
     */
    public void setWriter(Writer writer) {
        this.writer = writer;
    }

    /**
     * Overridden method.
     *
     * @param resourceBundle ResourceBundle
     */
    public void setResourceBundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    /** Overridden method. */
    public void write(IChange change) {
        try {
            writer.write("  - ");
            // The change ID is the message key, and MessageFormat fills {0}, {1}, … from
            // getParams. Unlike the log writer, a missing key here throws
            // MissingResourceException, after "  - " has already been written.
            writer.write(MessageFormat.format(resourceBundle.getString(change.getChangeID()), getParams(change)));
            writer.write(StringUtility.NEW_LINE_CHARACTER);
        } catch (IOException exc) {
            logger.error(exc.getMessage(), exc);
            throw new ChangeLogWriterException(exc);
        }
    }

    /** Returns the resource bundle */
    protected ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    /**
     * Abstract method.
     * Returns the parameter array used in the message text.
     *
     * @return Object[]
     */
    protected abstract Object[] getParams(IChange change);

}
