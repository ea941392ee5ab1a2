/*
 * Writes the communication sheet for a volume; the output stream is supplied separately through
 * setOutputStream.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import java.io.OutputStream;

public interface CommunicationSheetBuilder {
	void setOutputStream(OutputStream outputStream);
	void build(Volume volume);
}
