package zh;

/** Short name of kotlin.Lazy. */
public interface e_2<T> extends kotlin.Lazy<T> {
}
