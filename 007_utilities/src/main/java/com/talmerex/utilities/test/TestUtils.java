package com.talmerex.utilities.test;

/**
 * Utility method for testing
 * 
 */
public final class TestUtils
{

    /**
     * Helper method for retrieving the used memory.
     * 
     * @return The used memory in bytes after a garbage collection request.
     */
    public static long getMemoryUsage()
    {
        Runtime _vm = Runtime.getRuntime();
        long _ret = 0; // Will contain used memory

        // gc only requests a collection, so the result approximates the live heap in bytes.
        _vm.gc();
        // Used bytes are the allocated heap minus its free part.
        _ret = _vm.totalMemory() - _vm.freeMemory();

        return (_ret);
    }

    /**
     * Hidden constructor.
     */
    private TestUtils()
    {

    }

}
