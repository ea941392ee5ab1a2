package com.talmerex.utilities.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Utilities for I/O functions.
 * <p>
 * The class only contains static members and cannot be instantiated.
 * </p>
 */
public class FileUtility {

	/** This parameter is used to separate the file name and the extension. */
	public static final String EXTENSION_SEPARATOR = ".";

	/** @return The original file, if it has the specified extension, otherwise a new file. */
	public static File ensureExtension(File original, String extension) {
		if (original == null) {
			return null;
		}
		if (extension == null) {
			return original;
		}
		// Only the name is tested, but the extension is appended to the whole path: "docs/report"
		// with "pdf" gives "docs/report.pdf", while "REPORT.PDF" is returned as is.
		if (hasExtension(original.getName(), extension)) {
			return original;
		}
		return new File(addExtension(original.getPath(), extension));
	}

	/** @return The original file if it has the specified extension, otherwise the original with the added extension. */
	public static String ensureExtension(String original, String extension) {
		if (original == null) {
			return null;
		}
		if (extension == null) {
			return original;
		}
		if (hasExtension(original, extension)) {
			return original;
		}
		return addExtension(original, extension);
	}
	
	/**
	 * @return The file name with its last extension replaced by the new one, or with the new
	 *         extension added if it had no extension; null if {@code original} is null.
	 */
	public static String replaceLastExtension(String original, String newExtension) {
		if (original == null) {
			return null;
		}
		// Example: "a.tar.gz" with "zip" gives "a.tar.zip", and "readme" gives "readme.zip". A
		// null new extension leaves a trailing dot, as in "a.tar.".
		return addExtension(removeExtension(original, getLastExtension(original)), newExtension);
	}

	/** @return The last extension of the {@link File#getName() file name} or null if {@code file} is null. */
	public static String getLastExtension(File file) {
		if (file == null) {
			return null;
		}
		// Only the name is searched, so dots in parent directory names are ignored.
		return getLastExtension(file.getName());
	}

	/** @return The last extension of the file name, including the separator, or null if no extension was found. */
	public static String getLastExtension(String original) {
		if (original == null) {
			return null;
		}
		// The last dot wins and the result keeps it: "a.tar.gz" gives ".gz", and "name." gives
		// ".".
		int separatorPosition = original.lastIndexOf(EXTENSION_SEPARATOR);
		if (separatorPosition == -1) {
			return null;
		}
		return original.substring(separatorPosition, original.length());
	}

	/**
	 * @return {@link #EXTENSION_SEPARATOR} if the extension is null, the extension prefixed with the separator if it did not start with it, or the extension itself.
	 */
	public static String ensureStartsWithSeparator(String extension) {
		if (extension == null) {
			return EXTENSION_SEPARATOR;
		}
		// Example: "txt" and ".txt" both give ".txt".
		return extension.startsWith(EXTENSION_SEPARATOR) ? extension : EXTENSION_SEPARATOR + extension;
	}

	/** @return True if the file name ends with the specified extension (ignoring case) or the extension is null, false otherwise or if the {@code fileName} is null. */
	public static boolean hasExtension(String fileName, String extension) {
		if (extension == null) {
			return true;
		}
		if (fileName == null) {
			return false;
		}
		// The separator is added before comparing, so "notes.TXT" has the extension "txt" but
		// "mytxt" does not.
		return fileName.toLowerCase().endsWith(ensureStartsWithSeparator(extension).toLowerCase());
	}

	/** @return True if the file name ends with the specified extension (ignoring case) or the extension is null, false otherwise or if the {@code file} is null. */
	public static boolean hasExtension(File file, String extension) {
		if (extension == null) {
			return true;
		}
		if (file == null) {
			return false;
		}
		return hasExtension(file.getName(), extension);
	}

	/**
	 * @param fileName The original file name.
	 * @param extension The extension to add, with or without a leading {@code EXTENSION_SEPARATOR}.
	 * @return The original file name with the added extension, or null if {@code fileName} is null.
	 */
	public static String addExtension(String fileName, String extension) {
		if (fileName == null) {
			return null;
		}
		return fileName + ensureStartsWithSeparator(extension);
	}

	/**
	 * Remove the specified extension from the file name, if it had such an extension.
	 * @param fileName The file name.
	 * @param extension The specified extension which will not be removed if the file name does not have the extension.
	 * @return The file name without the specified extension or the original file name if it did not have the extension.
	 */
	public static String removeExtension(String fileName, String extension) {
		if (fileName == null) {
			return null;
		}
		if (extension == null) {
			return fileName;
		}
		if (hasExtension(fileName, extension)) {
			// The cut position is found on the lower-cased name, but the kept part keeps its case:
			// "Photo.JPG" minus "jpg" gives "Photo".
			return fileName.substring(0, fileName.toLowerCase().lastIndexOf(ensureStartsWithSeparator(extension.toLowerCase())));
		} else {
			return fileName;
		}
	}
	
	/** Create a temporary file that is deleted on termination of the JVM. */
	public static File createTemporaryFile(String fileName, String extension) throws IOException {
		// File.createTempFile needs a prefix of at least three characters, uses ".tmp" for a null
		// suffix, and adds a generated part to the name.
		File file = File.createTempFile(fileName, extension);
		// Deletion happens only when the JVM terminates normally.
		file.deleteOnExit();
		return file;
	}
	
	/** Copy the contents of the {@code originalFile} to the {@code destinationFile}. */
	public static void copy(File originalFile, File destinationFile) throws IOException {
		FileChannel originalChannel = null;
		FileChannel destinationChannel = null;
		try {
			// Each channel is stored before the next is opened, so the finally block closes
			// whichever ones were opened. Closing a channel also closes its stream.
			originalChannel = new FileInputStream(originalFile).getChannel();
			// The destination file is created, or truncated, before copying.
			destinationChannel = new FileOutputStream(destinationFile).getChannel();
			destinationChannel.transferFrom(originalChannel, 0, originalChannel.size());
		} finally {
			if (originalChannel != null && originalChannel.isOpen()) {
				originalChannel.close();
			}
			if (destinationChannel != null && destinationChannel.isOpen()) {
				destinationChannel.close();
			}
		}
	}
	
	/** Prevent instantiation of the utility class. */
	private FileUtility() {
	}

}
