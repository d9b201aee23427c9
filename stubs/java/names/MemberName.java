package names;

/** Stand-in for kotlin-reflect's name.Name: a member's simple name, equal when the text is equal. */
public class MemberName {
    public final String name;

    protected MemberName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemberName && name.equals(((MemberName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
