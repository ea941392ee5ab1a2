/*
 * Serializes an EPBStartverklaringBericht as UTF-8 XML onto a stream with the Castor Marshaller.
 * The marshaller gets the "startverklaring" prefix mapping, the schema location and the xsi:type
 * settings before marshal runs. Castor's marshalling and validation failures are logged and
 * rethrown as IOException with a fixed message. The writer, and through it the given stream, is
 * closed whether or not marshalling succeeds.
 */
package com.talmerex.epb.declaration;

import com.talmerex.epb.declaration.document.EPBStartverklaringBericht;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.log4j.Logger;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * This class writes XML-format startverklaringen
 */
public class XMLStartverklaringWriter {
	
	private static Logger logger = Logger.getLogger(XMLStartverklaringWriter.class);
	
	/**
	 * Serves both as the writer's charset and as the encoding the marshaller declares, so the
	 * bytes agree with the XML header.
	 */
	private static final String XML_ENCODING = "UTF-8";
	private static final String STARTVERKLARING_NAMESPACE_PREFIX = "startverklaring";
	private static final String STARTVERKLARING_NAMESPACE = "http://startverklaring.vea.lne.vlaanderen.be";
	private static final String SCHEMA_LOCATION = "http://startverklaring.vea.lne.vlaanderen.be";

	/**
	 * Simple constructor.
	 */
	public XMLStartverklaringWriter(){}

	/**
	 * Writes an EPB startverklaring to the given output stream<br/>
	 * <b>Warning:</b> Closes the outputStream when done
	 *  
	 * @param output
	 * @param epbStartverklaringBericht
	 * @throws IOException
	 */
	public void writeXML(OutputStream output, EPBStartverklaringBericht epbStartverklaringBericht) throws IOException {
		// Buffered, so the XML reaches output only when the writer is flushed or closed.
		Writer writer = new BufferedWriter(new OutputStreamWriter(output, XML_ENCODING));
		
		try {
			Marshaller marshaller = new Marshaller(writer);
			marshaller.setEncoding(XML_ENCODING);
			marshaller.setNamespaceMapping(STARTVERKLARING_NAMESPACE_PREFIX, STARTVERKLARING_NAMESPACE);
			marshaller.setUseXSITypeAtRoot(true);
			marshaller.setSuppressXSIType(true);
			marshaller.setSchemaLocation(SCHEMA_LOCATION);

			marshaller.marshal(epbStartverklaringBericht);
			
			// This close flushes the buffered XML; the close in the finally block then does
			// nothing more.
			writer.close();
		} catch (MarshalException e) {
			logger.error(e.getMessage(), e);
			// Only a fixed message is passed on, so the Castor exception detail survives only in
			// the log.
			throw new IOException("Problem marshalling the xml startverklaring.");
		} catch (ValidationException e) {
			logger.error(e.getMessage(), e);
			throw new IOException("Problem marshalling the xml startverklaring.");
		} finally {
			// Closes the stream on failure paths too, so callers that must keep their stream open
			// pass a wrapper.
			writer.close();
		}
	}

}
