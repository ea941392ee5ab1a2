/*
 * Marks the volume info builder that writes a volume's description.
 */
package be.brinonia.epb.software.communication;

public interface VolumeDescriptionChapterBuilder extends VolumeInfoChapterBuilder {

}
