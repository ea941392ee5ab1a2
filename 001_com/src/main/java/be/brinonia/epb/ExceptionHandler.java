/*
 * Installs one handler as the JVM-wide default for uncaught exceptions. From then on, each
 * exception that escapes a thread is logged at error level with the thread's name and the full
 * stack trace.
 */
package be.brinonia.epb;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs exceptions that no code catches, on any thread, the event dispatching thread included.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final Log log = LogFactory.getLog(ExceptionHandler.class);

	/**
	 * Makes an instance the default handler for every thread.
	 */
	public static void registerExceptionHandler() {
		// Replaces any default handler set earlier, but threads that were given their own handler
		// keep using it.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
	}

	public void uncaughtException(Thread thread, Throwable throwable) {
		log.error("Uncaught exception in thread " + thread.getName(), throwable);
	}
}
