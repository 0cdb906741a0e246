package app.parcel;

/**
 * The EC and EdDSA signature algorithms of the COSE registry.
 */
public enum ExtendedAlgorithm implements AlgorithmId {
    ES256(-7),
    ES384(-35),
    ES512(-36),
    EDDSA(-8);

    public final int id;

    ExtendedAlgorithm(int id) {
        this.id = id;
    }

    /**
     * Returns id unchanged, so id must hold the registry value.
     */
    @Override
    public final int coseValue() {
        return this.id;
    }
}
