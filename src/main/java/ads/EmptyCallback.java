/*
 * Stateless callback whose a() does nothing; one shared INSTANCE is registered.
 */
package ads;

public final class EmptyCallback implements p5.b_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a() {
    }
}
