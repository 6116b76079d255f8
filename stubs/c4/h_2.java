package c4;

/**
 * Stand-in for the app store task's executors: a runs on the main thread.
 */
public final class h_2 {
    public static final m_2 a = new m_2();
}
