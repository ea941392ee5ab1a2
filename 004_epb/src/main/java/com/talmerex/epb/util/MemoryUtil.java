package com.talmerex.epb.util;

/**
 * Memory use utility class
 */
public final class MemoryUtil 
{
	private MemoryUtil() {}

	/**
	 * Calls a garbage collection before it calculates the
	 * memory being used at the moment.
	 * @return long memory
	 */
	public static long getUsedMemory() {
		long before = 0L;
		long after = 0L;

		Runtime runtime = Runtime.getRuntime();

		// gc() is only a request, so the returned figure can still include garbage.
		runtime.gc();

		after = runtime.totalMemory() - runtime.freeMemory();

		return after - before;
	}


}
