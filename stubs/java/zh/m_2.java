package zh;

/** Short name of kotlin.Unit as the compiled code reads it: a is Unit.INSTANCE. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
