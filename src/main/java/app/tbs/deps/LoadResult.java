package app.tbs.deps;

/** A loaded value and where it came from (a file path or an address). */
public final class LoadResult<T> {
    public final T value;
    public final String source;

    /**
     * ComponentLoadTask gives the file path when installed, else the download address.
     */
    public LoadResult(T value, String source) {
        this.value = value;
        this.source = source;
    }
}
