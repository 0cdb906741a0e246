package app.parcel;

/**
 * An algorithm known by its value in the COSE algorithms registry.
 */
public interface AlgorithmId {
    /**
     * Every value in the two enums in this package is negative.
     */
    int coseValue();
}
