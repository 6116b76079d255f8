package ads;

/**
 * Stand-in for the ads request configuration; -1 means unset.
 */
public final class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
