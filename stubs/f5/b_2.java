package f5;

/**
 * Stand-in for the consent request parameters and their builder: a tags the user as under the age
 * of consent.
 */
public final class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        a = builder.a;
    }
}
