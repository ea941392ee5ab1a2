package com.dravomex.dynamicpdf.io;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The FileSeekableStream class represents an object from which bytes can be read, and to which the file pointer can be moved to arbitrary positions within the object.
 * 
 */
public class FileSeekableStream extends RandomAccessSource {
	// the backing file stream.
	private FileInputStream stream = null;
	// store the FileSeekableStream position.
	private int position = Constants.CONST_ZERO;

	/**
	 * Constructor of FileSeekableStream.
	 * 
	 * @param stream
	 *            is the FileInputStream containing file data.
	 */
	public FileSeekableStream(FileInputStream stream) {
		// store the incoming FileInputStream to the class stream field.
		this.stream = stream;
	}

	/**
	 * Read a byte of data from this stream.
	 * 
	 * @return a byte of data from this stream.
	 */
	@Override
	public int read() {
		try {
			return this.stream.read();
		}
		//If an IOException is thrown it will be caught here and the stack trace will be printed to the error stream.
		catch (IOException e) {
			e.printStackTrace(System.err);
		}
		// A failed read returns -1, the same value as end of stream.
		return -Constants.CONST_ONE;
	}

	/**
	 * This returns the current file pointer position (in bytes) of the stream.
	 * 
	 * @return A int. This represents the current file pointer position (in bytes) of the stream.
	 */
	@Override
	public int getFilePointer() {

            try {
                // The channel shares its position with this stream, so reads and skips move it.
                return (int)this.stream.getChannel().position();
            } catch (IOException e) {
                e.printStackTrace(System.err);
            }
            return Constants.CONST_ZERO;
	}

	/**
	 * This sets the file pointer position (in bytes) of the stream.
	 * 
	 * @param position
	 *            is the position. This represents the new file pointer position.
	 */
	@Override
	public void seek(int position) {

            try {
                // Moving back by the current position lands on offset 0, so the next skip is
                // absolute. From 500, seek(200) skips -500 then +200.
                stream.skip(Long.valueOf(-stream.getChannel().position()));
                stream.skip(position);
            } catch (IOException e) {
                e.printStackTrace(System.err);
            }
	}

	public int skip(int length) {
            try {
                // The count skipped may be smaller than requested; 0 after an IOException.
                return (int) stream.skip(length);
            } catch (IOException e) {
                e.printStackTrace(System.err);
            }
            return Constants.CONST_ZERO;
	}

	/**
	 * This returns the length in bytes of the stream.
	 * 
	 * @return The length in bytes of the stream.
	 */
	@Override
	public int length() {
            try {
                // Total size is derived as bytes consumed plus bytes left: pointer 100 with 400
                // available gives 500.
                return getFilePointer() +  stream.available();
            } catch (IOException e) {
                e.printStackTrace(System.err);
            }
            return Constants.CONST_ZERO;
	}

	/**
	 * This returns the bytes available for reading at this time. The number is not necessarily the stream's unread data.
	 * 
	 * @return The bytes available for reading at this time.
	 */
	public int available() {
		try {
			return stream.available();
		} 
		catch (IOException e) {
			e.printStackTrace(System.err);
		}
		return Constants.CONST_ZERO;
	}

	/**
	 * This reads bytes from the stream into the byte array.
	 * 
	 * @return The number of bytes read.
	 */
	@Override
	public int read(byte[] input, int offset, int length) {
		try {
			// Returns -1 at end of stream but 0 after an IOException.
			return stream.read(input, offset, length);
		} 
		catch (IOException e) {
			e.printStackTrace(System.err);
		}
		return Constants.CONST_ZERO;
	}

	/**
	 * This closes the stream and releases any system resources associated with it.
	 */
	@Override
	public void close() {
		try {
			// This closes the FileInputStream supplied to the constructor.
			stream.close();
		} 
		catch (IOException e) {
			e.printStackTrace(System.err);
		}
	}
}
