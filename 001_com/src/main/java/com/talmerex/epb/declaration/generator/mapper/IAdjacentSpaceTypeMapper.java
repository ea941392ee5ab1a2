package com.talmerex.epb.declaration.generator.mapper;

/**
 * AdjacentSpaceTypeMapper defines the methods available to map adjacent space types to declaration adjacent space types.
 */
public interface IAdjacentSpaceTypeMapper
{
    /**
     * Maps the given adjacentSpace to the declaration adjacent space type used in the declaration document.
     * 
     * @param adjacentSpace the adjacent space
     * @return the adjacent space type
     */
    String map(Object adjacentSpace);
}
