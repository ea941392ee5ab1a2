/*
 * Chapter builder type for a volume's address details; it declares no methods of its own.
 */
package be.brinonia.epb.software.communication;

public interface AddressInfoChapterBuilder extends
		VolumeInfoChapterBuilder {
}
