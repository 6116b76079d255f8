package functions;

/**
 * Stand-in for the bottom bar's click-listener type: called with the tapped item's model.
 */
public interface ObjectFunction {
    Object createFragment(Object object);
}
