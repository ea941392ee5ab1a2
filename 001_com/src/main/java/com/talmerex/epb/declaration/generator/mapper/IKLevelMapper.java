package com.talmerex.epb.declaration.generator.mapper;

/**
 * KLevelMapper defines the methods available to map option to declaration kLevel.
 * 
 */
public interface IKLevelMapper
{
    /**
     * Maps the given options to the declaration kLevel used in the declaration document.
     * 
     * @param kLevelOption the k level
     * @return the integer
     */
    int map(Object kLevelOption);
}
