/*
 * A second empty subtype of VolumeResults that adds no fields or methods of its own.
 */
package com.talmerex.epb.adt.results;

public class UVolumeResults extends VolumeResults {

}
