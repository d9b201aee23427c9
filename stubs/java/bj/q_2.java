package bj;

/** Stand-in for kotlin-reflect's descriptors.DescriptorVisibilities and DescriptorVisibility (short name bj.q_2): e is PUBLIC. */
public final class q_2 {
    public static final q_2 e = new q_2("public");

    public final String name;

    private q_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
