package reflect;

/** The tree's other name for kotlin.reflect.KProperty: a thin alias. */
public interface PropertyRef extends kotlin.reflect.KProperty<Object> {
}
