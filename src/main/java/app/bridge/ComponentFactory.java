package app.bridge;

/**
 * Creates instances of {@code T} from a {@link ComponentContainer}.
 *
 * @param <T> the type of instance created.
 */
public interface ComponentFactory<T> {
    /**
     * Returns an instance of {@code T}.
     *
     * @param container container.
     */
    T create(ComponentContainer container);
}
