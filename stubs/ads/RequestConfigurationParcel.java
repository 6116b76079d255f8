package ads;

/**
 * Stand-in for the parcel that carries the request configuration to the ads service.
 */
public final class RequestConfigurationParcel {
    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
