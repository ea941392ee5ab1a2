/*
 * Maps a string key to an id; callers treat null as no match.
 */
package com.talmerex.epb.utils;

public interface IdResolver {
    String getId(String beanName);
}
