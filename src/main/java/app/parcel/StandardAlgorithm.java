package app.parcel;

/**
 * The RSA signature algorithms of the COSE registry.
 */
public enum StandardAlgorithm implements AlgorithmId {
    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-65535),
    PS256(-37),
    PS384(-38),
    PS512(-39);

    public final int id;

    StandardAlgorithm(int id) {
        this.id = id;
    }

    /**
     * Returns id unchanged; ordinal order says nothing about the values.
     */
    @Override
    public final int coseValue() {
        return this.id;
    }
}
