/*
 * Serialises a form plus its additional-info form as pretty-printed UTF-16 XML, encrypted with a
 * cipher from DesCipherFactory. writeFile opens the file for writeEncrypted, which stacks a buffer
 * and a CipherOutputStream on the stream and passes them to writeXml. writeXml builds the document
 * with AspectCollector and closes whatever stream it writes to.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.Form;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.CipherOutputStream;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class EncryptedXmlWriter
{
    // -------------------------------------------------------------------------
    public static final String ENCODING = "UTF-16";

    // -------------------------------------------------------------------------
    public void writeFile( File file, Form form, Form additionalInfo ) throws IOException
    {
        // The new file stream is closed by writeEncrypted, not here.
        writeEncrypted( new FileOutputStream( file ), form, additionalInfo );
    }

    // -------------------------------------------------------------------------
    public void writeEncrypted( OutputStream outputStream, Form form, Form additionalInfoContainer ) throws IOException
    {
        CipherOutputStream cipherOutputStream = null;

        try
        {
            cipherOutputStream = new CipherOutputStream( new BufferedOutputStream( outputStream ), DesCipherFactory.createDefaultEncryptCipher() );

            writeXml( cipherOutputStream, form, additionalInfoContainer );

            // writeXml has already closed the cipher stream
            cipherOutputStream = null;
        }
        catch ( CipherException e )
        {
            // Only the message is carried over; the CipherException is not attached as a cause.
            throw new IOException( e.getMessage() );
        }
        finally
        {
            // A non-null cipher stream means writeXml never completed, so closing it closes the
            // whole chain; otherwise the raw stream is closed, which also covers a failed cipher
            // creation.
            if ( cipherOutputStream != null )
            {
                cipherOutputStream.close();
            }
            else if ( outputStream != null )
            {
                outputStream.close();
            }
        }
    }

    // -------------------------------------------------------------------------
    public void writeXml( OutputStream outputStream, Form form, Form additionalInfoContainer ) throws IOException
    {
        try
        {
            Document document = new AspectCollector().buildDocument( form, additionalInfoContainer );

            createOutputter().output( document, outputStream );
        }
        finally
        {
            if ( outputStream != null )
            {
                // Closing a CipherOutputStream finishes the cipher and writes its last block, so
                // this close is what completes the encrypted output.
                outputStream.close();
            }
        }
    }

    // -------------------------------------------------------------------------
    private XMLOutputter createOutputter()
    {
        XMLOutputter outputter = new XMLOutputter();

        Format format = Format.getPrettyFormat();
        format.setEncoding( ENCODING );
        outputter.setFormat( format );

        return outputter;
    }

    // -------------------------------------------------------------------------
}
