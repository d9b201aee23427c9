package tk;

/** Stand-in for kotlin-reflect's types.error.ErrorModuleDescriptor (short name tk.c_2): the module of error declarations. */
public final class c_2 implements bj.c0_2 {
    @Override
    public String toString() {
        return "<ERROR MODULE>";
    }
}
