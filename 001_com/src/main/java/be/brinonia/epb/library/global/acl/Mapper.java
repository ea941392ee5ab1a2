package be.brinonia.epb.library.global.acl;

/**
 * Maps a source item to a destination item.
 * @param <SRC> the type of item to transform.
 * @param <DST> the returntype.
 */
public interface Mapper<SRC, DST> {
    /**
     * Transforms one source item into its destination form.
     */
    public DST map(SRC source);
}
