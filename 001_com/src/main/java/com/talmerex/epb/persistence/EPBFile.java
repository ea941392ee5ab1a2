/*
 * Abstract File subclass for encrypted project files. The static helpers open a file through a
 * decrypting stream and parse it with dom4j, which the factory uses to read the root namespace.
 * readProject opens a decrypted stream over this file and hands it to the version-specific
 * abstract overload. writeProject marshals the forms into a dom4j Document with ProjectMarshaller
 * and pretty-prints it as UTF-16 into an encrypting stream. Parse and cipher errors reach callers
 * as IOException with the original as cause, except in writeProject with an OutputStream, which
 * keeps only the message.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.exception.ImpossibleToConvertIndustryException;
import com.talmerex.epb.persistence.marshalling.ProjectMarshaller;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Namespace;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public abstract class EPBFile extends File
{

   private static final long serialVersionUID = 7716560894960497547L;

    private final static Logger logger = Logger.getLogger(EPBFile.class);

   public static final String DEFAULT_ENCODING = "UTF-16";

   public static final String FILE_EXT = ".epb";

   /**
    * Passed to CipherFactory as the charset for turning the key into bytes, so reading and writing
    * must use the same value. It is separate from the XML encoding set in getXMLWriter, though
    * both are UTF-16 here.
    */
   private static String encoding = DEFAULT_ENCODING;

   /**
    * Decrypts and parses the whole file only to read the root element's namespace, so the cost
    * grows with file size. Content that does not decrypt to XML surfaces as IOException.
    */
   public static Namespace getNamespace(File file)
           throws IOException
   {
      Document doc = getXmlDocument(file);
      Namespace namespace = doc.getRootElement().getNamespace();

      return namespace;
   }

   protected static Document getXmlDocument(File file)
           throws IOException
   {

      InputStream in = null;
      try
      {
         in = createInputStream(file);
         return getXmlDocument(in);
      }
      finally
      {
         if (in != null)
         {
            in.close();
         }
      }
   }

   protected static Document getXmlDocument(InputStream in)
           throws IOException
   {

      Document document = null;
      try
      {

         // Built non-validating. setFeature throws SAXException if the underlying parser rejects a
         // feature, and that reaches callers as IOException just like a parse error.
         SAXReader reader = new SAXReader(false);
         // do not resolve external entities or DTDs from project files
         reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
         reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         document = reader.read(in);
      }
      catch (SAXException ex)
      {
          throw createJdk15IOException(ex);
      }
      catch (DocumentException ex)
      {
          logger.error("While getting xml document from input stream.", ex);
          throw createJdk15IOException(ex);
      }
      return document;
   }

   /**
    * Wraps the given throwable as the cause of a new IOException.
    * @param ex the cause
    * @return the wrapping IOException
    */
   private static IOException createJdk15IOException(Throwable ex)
   {
      // The no-argument constructor leaves the cause unset, so initCause can attach ex. The
      // resulting IOException has a null message and carries the error only as its cause.
      IOException io = new IOException();
      io.initCause(ex);
      return io;
   }

   protected static InputStream createInputStream(File file)
           throws IOException
   {
      return wrapInputStream(new FileInputStream(file));

   }

   /**
    * Returns a stream that decrypts as it is read. The caller owns it, and closing it also closes
    * the given stream.
    */
   public static InputStream wrapInputStream(InputStream in)
           throws IOException
   {
      CipherInputStream cin = null;
      try
      {
         cin = new CipherInputStream(
                 new BufferedInputStream(in), CipherFactory.createDecryptingCipher(encoding));
      }
      catch (CipherFactory.EncryptionException ex)
      {
         ex.printStackTrace();
          throw createJdk15IOException(ex);
      }
      return cin;
   }

   public static OutputStream wrapOutputStream(OutputStream out)
           throws IOException
   {
      CipherOutputStream cOut = null;
      try
      {
         cOut = new CipherOutputStream(
                 new BufferedOutputStream(out), CipherFactory.createEncryptingCipher(encoding));
      }
      catch (CipherFactory.EncryptionException ex)
      {
         ex.printStackTrace();
         throw createJdk15IOException(ex);
      }
      return cOut;
   }

   public EPBFile(File file)
   {
      this(file.getPath());
   }

   public EPBFile(String path)
   {
      super(path);
   }

   /**
    * EPBFileCurrent overrides this to return true, which lets callers tell a file read through the
    * current format class from one read through an older class.
    */
   public boolean isFromCurrentVersion() {
       return false;
   }

    /*******************************************************************************************************************
    * Reads the epb project from the given stream. Implementations are specific to the namespace of the file.
    *
    * @param projForm
    * @param libForm
    * @param in the stream that contains the data to be read.
    * @param changeLog
    * @throws ConstraintFailedException
    * @throws IOException
    * @throws ImpossibleToConvertIndustryException
    ******************************************************************************************************************/

    abstract void readProject(ProjectForm projForm, LibraryForm libForm, InputStream in, IChangeLogger changeLog)
            throws ConstraintFailedException, IOException, ImpossibleToConvertIndustryException;

   public abstract String getFileVersion();
   
   /**
    * Opens a decrypting stream over this file and passes it to the format-specific overload, which
    * maps elements onto the forms. The stream is closed in finally even when that overload throws.
    */
   public void readProject(ProjectForm projForm, LibraryForm libForm, IChangeLogger changeLog)
           throws ConstraintFailedException, IOException,
           CipherFactory.EncryptionException, ImpossibleToConvertIndustryException
   {
      InputStream in = null;
      try
      {
         in = createInputStream(this);
         readProject(projForm, libForm, in, changeLog);
      }
      finally
      {
         if (in != null)
         {
            in.close();
         }
      }
   }



   public void writeProject(ProjectForm projForm, LibraryForm libForm)
           throws IOException
   {
      FileOutputStream out = null;
      try
      {
         // Creating the FileOutputStream truncates any existing file at this path before
         // marshalling starts. An exception during marshalling leaves a partial or empty file.
         out = new FileOutputStream(this);
         writeProject(projForm, libForm, out);
      }
      finally
      {
         if (out != null)
         {
            out.close();
         }
      }
   }

   /**
    * The CipherOutputStream must be closed for the cipher's final padded block to be written.
    * Closing it also closes out, so the later close in the file overload has nothing left to do.
    */
   public void writeProject(ProjectForm projForm, LibraryForm libForm, OutputStream out)
           throws IOException
   {
      CipherOutputStream cOut = null;
      try
      {
         cOut = new CipherOutputStream(new BufferedOutputStream(out), CipherFactory.createEncryptingCipher(encoding));
         writeProjectImpl(cOut, libForm, projForm);
      }
      catch (CipherFactory.EncryptionException ex)
      {
         throw new IOException(ex.getMessage());
      }
      finally
      {
         if (cOut != null)
         {
            cOut.close();
         }
      }
   }

   /**
    * Builds the whole Document in memory before writing it as pretty-printed UTF-16. It neither
    * encrypts nor closes out, so an encrypted file is produced only through writeProject.
    */
   public void writeProjectImpl(OutputStream out, LibraryForm libForm, ProjectForm projForm)
           throws IOException
   {
      ProjectMarshaller marshaller = new ProjectMarshaller();
      Document doc = marshaller.marshall(libForm, projForm);

      XMLWriter writer = getXMLWriter(out);
      
      writer.write(doc);
   }

   private XMLWriter getXMLWriter(OutputStream out)
           throws IOException
   {
      OutputFormat outputFormat = OutputFormat.createPrettyPrint();
      outputFormat.setEncoding(DEFAULT_ENCODING);
      XMLWriter writer;
      try {
        writer = new XMLWriter(out, outputFormat);
      } catch (UnsupportedEncodingException ex) {
          throw createJdk15IOException(ex);
      }
      return writer;
   }

}
